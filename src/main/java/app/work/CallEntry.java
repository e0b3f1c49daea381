package app.work;

import app.calls.Call2;
import app.calls.CallConnection;
import app.push.ConferenceSide;

import com.telvafen.sipphone.dialer.CurrentCallViewModel;
import com.telvafen.sipphone.dialer.DialerManagerImpl;
import com.telvafen.sipphone.dialer.PrepareConferenceData;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 26: the conference of the current call with the numbers, from what PrepareConferenceData
 * found: the sides not yet in the private conference are joined to it (the other numbers are
 * invited after that); when both already are, only the other numbers are invited. When our leg
 * is already in the conference through another call, that call becomes the active one.
 */
public final class CallEntry implements Function {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CallEntry(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        DialerManagerImpl manager = (DialerManagerImpl) first;
        CallConnection call = (CallConnection) (Call2) second;
        PrepareConferenceData data = (PrepareConferenceData) value;
        Completable flow;
        if (data.meActive && data.otherActive) {
            flow = call.callManager.addParticipants(data.additionalPhones);
        } else {
            ConferenceSide side = data.meActive ? ConferenceSide.Other : data.otherActive ? ConferenceSide.Me : ConferenceSide.Both;
            flow = call.createCallFlow(side, data.additionalPhones);
        }
        if (data.conferenceCall.isPresent()) {
            Call2 conferenceCall = (Call2) data.conferenceCall.get();
            flow = flow.doOnComplete(() -> ((CurrentCallViewModel) manager.currentCallVm).setActiveCall(conferenceCall));
        }
        return flow;
    }
}
