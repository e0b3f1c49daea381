/*
 * Receives per-call events from the calling SDK and mirrors them into the owning CallContainer.
 * State callbacks log, move the telecom connection to the matching state, record the new
 * CallMerger state for the call id and publish it on stateHolder. Failures, remote-data changes,
 * recovery and video changes go to their own subjects on the owner. A transfer in progress is
 * tracked through the owner's stateSubject: a transfer failure errors and clears it, and a later
 * end completes it.
 */
package app.call;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.vce.Call;
import com.telvafen.vce.CallInfo;
import com.telvafen.vce.CallSelfListener;
import com.telvafen.vce.ICall;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;
import io.reactivex.rxjava3.subjects.CompletableSubject;

public final class VceCallListener implements CallSelfListener {
    public final CallContainer owner;
    public final com.telvafen.vce.Call call;
    /**
     * Key passed to callListener.setState and appended to each log line.
     */
    public final String callId;
    /**
     * Container tag with .VceCallListener appended, shared by all log lines and by the assertion
     * in ended.
     */
    public final String logTag;

    @Override
    public void RemoteAttachedDataChanged() {
        Logger logger = this.owner.log;
        String tag = this.logTag;
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, tag, "RemoteAttachedDataChanged, id=" + this.callId);
        }
        // Emits the Call itself on callSignal; established also routes through here once a call
        // connects.
        this.owner.callSignal.onNext(this.call);
    }

    @Override
    public void RequestFailed(int requestType, int code, String text) {
        // type can be null here; the branch below treats null like MAKE_CALL and DIVERT.
        ICall.RequestType type = ICall.RequestType.Companion.fromInt(requestType);
        Logger logger = this.owner.log;

        String tag = this.logTag;
        LogLevel level = LogLevel.Error;
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, tag, "RequestFailed type=" + type + ", code=" + code + ", text=" + text + ", id=" + this.callId);
        }
        RequestFailedEvent event = new RequestFailedEvent(requestType, code, text);
        // Every failure is published on videoSignal with the raw type code, whatever the type,
        // before any state change.
        this.owner.videoSignal.onNext(event);
        // Other known types, such as a transfer, leave the call state alone.
        if (type != null && type != ICall.RequestType.MAKE_CALL && type != ICall.RequestType.DIVERT) {
            if (type == ICall.RequestType.TRANSFER) {
                CompletableSubject subject = this.owner.stateSubject;
                if (subject != null) {
                    subject.onError(new RuntimeException(ValueUtils.concatStrings("request failed: ", text)));
                }
                // Clearing the subject after erroring it stops a later ended() from completing an
                // already terminated transfer.
                this.owner.stateSubject = null;
            }
        } else {
            // An unknown, MAKE_CALL or DIVERT request failure disconnects the call.
            this.owner.tcConnection.disconnect(2);
            // Unlike ended(), this path neither emits on stateHolder nor touches stateSubject.
            this.owner.callListener.setState(this.callId, CallMerger.DISCONNECTED);
        }
    }

    @Override
    public void dialing() {
        Logger logger = this.owner.log;
        String tag = this.logTag;
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, tag, ValueUtils.concatStrings("dialing, id=", this.callId));
        }
        // As in ringing, established and ended, the telecom connection is updated before the
        // per-id state and the stateHolder emission.
        this.owner.tcConnection.setDialing();
        String id = this.callId;
        CallMerger state = CallMerger.DIALING;
        this.owner.callListener.setState(id, state);
        this.owner.stateHolder.onNext(state);
    }

    @Override
    public void ended() {
        Logger logger = this.owner.log;
        String tag = this.logTag;
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, tag, ValueUtils.concatStrings("ended, id=", this.callId));
        }
        this.owner.tcConnection.disconnect(2);
        String id = this.callId;
        CallMerger state = CallMerger.DISCONNECTED;
        this.owner.callListener.setState(id, state);
        this.owner.stateHolder.onNext(state);
        CompletableSubject subject = this.owner.stateSubject;
        if (subject != null) {
            // A transfer subject that has already completed is reported through asserts.fail
            // instead of being completed twice; the subject is not cleared here.
            if (subject.hasComplete()) {
                this.owner.asserts.fail(this.logTag, "transfer has completed already");
            } else {
                CompletableSubject current = this.owner.stateSubject;
                Intrinsics.checkNotNull(current);
                current.onComplete();
            }
        }
    }

    @Override
    public void established() {
        Logger logger = this.owner.log;
        String tag = this.logTag;
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, tag, ValueUtils.concatStrings("established, id=", this.callId));
        }
        this.owner.tcConnection.setActive();
        String id = this.callId;
        CallMerger state = CallMerger.ACTIVE;
        this.owner.callListener.setState(id, state);
        boolean microphoneMuted;
        // The mute flag is read from the active call when there is one, otherwise from the cached
        // owner flag, and written back to the same place. An active call thus has its current mute
        // state re-applied, and the cached flag stays as it was.
        if (this.owner.call != null) {
            microphoneMuted = this.owner.call.isMicrophoneMuted();
        } else {
            microphoneMuted = this.owner.microphoneMuted;
        }

        Call activeCall = this.owner.call;
        if (activeCall != null) {
            activeCall.muteMicrophone(microphoneMuted);
        } else {
            this.owner.microphoneMuted = microphoneMuted;
        }

        // Refreshes callSignal with the connected call before ACTIVE is published on stateHolder.
        this.RemoteAttachedDataChanged();
        this.owner.stateHolder.onNext(state);
    }

    @Override
    public void held() {
        // No telecom connection update happens here, and the state is recorded before logging.
        this.owner.callListener.setState(this.callId, CallMerger.HELD);
        this.owner.stateHolder.onNext(CallMerger.HELD);
        Logger logger = this.owner.log;
        String tag = this.logTag;
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, tag, "held, id=".concat(this.callId));
        }
    }

    @Override
    public void hold() {
        Logger logger = this.owner.log;
        String tag = this.logTag;
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, tag, "hold, id=" + this.callId + ", callState=" + this.call.getState());
        }
        // Unlike held, hold moves the telecom connection on hold and emits on stateHolder before
        // recording HOLDING for the id.
        this.owner.tcConnection.setOnHold();
        CallMerger state = CallMerger.HOLDING;
        this.owner.stateHolder.onNext(state);
        this.owner.callListener.setState(this.callId, state);
    }

    @Override
    public void recovering(boolean active) {
        Logger logger = this.owner.log;
        String tag = this.logTag;
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, tag, "recovering, id=" + this.callId + ", active=" + active);
        }
        // Only forwards the active flag; no call state changes while recovering.
        this.owner.pickupReadyFlag.onNext(active);
    }

    @Override
    public void ringing() {
        Logger logger = this.owner.log;
        String tag = this.logTag;
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, tag, ValueUtils.concatStrings("ringing, id=", this.callId));
        }
        this.owner.tcConnection.setRinging();
        String id = this.callId;
        CallMerger state = CallMerger.RINGING;
        this.owner.callListener.setState(id, state);
        this.owner.stateHolder.onNext(state);
    }

    @Override
    public void videoInStarted() {
        CallInfo callInfo = this.call.getCallInfo();
        // Every video callback re-reads the full CallInfo and hands it to the owner, so the owner
        // gets the current state whichever event fired.
        this.owner.updateVideoState(callInfo);
    }

    @Override
    public void videoInStopped() {
        CallInfo callInfo = this.call.getCallInfo();
        this.owner.updateVideoState(callInfo);
    }

    @Override
    public void videoInWndSizeChanged() {
        CallInfo callInfo = this.call.getCallInfo();
        this.owner.updateVideoState(callInfo);
    }

    @Override
    public void videoOutStarted() {
        CallInfo callInfo = this.call.getCallInfo();
        this.owner.updateVideoState(callInfo);
    }

    @Override
    public void videoOutStopped() {
        CallInfo callInfo = this.call.getCallInfo();
        this.owner.updateVideoState(callInfo);
    }

    public VceCallListener(CallContainer owner, com.telvafen.vce.Call call, String callId) {
        this.owner = owner;
        this.call = call;
        this.callId = callId;
        this.logTag = StringUtils.concat(CallContainer.TAG, ".VceCallListener");
    }
}
