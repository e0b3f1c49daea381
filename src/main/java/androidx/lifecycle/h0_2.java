/*
 * Runs one of five actions chosen by the code in a, with b as the object acted on. The actions
 * are: mark a session active and bump its shared count, set a flag, stop a playing tone, end a
 * call when a pickup timer fires, or run a main-thread action.
 */
package androidx.lifecycle;

import android.media.ToneGenerator;

import com.telvafen.sipphone.Logger;

import app.audio.TonePlayer;
import app.call.DisconnectReason;
import app.call.Pickuper;
import app.core2.AppLog;
import app.core2.LogLevel;

/* Runnable that performs one of several actions, selected by the action code in a. */
public final class h0_2 implements Runnable {
    public final int a;
    public final Object b;

    public h0_2(int taskType, Object target) {
        this.a = taskType;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 16:
                i4.r_2 session = (i4.r_2) this.b;
                // The f flag keeps repeated runs for the same session from incrementing the count
                // again.
                if (!session.f) {
                    session.f = true;
                    app.dispatch.f0_2 refCounter = session.e;
                    synchronized (refCounter) {
                        int count = refCounter.b + 1;
                        refCounter.b = count;
                        // Only the step from zero to one calls n. Example: b at 0 becomes 1 and n
                        // runs; b at 1 becomes 2 and nothing more happens.
                        if (count == 1) {
                            refCounter.n();
                            return;
                        }
                        return;
                    }
                }
                return;
            case 17:
                ((i4.m_2) this.b).a = true;
                return;
            case 24:
                TonePlayer this$04 = (TonePlayer) this.b;
                String logTag = TonePlayer.TAG;
                le.h_2.e(this$04, "this$0");
                try {
                    // Stops the tone only when it is marked started, and clears the mark so a
                    // second run does nothing.
                    if (this$04.isStarted) {
                        ((ToneGenerator) this$04.toneGenerator.getValue()).stopTone();
                        this$04.isStarted = false;
                    }
                    return;
                } catch (Exception e) {
                    String message = "stopPlay error";
                    LogLevel logLevel = LogLevel.Error;
                    // Errors are filtered first by the global AppLog level, then by the logger's
                    // own level; with no logger, the message goes to the Android log at priority
                    // 6, Log.ERROR.
                    if (AppLog.level.compareTo(logLevel) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(logLevel) <= 0) {
                                logger.compositeSink.log(logLevel, logTag, app.errors.ExceptionFormatter.format(e, message, false));
                            }
                        } else {
                            android.util.Log.println(6, logTag, app.errors.ExceptionFormatter.format(e, message, false));
                        }
                    }
                    return;
                }
            case 27:
                Pickuper this$05 = (Pickuper) this.b;
                le.h_2.e(this$05, "this$0");
                LogLevel infoLevel = LogLevel.Info;
                Logger logger2 = this$05.logger;
                if (logger2.level.compareTo(infoLevel) <= 0) {
                    logger2.compositeSink.log(infoLevel, Pickuper.TAG, "timer fired - terminate the call");
                }
                // The state is already DONE while the disconnect runs.
                this$05.state = app.call.FilteredList.DONE;
                this$05.callContainer.disconnect(DisconnectReason.TERMINATE);
                return;
            default:
                ((app.tasks2.MainThreadAction) this.b).execute();
                return;
        }
    }
}
