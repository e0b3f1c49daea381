/*
 * Runs one of two stop-call actions, picked by kind. Kind 0 searches the PhoneCore call containers
 * for the first one whose call data id equals replaces. If none matches, it logs a warning. If the
 * match has no call object yet, it marks the container disconnected with TERMINATE. If the call is
 * already active, it only logs. Any other kind just logs at Info, with the owner's logger, that
 * the call with that replaces id was canceled.
 */
package app.dispatch3;

import app.call.CallContainer;
import app.call.CallsStorage;
import app.call.DisconnectReason;
import app.call.PhoneCore;
import app.calls.CallManager;
import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;
import java.util.Collection;
import java.util.Iterator;
import le.Intrinsics;
import logging.LogWriter;
import io.reactivex.rxjava3.functions.Action;

public final class CallStopRunnable implements Action {
    public final int kind;
    public final PushDependencies owner;
    /**
     * The call id that kind 0 looks up; other kinds only quote it in their log line.
     */
    public final String replaces;

    public CallStopRunnable(PushDependencies pushDependencies, String replaces, int kind) {
        this.kind = kind;
        this.owner = pushDependencies;
        this.replaces = replaces;
    }

    @Override // zc.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                PushDependencies pushDependencies = this.owner;
                Intrinsics.checkNotNullParameter(pushDependencies, "this$0");
                // Assumes the owner's telephony object is a CallManager. Any other
                // CallStateSource2 implementation throws ClassCastException here.
                CallManager callManager = (CallManager) pushDependencies.telephony;
                callManager.getClass();
                String replaces = this.replaces;
                Intrinsics.checkNotNullParameter(replaces, "replaces");
                // Likewise assumes the manager's core is a PhoneCore, whose logger is used for
                // every kind-0 log line below.
                PhoneCore phoneCore = (PhoneCore) callManager.core;
                phoneCore.getClass();
                LogLevel logLevel = LogLevel.Info;
                Logger logger = phoneCore.logger;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = "stopCall, replaces=".concat(replaces);
                    LogWriter logWriter = logger.compositeSink;
                    logWriter.write(logLevel, PhoneCore.TAG, message);
                }
                CallsStorage callsStorage = phoneCore.callContainers;
                callsStorage.getClass();
                // Containers are visited in whatever order the containers map yields them, so with
                // duplicate ids the first one yielded wins.
                Collection values = callsStorage.containers.values();
                Iterator it = values.iterator();
                // first container whose call id matches the replaced one, or null
                CallContainer callContainer;
                // With empty storage the loop leaves callContainer null at once, without calling
                // equals.
                do {
                    if (!it.hasNext()) {
                        callContainer = null;
                        break;
                    }
                    callContainer = (CallContainer) it.next();
                } while (!replaces.equals(callContainer.callData.id));
                if (callContainer == null) {
                    LogLevel logLevel2 = LogLevel.Warning;
                    if (logger.level.compareTo(logLevel2) <= 0) {
                        logger.compositeSink.write(logLevel2, PhoneCore.TAG, "stopCall - call is not found");
                        return;
                    }
                    return;
                }
                // No call object is attached yet, so the container itself is ended as TERMINATE. A
                // container that already holds a call is left running and only logged.
                if (callContainer.call == null) {
                    callContainer.setDisconnected(DisconnectReason.TERMINATE);
                    return;
                }
                LogLevel logLevel3 = LogLevel.Info;
                if (logger.level.compareTo(logLevel3) <= 0) {
                    logger.compositeSink.write(logLevel3, PhoneCore.TAG, "stopCall - call is active, ignore");
                    return;
                }
                return;
            // Kinds other than 0 do no call work at all.
            default:
                PushDependencies pushDependencies2 = this.owner;
                Intrinsics.checkNotNullParameter(pushDependencies2, "this$0");
                String tag = PushDependencies.logTag;
                LogLevel logLevel4 = LogLevel.Info;
                Logger logger2 = pushDependencies2.logger;
                if (logger2.level.compareTo(logLevel4) <= 0) {
                    logger2.compositeSink.write(logLevel4, tag, "canceled the call with replaces " + this.replaces);
                    return;
                }
                return;
        }
    }
}
