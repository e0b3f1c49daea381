/*
 * Decides which call the current-call screen shows, and builds the follow-up work for that choice.
 * As a BiFunction, it folds each DialerAction2 command into the previously chosen Optional call
 * and returns the new choice. As a Function, it takes a (CallEntry, Optional call) pair and builds
 * an object. With no call, that object comes from the view model; with a call, it comes from the
 * call's state stream. Both paths read the one CurrentCallViewModel given at construction.
 */
package com.telvafen.sipphone.dialer;

import java.util.List;
import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.actions.StateConsumer;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallState2;
import core.RxUtils;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

public final class ActiveCallResolver implements BiFunction, Function {
    /**
     * Passed into the ContactsFilter or StateConsumer built by apply. Its callerName steers the
     * search when the previous call has left the list.
     */
    public final CurrentCallViewModel viewModel;

    public ActiveCallResolver(CurrentCallViewModel currentCallViewModel) {
        this.viewModel = currentCallViewModel;
    }

    @Override
    public Object apply(Object obj) {
        Pair pair2 = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
        CallEntry callEntry = (CallEntry) pair2.getFirst();
        Optional optional = (Optional) pair2.getSecond();
        Call2 call2 = (Call2) (optional.isPresent() ? optional.get() : null);
        CurrentCallViewModel userProfileSettings = this.viewModel;
        ed.f_2 completable;
        // With no call, the result is built from the view model alone, through a ContactsFilter of
        // kind 6.
        if (call2 == null) {
            ContactsFilter contactsFilter = new ContactsFilter(6, userProfileSettings);
            completable = new ed.f_2(3, contactsFilter);
        } else {
            // With a call, RxUtils.firstOf is applied to the call's state stream. The result goes
            // to a StateConsumer of kind 1, together with the entry, the view model and the call.
            io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount eventStream = ((CallConnection) call2).stateStream;
            io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle firstState = RxUtils.firstOf(eventStream, eventStream);
            StateConsumer stateConsumer = new StateConsumer(callEntry, userProfileSettings, call2, 1);
            jd.d_2 singleFlatMapCompletable = new jd.d_2(firstState, stateConsumer, 3);
            completable = new ed.f_2(5, singleFlatMapCompletable);
        }
        return completable;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        Optional optional = (Optional) obj;
        DialerAction2 dialerAction2 = (DialerAction2) obj2;
        Intrinsics.checkNotNullParameter(optional, "prevCall");
        Intrinsics.checkNotNullParameter(dialerAction2, "command");
        // An explicit ActivateCall always replaces the previous choice, whether or not its call
        // appears in any list.
        if (dialerAction2 instanceof ActivateCall) {
            return Optional.of(((ActivateCall) dialerAction2).call);
        }
        // ActivateCall and ListUpdate are the only command types handled here; any other
        // DialerAction2 throws NoWhenBranchMatchedException.
        if (!(dialerAction2 instanceof ListUpdate)) {
            throw new NoWhenBranchMatchedException();
        }
        ListUpdate listUpdate = (ListUpdate) dialerAction2;
        List<Call2> list = listUpdate.callsList;
        // False when there was no previous call, or when the previous call is no longer in the new
        // list.
        boolean contains = optional.isPresent() && list.contains(optional.get());
        if (contains) {
            // The previous call is still listed, so the code switches only to the first ACTIVE
            // call whose number differs from the previous call's number. Example: previous call
            // 100 on hold and call 200 ACTIVE gives 200. No ACTIVE call, or an ACTIVE call with
            // the same number, keeps the previous Optional.
            Call2 call2 = null;
            for (Call2 call22 : list) {
                if (((CallConnection) call22).currentState == CallState2.ACTIVE) {
                    call2 = call22;
                    break;
                }
            }
            Call2 previousCall = (Call2) (optional.isPresent() ? optional.get() : null);
            if (!(call2 == null || Intrinsics.areEqual(((CallConnection) call2).callData.number, previousCall != null ? ((CallConnection) previousCall).callData.number : null))) {
                return Optional.of(call2);
            }
            return optional;
        } else if (!list.isEmpty()) {
            Call2 call23 = null;
            for (Call2 call24 : list) {
                if (Intrinsics.areEqual(((CallConnection) call24).callData.number, this.viewModel.callerName)) {
                    call23 = call24;
                    break;
                }
            }
            if (call23 == null) {
                // fall back to the first call that is not ringing
                for (Call2 call25 : list) {
                    if (((CallConnection) call25).currentState != CallState2.RINGING) {
                        call23 = call25;
                        break;
                    }
                }
            }
            return Optional.ofNullable(call23);
        } else {
            // The list is empty, so no call is chosen.
            return Optional.empty();
        }
    }
}
