/*
 * Routes values from RxJava streams to a CallManager, with kind choosing the action. An app-state
 * value triggers pending pickups, but only for a background-restricted app. Entering IN_CALL holds
 * or drops each active call according to its state. Any kind from 6 up or below 0 wraps an int in
 * a CoreCfg and sets it on the core. The remaining kinds only log a call count, the mute flag,
 * registration or a makeCallImpl failure. Each kind casts its input to a fixed type, so a handler
 * must only be subscribed to a stream of that type.
 */
package app.calls;

import app.callnotification.AppState;
import app.call.CoreCfg;
import app.call.CallCore;
import app.call.PhoneCore;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.imaging.BackgroundRestrictionChecker;
import bg.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import le.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class ControllerEventHandler implements Consumer {
    /**
     * The manager whose logger, storage, core and pickup logic every kind uses.
     */
    public final CallManager controller;
    public final int kind;

    public ControllerEventHandler(CallManager callManager, int kind) {
        this.kind = kind;
        this.controller = callManager;
    }

    @Override // zc.Consumer
    public final void accept(Object o) {
        CallManager controller = this.controller;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((AppState) o, "it");
                // Pending pickups run only when the app is background-restricted; for an
                // unrestricted app the state value is ignored.
                if (BackgroundRestrictionChecker.isBackgroundRestricted(controller.featureRegistry, controller.context)) {
                    String str = CallManager.logTag;
                    LogLevel logLevel = LogLevel.Verbose;
                    Logger logger = controller.log;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.compositeSink.log(logLevel, str, "background-restricted app went to foreground, performing pending pickups");
                    }
                    controller.performPendingPickups();
                }
                return;
            case 1: {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "calls");
                Logger logger = controller.log;
                String str = CallManager.logTag;
                LogLevel logLevel = LogLevel.Info;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ValueUtils.concatIntString(list.size(), "calls count: ");
                    logger.compositeSink.log(logLevel, str, message);
                }
                return;
            }
            case 2: {
                CallState3 phoneCallState = (CallState3) o;
                Intrinsics.checkNotNullParameter(phoneCallState, "p0");
                controller.getClass();
                // Any state other than IN_CALL does nothing here.
                if (phoneCallState == CallState3.IN_CALL) {
                    for (Object activeCall : controller.storage.activeCalls()) {
                        CallConnection sipCall = (CallConnection) activeCall;
                        // The action depends on the call state's ordinal. Ordinals 3 and 5 fall
                        // through to hold(). Ordinal 4 is skipped. Every other ordinal drops the
                        // call. For example, a call at ordinal 0 is dropped, while one at ordinal
                        // 5 is held.
                        int ordinal = sipCall.currentState.ordinal();
                        if (ordinal != 3) {
                            if (ordinal == 4) {
                                continue;
                            }
                            if (ordinal != 5) {
                                CallEndReason callEndReason = CallEndReason.DROPPED;
                                sipCall.drop();
                                continue;
                            }
                        }
                        sipCall.hold();
                    }
                }
                return;
            }
            case 3: {
                // Unboxing throws NullPointerException if the stream ever emits null instead of a
                // Boolean.
                boolean booleanValue = (Boolean) o;
                Logger logger = controller.log;
                String str = CallManager.logTag;
                LogLevel logLevel = LogLevel.Info;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ValueUtils.concatBoolString("mute stream - ", booleanValue);
                    logger.compositeSink.log(logLevel, str, message);
                }
                return;
            }
            case 4: {
                Throwable th = (Throwable) o;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = controller.log;
                String str = CallManager.logTag;
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.format(th, "makeCallImpl failed", false);
                    logger.compositeSink.log(logLevel, str, message);
                }
                return;
            }
            case 5: {
                boolean booleanValue = (Boolean) o;
                Logger logger = controller.log;
                String str = CallManager.logTag;
                LogLevel logLevel = LogLevel.Info;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ValueUtils.concatBoolString("registered=", booleanValue);
                    logger.compositeSink.log(logLevel, str, message);
                }
                return;
            }
            default: {
                // Accepts any Number; intValue truncates wider or fractional values, so 7.9
                // becomes 7.
                int intValue = ((Number) o).intValue();
                CallCore core = controller.core;
                CoreCfg coreCfg = new CoreCfg(intValue);
                ((PhoneCore) core).setCoreCfg(coreCfg);
                return;
            }
        }
    }
}
