/*
 * Mapping steps that move the current call view model's active call during conference handling.
 * Kind 0 reacts to a pair of call state and conference info. Any other kind makes a newly placed
 * call active and returns a Single that waits for the call to connect or fail, then continues with
 * ConferenceCallMapper kinds 0 and 1.
 */
package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;

import app.dispatch2.FlatMapSingle;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallState2;
import app.calls.ConferenceInfo;

public final class ConferenceStateMapper implements Function {
    // Selects which mapping apply() performs.
    public final int kind;
    public final DialerManagerImpl dialerManager;
    public final Call2 call;

    public ConferenceStateMapper(DialerManagerImpl dialerManager, Call2 call, int kind) {
        this.kind = kind;
        this.dialerManager = dialerManager;
        this.call = call;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                Pair pair = (Pair) value;
                CallState2 state = (CallState2) pair.getFirst();
                Optional optional = (Optional) pair.getSecond();
                ConferenceInfo info = (ConferenceInfo) (optional.isPresent() ? optional.get() : null);
                // Only when the info marks a conference and the state is HOLDING is the stored
                // call made active; an empty Optional yields null info and no change, and Unit is
                // returned either way.
                if (info != null && info.isConference && state == CallState2.HOLDING) {
                    CurrentCallVm currentCallVm = this.dialerManager.currentCallVm;
                    ((CurrentCallViewModel) currentCallVm).setActiveCall(this.call);
                }
                return Unit.INSTANCE;
            }
            default: {
                Call2 newCall = (Call2) value;
                // The new call is made active as soon as apply runs, before its state is observed.
                DialerManagerImpl dialerManager = this.dialerManager;
                ((CurrentCallViewModel) dialerManager.currentCallVm).setActiveCall(newCall);
                CallConnection connection = (CallConnection) newCall;
                DialerCallFunctions isEndedOrActive = DialerCallFunctions.disconnectedOrActive;
                Observable filtered = connection.stateStream.filter(isEndedOrActive);
                // firstOrError takes the first state passing disconnectedOrActive and fails with
                // NoSuchElementException if the stream ends first; ConferenceCallMapper kind 0
                // then fails on DISCONNECTED.
                Single mapped = filtered.firstOrError().map(new ConferenceCallMapper(dialerManager, newCall));
                ConferenceCallMapper resumeMapper = new ConferenceCallMapper(this.call, dialerManager);
                return new FlatMapSingle(mapped, 5, resumeMapper);
            }
        }
    }
}
