package com.telvafen.sipphone.dialer;

import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.common.BaseViewModel;

public final class DialerCallIdViewModel extends BaseViewModel {
    /**
     * Seeded with "" so subscribers get a value at once. Because callIdState drops repeats,
     * setting "" twice emits only once.
     */
    public final BehaviorSubject callIdSubject = BehaviorSubject.createDefault("");
    public final Observable callIdState;
    /** The name the dialer's flows read callIdState under. */
    public final Observable flow;

    public DialerCallIdViewModel(Asserts asserts) {
        super(asserts);
        this.callIdState = callIdSubject.distinctUntilChanged();
        this.flow = this.callIdState;
    }

    public final void setCallId(String callId) {
        callIdSubject.onNext(callId);
    }

    /** Selects the call list item with this call id; "" clears the selection. */
    public final void selectCallListItem(String callId) {
        setCallId(callId);
    }
}
