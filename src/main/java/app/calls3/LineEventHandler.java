/*
 * Single callback class that VceLine installs five times on its VceLineListener, one per type,
 * turning listener events into line state. Type 0 completes a pending pickup-cancel request. Types
 * 1 and 2 push the registration and connection flags into the line's BehaviorSubjects. Type 3
 * emits incoming calls and any other type emits tunnel states; every branch returns Unit.
 */
package app.calls3;

import androidx.appcompat.widget.RequestCounter;

import app.core2.LogLevel;
import app.core2.ValueUtils;

import kotlin.jvm.functions.Function1;

import com.telvafen.sipphone.Logger;
import com.telvafen.vce.Call;
import com.telvafen.vce.TunnelState;

import java.util.LinkedHashMap;

import kotlin.Unit;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LineEventHandler extends Lambda implements Function1 {
    public final int type;
    public final VceLine line;

    public LineEventHandler(VceLine vceLine, int i) {
        super(1);
        this.type = i;
        this.line = vceLine;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "replaces");

                VceLine vceLine = this.line;
                vceLine.getClass();
                Logger logger = vceLine.logger;
                String str2 = VceLine.tag;
                LogLevel logLevel = LogLevel.Info;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, str2, "onRequestFinished - replaces=".concat(str));
                }

                // Only a key with a stored callback is acted on; an unknown or already finished
                // replaces value is logged and otherwise ignored.
                LinkedHashMap linkedHashMap = vceLine.pendingRequests;
                Function1 function1 = (Function1) linkedHashMap.get(str);
                if (function1 != null) {
                    // Removed before the callback runs, so the request can't also be failed later
                    // by VceEngine.shutdownLine. The counter drops once per stored request,
                    // matching the increment in VceLine.cancelPickup.
                    linkedHashMap.remove(str);
                    function1.invoke(Boolean.TRUE);
                    RequestCounter.decrement(vceLine.counter);
                }

                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                VceLine vceLine2 = this.line;
                vceLine2.getClass();
                Logger logger2 = vceLine2.logger;
                String str3 = VceLine.tag;
                LogLevel logLevel2 = LogLevel.Verbose;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.log(logLevel2, str3, ValueUtils.concatBoolean("onRegistrationStateChange registered=", bool));
                }

                // A BehaviorSubject keeps the newest value, so later subscribers such as
                // StreamMapper's registration stream see the current state at once.
                vceLine2.registered.onNext(bool);
                return Unit.INSTANCE;
            case 2:
                Boolean bool2 = (Boolean) obj;
                VceLine vceLine3 = this.line;
                vceLine3.getClass();
                Logger logger3 = vceLine3.logger;
                String str4 = VceLine.tag;
                LogLevel logLevel3 = LogLevel.Verbose;
                if (logger3.level.compareTo(logLevel3) <= 0) {
                    logger3.compositeSink.log(logLevel3, str4, ValueUtils.concatBoolean("onLineConnected connected=", bool2));
                }

                vceLine3.connected.onNext(bool2);
                return Unit.INSTANCE;
            case 3:
                Call call = (Call) obj;
                Intrinsics.checkNotNullParameter(call, "call");
                VceLine vceLine4 = this.line;
                vceLine4.getClass();
                Logger logger4 = vceLine4.logger;
                String str5 = VceLine.tag;
                LogLevel logLevel4 = LogLevel.Verbose;
                if (logger4.level.compareTo(logLevel4) <= 0) {
                    logger4.compositeSink.log(logLevel4, str5, "onIncomingCall call=" + call.getCallInfo());
                }

                // PublishSubject: only subscribers present now receive this call, and nothing is
                // replayed to later ones.
                vceLine4.incomingCalls.onNext(call);
                return Unit.INSTANCE;
            default:

                // Reached for type 4 from VceLine and for any other type; all of them are treated
                // as tunnel-state events.
                TunnelState state = (TunnelState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                line.tunnelStates.onNext(state);
                return Unit.INSTANCE;
        }
    }
}
