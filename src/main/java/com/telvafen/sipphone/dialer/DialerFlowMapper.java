/*
 * Acts as an RxJava mapping function whose behaviour is picked by a fixed case index. Each index
 * turns one upstream item (a Unit tick, a dialled number, a KeypadState, a DialogChoice, a Pair, a
 * Boolean or a digit) into a follow-up stream or action. That follow-up is built from the owning
 * fragment's presenter, keypad view model, view model or telephony. Several cases build new
 * mappers with other indexes to form chains, such as 20 to 19 to 18, 9 to 8, 12 to 6, 26 to 23 and
 * 28 to 27. An index must therefore be paired with an upstream that emits the type its case casts
 * to.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;
import com.telvafen.sipphone.dialer.keypad.KeypadView;
import com.telvafen.widget.UserImageData;

import dispatch.KeypadState;
import dispatch.KeypadVmImpl;
import app.binding.CallScreenBinding;
import app.binding.Dispatcher;
import app.calls.AudioRouter;
import app.calls.CallManager;
import app.calls.CallStateSource2;
import app.core2.ValueUtils;
import app.work.DialerRxWrapper;
import app.work.SwitchDelegate;
import app.util.CommonUtils;
import dialogs.DialogChoice;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class DialerFlowMapper implements io.reactivex.rxjava3.functions.Function {
    /**
     * Indexes 0 through 28 each have their own branch. Any other value runs the default branch,
     * which expects a KeypadState.
     */
    public final int caseIndex;
    public final DialerFragment fragment;

    public DialerFlowMapper(DialerFragment dialerFragment, int index) {
        this.caseIndex = index;
        this.fragment = dialerFragment;
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts `obj` unchecked, so pairing an index with the wrong upstream type fails
        // with a ClassCastException at the first item.
        switch (this.caseIndex) {
            case 0: {
                kotlin.Unit tick = (kotlin.Unit) obj;
                DialerFragment dialerFragment = this.fragment;
                io.reactivex.rxjava3.subjects.PublishSubject subject = dialerFragment.makeCallSubject;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                io.reactivex.rxjava3.core.Scheduler mainThreadScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                subject.getClass();
                // Case 0 ignores the tick and pairs makeCallSubject with a 250 ms timer on the
                // Android main-thread scheduler.
                Observable timer = Observable.timer(250L, timeUnit, mainThreadScheduler);
                return new id.e_2(subject, timer, 3);
            }
            case 1: {
                String number = (String) obj;
                le.h_2.e(number, "it");
                DialerFragment dialerFragment = this.fragment;
                dialerFragment.getClass();
                // Cases 1, 4, 6 and 18 differ only in how the string is handed to
                // DialerActionRunnable: with no mode, or with mode 0, 2 or 3.
                return new ed.f_2(3, new DialerActionRunnable(number, dialerFragment));
            }
            case 2: {
                le.h_2.e((kotlin.Unit) obj, "it");
                KeypadVmImpl keypadVm = (KeypadVmImpl) this.fragment.getKeypadVm();
                return ValueUtils.wrapObservable(keypadVm.callState, keypadVm.callState);
            }
            case 3: {
                KeypadState keypadState = (KeypadState) obj;
                le.h_2.e(keypadState, "state");
                DialerFragment dialerFragment = this.fragment;
                // The keypad state is rendered before the emergency setting is read, so the screen
                // updates even if the later check fails.
                DialerFragment.renderKeypadState(dialerFragment, dialerFragment.getKeypadVm(), keypadState);
                DialerPresenter dialerPresenter = (DialerPresenter) dialerFragment.getDialerPresenter();
                // Only the first value of the emergency-numbers setting is used. It defaults to
                // true when the setting is absent, and the result is passed through
                // DialerStreamMapper mode 6.
                io.reactivex.rxjava3.core.Single emergencyCheck = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(dialerPresenter.settingsService.getBoolean("settings.emergency_numbers_handling", true), 0L, null).map(new DialerStreamMapper(dialerPresenter, 6));
                // Errors from the check or the follow-up are sent to DialerEventHandler mode 2.
                return new ed.f_2(7, new ed.b_2(emergencyCheck, 5, new DialerRxWrapper(dialerFragment, 12, keypadState)).doOnError(new DialerEventHandler(dialerFragment, 2)));
            }
            case 4: {
                String number = (String) obj;
                le.h_2.b(number);
                DialerFragment dialerFragment = this.fragment;
                dialerFragment.getClass();
                return new ed.f_2(3, new DialerActionRunnable(dialerFragment, number, 0));
            }
            case 5: {
                UserImageData userImageData = (UserImageData) obj;
                le.h_2.e(userImageData, "imageData");
                DialerPresenter dialerPresenter = (DialerPresenter) this.fragment.getDialerPresenter();
                // Observes the phone controller, keeps only items that pass PROFILE_MAPPER, and
                // combines each one with the received image data through Dispatcher 9.
                return com.bumptech.glide.d_2.T(CommonUtils.observe(dialerPresenter.myPhoneController)).filter(DialerCallFunctions.PROFILE_MAPPER).map(new Dispatcher(9, userImageData));
            }
            case 6: {
                String number = (String) obj;
                le.h_2.e(number, "it");
                DialerFragment dialerFragment = this.fragment;
                dialerFragment.getClass();
                return new ed.f_2(3, new DialerActionRunnable(dialerFragment, number, 2));
            }
            case 7: {
                DialogChoice dialogChoice = (DialogChoice) obj;
                le.h_2.e(dialogChoice, "it");
                // Choice ordinal 0 runs DialerAction 2. Ordinal 1 also stores skip_newcall_intro
                // as true alongside DialerAction 3, so case 20 later reads it as set. Any other
                // ordinal yields ed.j.b.
                int ordinal = dialogChoice.ordinal();
                DialerFragment dialerFragment = this.fragment;
                if (ordinal == 0) {
                    return new ed.f_2(3, new DialerAction(2, dialerFragment));
                }
                if (ordinal == 1) {
                    DialerPresenter dialerPresenter = (DialerPresenter) dialerFragment.getDialerPresenter();
                    return new ed.b_2(dialerPresenter.settingsService.put("skip_newcall_intro", Boolean.TRUE), 0, new ed.f_2(3, new DialerAction(3, dialerFragment)));
                }
                return ed.j.b;
            }
            case 8: {
                ((Boolean) obj).getClass();
                DialerFragment dialerFragment = this.fragment;
                // The Boolean is not inspected. Every value, true or false, leads to the same
                // callListState lookup through DEFAULT.
                return new gd.k_2(((DialerPresenter) dialerFragment.getDialerPresenter()).callListState, DialerStateMapper.DEFAULT, 1);
            }
            case 9: {
                le.h_2.e((kotlin.Unit) obj, "it");
                DialerFragment dialerFragment = this.fragment;
                DialerPresenter dialerPresenter = (DialerPresenter) dialerFragment.getDialerPresenter();
                Observable mappedCalls = dialerPresenter.mappedCalls.map(DialerCallFunctions.isAttributeH);
                // The calls are mapped with isAttributeH and repeated equal values are dropped.
                // Only the first remaining value is taken and handed to a case 8 mapper, so case 8
                // runs once per tick.
                return new ed.p_2(new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mappedCalls, bd.f_2.a, bd.f_2.h), 0L, null), 4, new DialerFlowMapper(dialerFragment, 8));
            }
            case 10: {
                le.h_2.e((kotlin.Unit) obj, "it");
                return new ed.b_2(((DialerPresenter) this.fragment.getDialerPresenter()).callListState, 4, DialerStateMapper.SECOND);
            }
            case 11: {
                le.h_2.e((kotlin.Unit) obj, "it");
                return new ed.b_2(((DialerPresenter) this.fragment.getDialerPresenter()).callListState, 4, DialerStateMapper.THIRD);
            }
            case 12: {
                le.h_2.e((kotlin.Unit) obj, "it");
                DialerFragment dialerFragment = this.fragment;
                // Like case 8's lookup, but each result is chained into case 6 and the whole is
                // exposed as a Maybe.
                return new ed.b_2(new gd.k_2(((DialerPresenter) dialerFragment.getDialerPresenter()).callListState, DialerStateMapper.DEFAULT, 1), 4, new DialerFlowMapper(dialerFragment, 6)).toMaybe();
            }
            case 13: {
                le.h_2.e((kotlin.Unit) obj, "it");
                return new ed.b_2(((DialerPresenter) this.fragment.getDialerPresenter()).callListState, 4, DialerStateMapper.FOURTH);
            }
            case 14: {
                le.h_2.e((kotlin.Unit) obj, "it");
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount callsFlow = ((DialerPresenter) this.fragment.getDialerPresenter()).callsFlow;
                // Cases 14 and 17 build the same stream: the calls flow mapped through LAST.
                return ValueUtils.wrapObservable(callsFlow, callsFlow).map(DialerStateMapper.LAST);
            }
            case 15: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                le.h_2.e(pair, "<name for destructuring parameter 0>");
                ConferenceAction option = (ConferenceAction) pair.getSecond();
                // Picks the follow-up from the pair's second element. The default action runs
                // DialerAction 1, ManageExistingAction goes to DialerRunnable with the option,
                // MergeToPrivateAction runs DialerAction 4, and NoConferenceAction yields ed.j.b.
                boolean isDefault = le.h_2.a(option, DefaultConferenceAction.INSTANCE);
                DialerFragment dialerFragment = this.fragment;
                if (isDefault) {
                    dialerFragment.getClass();
                    return new ed.f_2(3, new DialerAction(1, dialerFragment));
                }
                if (option instanceof ManageExistingAction) {
                    return new ed.f_2(3, new DialerRunnable(dialerFragment, 0, option));
                }
                if (option instanceof MergeToPrivateAction) {
                    return new ed.f_2(3, new DialerAction(4, dialerFragment));
                }
                if (le.h_2.a(option, NoConferenceAction.INSTANCE)) {
                    return ed.j.b;
                }
                // Any other ConferenceAction subtype throws here, so a new subtype needs its own
                // branch above.
                throw new NoWhenBranchMatchedException();
            }
            case 16: {
                le.h_2.e((kotlin.Unit) obj, "it");
                // Cases 16 and 25 both handle callListState with CallActionErrorHandler.DEFAULT.
                return new gd.p_2(new gd.t(((DialerPresenter) this.fragment.getDialerPresenter()).callListState, CallActionErrorHandler.DEFAULT, bd.f_2.d, bd.f_2.c));
            }
            case 17: {
                le.h_2.e((kotlin.Unit) obj, "it");
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount callsFlow = ((DialerPresenter) this.fragment.getDialerPresenter()).callsFlow;
                return ValueUtils.wrapObservable(callsFlow, callsFlow).map(DialerStateMapper.LAST);
            }
            case 18: {
                String callId = (String) obj;
                le.h_2.e(callId, "callId");
                DialerFragment dialerFragment = this.fragment;
                dialerFragment.getClass();
                return new ed.f_2(3, new DialerActionRunnable(dialerFragment, callId, 3));
            }
            case 19: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DialerFragment dialerFragment = this.fragment;
                // True looks up callListState and chains into case 18, which dials a call id with
                // DialerActionRunnable mode 3. False runs DialerAction 5 instead.
                if (booleanValue) {
                    return new ed.b_2(new gd.k_2(((DialerPresenter) dialerFragment.getDialerPresenter()).callListState, DialerStateMapper.DEFAULT, 1), 4, new DialerFlowMapper(dialerFragment, 18));
                }
                return new ed.f_2(3, new DialerAction(5, dialerFragment));
            }
            case 20: {
                ((Boolean) obj).getClass();
                DialerFragment dialerFragment = this.fragment;
                // Only the first value of skip_newcall_intro is read, defaulting to false. After
                // mapping through TEXT it feeds case 19, which casts it to a Boolean.
                io.reactivex.rxjava3.core.Single introSkipped = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(((DialerPresenter) dialerFragment.getDialerPresenter()).settingsService.getBoolean("skip_newcall_intro", false), 0L, null).map(DialerStateMapper.TEXT);
                return new ed.b_2(introSkipped, 5, new DialerFlowMapper(dialerFragment, 19));
            }
            case 21: {
                le.h_2.e((kotlin.Unit) obj, "it");
                DialerFragment dialerFragment = this.fragment;
                CallStateSource2 telephony = dialerFragment.telephony;
                // If telephony has not been set yet, this branch throws instead of subscribing to
                // audio routes.
                if (telephony == null) {
                    le.h_2.j("telephony");
                    throw null;
                }
                // Each audio route update from the call manager's audio router is handed to
                // AudioRouteConsumer mode 0.
                return new gd.p_2(new gd.t(new id.e0_2(((AudioRouter) ((CallManager) telephony).audioRouter).routeUpdates), new AudioRouteConsumer(dialerFragment, 0), bd.f_2.d, bd.f_2.c));
            }
            case 22: {
                Optional optional = (Optional) obj;
                le.h_2.e(optional, "call");
                DialerFragment dialerFragment = this.fragment;
                // Takes only the first value of the view model's flow and passes it, with the
                // optional call, to SwitchDelegate mode 17.
                return new ed.b_2(new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(dialerFragment.getViewModel().flow, 0L, null), 5, new SwitchDelegate(optional, 17, dialerFragment));
            }
            case 23: {
                KeypadState keypadState = (KeypadState) obj;
                le.h_2.e(keypadState, "it");
                DialerFragment dialerFragment = this.fragment;
                // Renders the keypad first. The typed input then becomes the destination matched
                // against the calls flow through SwitchDelegate mode 20.
                DialerFragment.renderKeypadState(dialerFragment, dialerFragment.getKeypadVm(), keypadState);
                DialerPresenter dialerPresenter = (DialerPresenter) dialerFragment.getDialerPresenter();
                String destination = keypadState.input;
                le.h_2.e(destination, "destination");
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount callsFlow = dialerPresenter.callsFlow;
                return new jd.g_2(ValueUtils.wrapObservable(callsFlow, callsFlow), new SwitchDelegate(dialerPresenter, 20, destination), 0);
            }
            case 24: {
                kotlin.Unit refresh = (kotlin.Unit) obj;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeProfileNameState = ((DialerPresenter) this.fragment.getDialerPresenter()).profileRegistry.activeProfileNameState;
                return ValueUtils.wrapObservable(activeProfileNameState, activeProfileNameState).map(DialerStateMapper.FIRST);
            }
            case 25: {
                kotlin.Unit trigger = (kotlin.Unit) obj;
                return new gd.p_2(new gd.t(((DialerPresenter) this.fragment.getDialerPresenter()).callListState, CallActionErrorHandler.DEFAULT, bd.f_2.d, bd.f_2.c));
            }
            case 26: {
                kotlin.Unit event = (kotlin.Unit) obj;
                DialerFragment dialerFragment = this.fragment;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount callState = ((KeypadVmImpl) dialerFragment.getKeypadVm()).callState;
                // Feeds each keypad call state into a case 23 mapper, so every state change both
                // re-renders the keypad and re-checks the destination.
                return new jd.g_2(ValueUtils.wrapObservable(callState, callState), new DialerFlowMapper(dialerFragment, 23), 0);
            }
            case 27: {
                int intValue = ((Number) obj).intValue();
                DialerPresenter dialerPresenter = (DialerPresenter) this.fragment.getDialerPresenter();
                gd.k_2 calls = new gd.k_2(dialerPresenter.callListState, new DialerStreamMapper(dialerPresenter, 7), 0);
                // The digit reaches DialerCallMapper mode 1 together with the calls from
                // callListState, which pass through DialerStreamMapper mode 7. Errors go to
                // CallActionErrorHandler.ALT.
                return new ed.f_2(7, new ed.f_2(7, new ed.b_2(calls, 4, new DialerCallMapper(intValue, 1)).doOnError(CallActionErrorHandler.ALT)));
            }
            case 28: {
                KeypadState$Action keypadAction = (KeypadState$Action) obj;
                le.h_2.e(keypadAction, "action");
                // Only the Dtmf action subscribes to keypad key presses. Each key is mapped to an
                // int and sent through case 27, and every other action yields ed.j.b.
                if (keypadAction == KeypadState$Action.Dtmf) {
                    DialerFragment dialerFragment = this.fragment;
                    CallScreenBinding binding = dialerFragment.binding;
                    le.h_2.b(binding);
                    return new hd.g_2(((KeypadView) binding.keypad).getKeyStream().map(DialerCallFunctions.intValueOf), new DialerFlowMapper(dialerFragment, 27), 1);
                }
                return ed.j.b;
            }
            default: {
                KeypadState keypadState = (KeypadState) obj;
                le.h_2.e(keypadState, "it");
                DialerFragment dialerFragment = this.fragment;
                // Same as case 23, except the destination is checked with PrefKeyPredicate(2,
                // destination, false) instead of SwitchDelegate.
                DialerFragment.renderKeypadState(dialerFragment, dialerFragment.getKeypadVm(), keypadState);
                DialerPresenter dialerPresenter = (DialerPresenter) dialerFragment.getDialerPresenter();
                String destination = keypadState.input;
                le.h_2.e(destination, "destination");
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount callsFlow = dialerPresenter.callsFlow;
                return new jd.g_2(ValueUtils.wrapObservable(callsFlow, callsFlow), new PrefKeyPredicate(2, destination, false), 0);
            }
        }
    }
}
