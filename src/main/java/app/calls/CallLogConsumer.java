/*
 * Logs one kind of value pushed by an RxJava stream. The kind is fixed at construction and chooses
 * the cast, tag, message and level. The four shared instances cover kinds 0 to 3, so callers can
 * pass them straight to subscribe. Each branch first checks the global AppLog.level and then, if
 * an app logger is installed, that logger's own level. When no logger is installed it falls back
 * to Android's Log.
 */
package app.calls;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.errors.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import com.telvafen.telephony.EventsReceiver;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class CallLogConsumer implements Consumer {
    /**
     * Selects the branch in accept. Any value other than 0, 1 or 2 takes the headset branch, whose
     * cast expects a Boolean.
     */
    public final int kind;
    public static final CallLogConsumer DEVICES_LOGGER = new CallLogConsumer(0);
    public static final CallLogConsumer STATE_LOGGER = new CallLogConsumer(1);
    public static final CallLogConsumer ERROR_LOGGER = new CallLogConsumer(2);
    public static final CallLogConsumer STREAM_LOGGER = new CallLogConsumer(3);

    public CallLogConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // The runtime type of the value must match the kind, or the cast throws
        // ClassCastException: a Set for 0, a RingState for 1, a Throwable for 2 and a Boolean
        // otherwise.
        switch (this.kind) {
            case 0: {
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "it");
                String deviceTag = AudioDeviceManager.TAG;
                LogLevel verbose = LogLevel.Verbose;
                // A message passes only when AppLog.level compares at or before the message level
                // in LogLevel's order. The same comparison is repeated against the installed
                // logger's level, so both thresholds must allow it.
                if (AppLog.level.compareTo(verbose) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(verbose) <= 0) {
                            logger.compositeSink.write(verbose, deviceTag, "available devices " + set);
                        }
                    } else {
                        // Used only when no app logger is installed yet. Priority 2 is Android's
                        // VERBOSE, which matches the level checked above.
                        Log.println(2, deviceTag, "available devices " + set);
                    }
                }
                return;
            }
            case 1: {
                RingState ringState = (RingState) obj;
                String dndTag = DndNotifier.dndTag;
                LogLevel debug = LogLevel.Debug;
                if (AppLog.level.compareTo(debug) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(debug) <= 0) {
                            logger.compositeSink.write(debug, dndTag, "state - " + ringState);
                        }
                    } else {
                        // Priority 3 is Android's DEBUG, which matches the Debug level of this
                        // branch.
                        Log.println(3, dndTag, "state - " + ringState);
                    }
                }
                return;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "it");
                String receiverTag = EventsReceiver.TAG;
                LogLevel error = LogLevel.Error;
                if (AppLog.level.compareTo(error) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(error) <= 0) {
                            // The throwable is formatted together with a fixed context message
                            // before it reaches the sink.
                            logger.compositeSink.write(error, receiverTag, ExceptionFormatter.format(throwable, "failed to change the call state", false));
                        }
                    } else {
                        // Priority 6 is Android's ERROR. The message is formatted here as well,
                        // because this path runs only when no logger exists.
                        Log.println(6, receiverTag, ExceptionFormatter.format(throwable, "failed to change the call state", false));
                    }
                }
                return;
            }
            default: {
                // Kind 3, and any unknown kind, reports the headset connection flag under the
                // headset manager's tag.
                boolean connected = ((Boolean) obj).booleanValue();
                String headsetTag = HeadsetManager.TAG;
                LogLevel debug = LogLevel.Debug;
                if (AppLog.level.compareTo(debug) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(debug) <= 0) {
                            logger.compositeSink.write(debug, headsetTag, ValueUtils.concatBoolean("connected stream - connected=", connected));
                        }
                    } else {
                        Log.println(3, headsetTag, "connected stream - connected=" + connected);
                    }
                }
                return;
            }
        }
    }
}
