/*
 * Holds a state value for one call container and manages one delayed runnable on the given
 * Handler, posted with this object as token so that stopTimer can cancel it.
 */
package app.call;

import android.os.Handler;
import android.os.SystemClock;

import androidx.lifecycle.h0_2;

import com.telvafen.sipphone.Logger;

import app.calls3.VceEngine;
import app.core2.LogLevel;

public final class Pickuper {
    public static final String TAG = PhoneCore.TAG + ".Pickuper";
    public final CallContainer callContainer;
    public final Logger logger;
    public final VceEngine vceEngine;
    public final Handler handler;
    public boolean timerSet;
    public FilteredList state;

    public Pickuper(
            VceEngine vceEngine,
            CallContainer callContainer,
            Handler handler,
            Logger logger
    ) {
        this.vceEngine = vceEngine;
        this.callContainer = callContainer;
        this.handler = handler;
        this.logger = logger;
        this.state = FilteredList.NONE;
    }

    /** Есть ли отложенная работа для выполнения. */
    public final boolean isActive() {
        // Only the FilteredList constants at positions 1, 2 and 4 count as active, so reordering
        // that enum changes this result.
        int ordinal = this.state.ordinal();
        return ordinal == 1 || ordinal == 2 || ordinal == 4;
    }

    public final void startTimer() {
        // The guard stops a second runnable from being posted. timerSet takes postAtTime's result,
        // so a failed post leaves it false and a later call retries.
        if (this.timerSet) {
            return;
        }

        // The deadline uses uptime, so time spent in deep sleep does not count toward the 20
        // seconds.
        if (this.logger.minLevel.compareTo(LogLevel.Debug) <= 0) {
            logger.sink.write(LogLevel.Debug, TAG, "set timer");
        }

        // срабатывает через 20 секунд, токен - сам объект
        this.timerSet = this.handler.postAtTime(new h0_2(27, this), this, SystemClock.uptimeMillis() + 20000);
    }

    public final void stopTimer() {
        if (this.timerSet) {
            if (this.logger.minLevel.compareTo(LogLevel.Debug) <= 0) {
                logger.sink.write(LogLevel.Debug, TAG, "stop timer");
            }

            // Removes every callback and message posted with this object as token, not only the
            // timer runnable.
            this.handler.removeCallbacksAndMessages(this);
            this.timerSet = false;
        }
    }
}
