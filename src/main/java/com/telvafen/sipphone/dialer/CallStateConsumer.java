/*
 * Maps user triggers onto the CallConnection behind one Call2, and kind selects the action. Kind 0
 * toggles hold from a (state, attributes) pair, kind 1 toggles mute from an (attributes, flag)
 * pair, and kind 2 toggles mute from a bare flag. Any other kind starts video: it selects the
 * connection's camera, logs at debug level, then asks the connection's underlying call to transmit
 * video. Every branch casts the held Call2 to CallConnection, so it needs that implementation.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.Logger;
import com.telvafen.vce.Call;

import app.call.ActiveCall;
import app.call.CallContainer;
import app.calls.Call2;
import app.calls.CallAttributes;
import app.calls.CallConnection;
import app.calls.CallState2;
import app.core2.LogLevel;

public final class CallStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final Call2 call;

    public CallStateConsumer(Call2 call, int i) {
        this.kind = i;
        this.call = call;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.Pair statePair = (kotlin.Pair) obj;
                le.h_2.e(statePair, "<name for destructuring parameter 0>");
                CallState2 state = (CallState2) statePair.getFirst();
                CallAttributes attributes = (CallAttributes) statePair.getSecond();
                CallState2 activeState = CallState2.ACTIVE;
                Call2 currentCall = this.call;
                // An ACTIVE call that canSetOnHold is put on hold, and a HOLDING call that
                // canRetrieve is made active again. Any other state, or a missing capability, is
                // ignored, so a tap during another state does nothing.
                if (state == activeState) {
                    if (attributes.canSetOnHold) {
                        CallConnection holdConnection = (CallConnection) currentCall;
                        holdConnection.setOnHold();
                        return;
                    }
                    return;
                } else if (state == CallState2.HOLDING && attributes.canRetrieve) {
                    CallConnection retrieveConnection = (CallConnection) currentCall;
                    retrieveConnection.setActive();
                    return;
                } else {
                    return;
                }
            case 1:
                kotlin.Pair mutePair = (kotlin.Pair) obj;
                le.h_2.e(mutePair, "<name for destructuring parameter 0>");
                CallAttributes muteAttributes = (CallAttributes) mutePair.getFirst();
                boolean booleanValue = ((Boolean) mutePair.getSecond()).booleanValue();
                if (muteAttributes.canMute) {
                    CallConnection muteConnection = (CallConnection) this.call;
                    // The received flag is inverted: true calls setMute(false) and false calls
                    // setMute(true). Nothing happens unless the attributes report canMute.
                    muteConnection.setMute(!booleanValue);
                    return;
                }
                return;
            case 2:
                // Uses the same inversion as kind 1, but with no canMute check, so the mute call
                // is always made.
                boolean enabledValue = ((Boolean) obj).booleanValue();
                CallConnection toggleConnection = (CallConnection) this.call;
                toggleConnection.setMute(!enabledValue);
                return;
            default:
                // The CallState2 value only triggers the step; its content is not read.
                le.h_2.e((CallState2) obj, "it");
                CallConnection videoConnection = (CallConnection) this.call;
                videoConnection.selectCaptureDevice(videoConnection.cameraName);
                videoConnection.getClass();
                LogLevel logLevel = LogLevel.Debug;
                Logger logger = videoConnection.logger;
                // The debug line is written only when the logger's level is Debug or lower in
                // LogLevel order.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, CallConnection.TAG, "startVideoTransmission");
                }
                // When there is no current call, the request ends here silently.
                ActiveCall activeCall = videoConnection.currentCall();
                if (activeCall != null) {
                    CallContainer callContainer = (CallContainer) activeCall;
                    Call vceCall = callContainer.call;
                    if (vceCall != null) {
                        vceCall.startVideoTransmission();
                        return;
                    }
                    // When the container holds no engine call, the request is dropped. A warning
                    // is logged only if the container's logger level allows Warning.
                    LogLevel warningLevel = LogLevel.Warning;
                    Logger containerLog = callContainer.log;
                    if (containerLog.level.compareTo(warningLevel) <= 0) {
                        containerLog.compositeSink.log(warningLevel, CallContainer.TAG, "startVideoTransmission is ignored");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
