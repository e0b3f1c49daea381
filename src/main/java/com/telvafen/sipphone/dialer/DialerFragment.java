/*
 * Drives the dialer and in-call screen: it inflates the layout into a CallScreenBinding, then in
 * onStart connects the button, keypad, call-list and call-info streams to the presenter, keypad
 * and current-call view models held in its fields. Every subscription made in onStart goes into
 * the one disposables composite. Calls have to come in lifecycle order: setArguments must already
 * have stored fragmentParam, and onCreateView must have built the binding, before onStart runs,
 * because onStart throws if either is null; onDestroyView drops the binding again. Child dialog
 * results are handled by listeners registered in onCreate, while onStart subscribes to the result
 * and request subjects created in the constructor. The back callback is added in onStart and
 * removed in onStop, and the nested CallId carries a call identifier as a Parcelable.
 */
package com.telvafen.sipphone.dialer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.callslist.CallInfoPanel;
import com.telvafen.sipphone.dialer.callslist.CallListView;
import com.telvafen.sipphone.dialer.keypad.KeypadScreen;
import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;
import com.telvafen.sipphone.dialer.keypad.KeypadView;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import androidx.activity.OnBackPressedDispatcher;
import adapters.ConsumerAdapter;
import app.fragments.HiltFragmentBase;
import app.fragments.WizardStepSupplier;
import app.calls.CallStateSource;
import app.calls.CallStateSource2;
import checks.Preconditions;
import io.reactivex.rxjava3.core.Completable;
import disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import errorhandling.ErrorHandlers;
import io.reactivex.rxjava3.functions.Action;
import functions.Functions;
import handlers.ExceptionHandler;
import handlers.PairCombiner;
import infostate.InfoStates;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import x7.e_2;
import dispatch.KeypadState;
import dispatch.KeypadVm;
import dispatch.KeypadVmImpl;
import app.core2.AppLog;
import logsupport.Helpers;
import app.core2.LogLevel;
import mapping.MappingCompletable;
import mapping.MappingStream;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import operators.DistinctStream;
import operators.MappedObservable;
import app.observables.CombinedStream;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import statebind.StateBinder;
import streams.StreamUtils;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import text.StringUtils;
import app.util.CommonUtils;
import app.binding.CallScreenBinding;

/**
 * Collaborators live in public mutable fields that are filled from outside before use; the view
 * models and presenter are read through getters that throw when the field is still null. The
 * subjects and the back callback are final and built once in the constructor, so they outlive any
 * single view.
 */
public final class DialerFragment extends HiltFragmentBase {
    /**
     * Of these collaborators, only currentCallVm, keypadVm, dialerPresenter and asserts have
     * checked getters below; every use in onStart goes through those getters and then casts them
     * to their concrete classes.
     */
    public CallStateSource2 telephony;
    public CurrentCallVm currentCallVm;
    public KeypadVm keypadVm;
    public DialerResult dialerManager;
    public DialerCallback2 dialerPresenter;
    public CallStateSource contactsRouter;
    public Asserts asserts;
    public CallScreenBinding binding;
    /**
     * Holds the sanitized phone number that setArguments stores on its first non-null call. It
     * stays null until then, and onStart throws UninitializedPropertyAccessException if it is
     * still null when the view starts.
     */
    public String fragmentParam;
    /**
     * The call-id view model is not built in the constructor; it is created on the first
     * getViewModel call and that same instance is returned afterwards.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Each result pair (transfer, new call, monitor) names a single PublishSubject twice. The
     * constructor assigns the second name to the first, so an item pushed on either name reaches
     * every subscriber of both.
     */
    public final PublishSubject transferResultSubject;
    public final PublishSubject transferResults;
    public final PublishSubject newCallResultSubject;
    public final PublishSubject newCallResults;
    public final PublishSubject monitorResultSubject;
    public final PublishSubject monitorResults;
    /**
     * onStart maps each request subject to its own handler. A PublishSubject keeps no history, so
     * items pushed before onStart subscribes are lost.
     */
    public final PublishSubject redialRequests;
    public final PublishSubject callSwitchRequests;
    public final PublishSubject hangupRequests;
    // Whether the keypad is out of its idle state, as its effects stream last told (DialerEventHandler 24).
    public final java.util.concurrent.atomic.AtomicBoolean dropButtonEnabled = new java.util.concurrent.atomic.AtomicBoolean();
    public final PublishSubject callRequests;
    public final PublishSubject holdToggleRequests;
    public final PublishSubject conferenceRequests;
    public final PublishSubject makeCallSubject;
    public final Observable makeCallTriggers;
    /**
     * Created once so that the same callback instance can be added to the activity dispatcher in
     * onStart and removed again in onStop.
     */
    public final DialerBackCallback onBackPressedCallback;

    public DialerFragment() {
        super(1);

        WizardStepSupplier supplier = new WizardStepSupplier(7, this);
        // LazyThreadSafetyMode.NONE computes the owner without locking, so the first access must
        // not race between threads; after that the cached owner is reused.
        Lazy owner = android.support.v4.media.session.i.u(LazyThreadSafetyMode.NONE, new WizardStepSupplier(8, supplier));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DialerCallIdViewModel.class);
        ViewModelStoreProvider storeFactory = new ViewModelStoreProvider(owner, 4);
        ViewModelStoreProvider owningViewModelStoreFactory = new ViewModelStoreProvider(owner, 5);
        androidx.fragment.app.m_2 ownerProducer = new androidx.fragment.app.m_2(this, 5, owner);
        // ViewModelLazy builds nothing here. getViewModel triggers creation through the owner and
        // the two store providers on its first read.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeFactory, ownerProducer, owningViewModelStoreFactory);

        this.transferResultSubject = PublishSubject.create();
        // Aliasing rather than creating a second subject is what lets onStart subscribe through
        // transferResults and still see every item sent to transferResultSubject.
        this.transferResults = this.transferResultSubject;

        this.newCallResultSubject = PublishSubject.create();
        this.newCallResults = this.newCallResultSubject;

        this.monitorResultSubject = PublishSubject.create();
        this.monitorResults = this.monitorResultSubject;

        this.redialRequests = PublishSubject.create();
        this.callSwitchRequests = PublishSubject.create();
        this.hangupRequests = PublishSubject.create();
        this.callRequests = PublishSubject.create();
        this.holdToggleRequests = PublishSubject.create();
        this.conferenceRequests = PublishSubject.create();

        PublishSubject initialSubject = PublishSubject.create();
        this.makeCallSubject = PublishSubject.create();
        // Emits once on subscription, then for every item of the trailing subject.
        this.makeCallTriggers = Observable.concat(Observable.just(Unit.INSTANCE), initialSubject).switchMap(new DialerFlowMapper(this, 0));

        // Case 0 of DialerBackCallback receives this fragment, so the callback can act on the
        // fragment's own state when back is pressed.
        this.onBackPressedCallback = new DialerBackCallback(0, this);
    }

    /**
     * Puts the current call on a temporary hold and switches the keypad into add-call mode. The
     * TempHold event goes out on the current call view model's events subject before the keypad
     * action changes. Both casts require the concrete CurrentCallViewModel and KeypadVmImpl; any
     * other implementation fails with ClassCastException.
     */
    public static final void startTempHoldAndAddCall(DialerFragment fragment) {
        CurrentCallViewModel callVm = (CurrentCallViewModel) fragment.getCurrentCallVm();
        CallEntry holdType = CallEntry.TempHold;
        // events is pushed to directly with onNext, so subscribers see TempHold synchronously and
        // in the order of this call.
        callVm.events.onNext(holdType);
        KeypadVm keypad = fragment.getKeypadVm();
        KeypadState$Action action = KeypadState$Action.AddCall;
        ((KeypadVmImpl) keypad).setAction(action);
    }

    /**
     * Collapses the keypad action to one of two values. NoCalls stays NoCalls, and every other
     * action becomes InCall: a state whose action is Dtmf or AddCall yields InCall. The result is
     * applied to the keypad passed in, not to the fragment's own keypadVm, and the fragment
     * argument is not read.
     */
    public static final void renderKeypadState(DialerFragment fragment, KeypadVm keypad, KeypadState state) {
        KeypadState$Action current = state.action;
        KeypadState$Action noCalls = KeypadState$Action.NoCalls;
        KeypadState$Action next = current != noCalls ? KeypadState$Action.InCall : noCalls;
        ((KeypadVmImpl) keypad).setAction(next);
    }

    /** The name the keypad-state handler uses for renderKeypadState. */
    public static final void updateKeypadStateFromCalls(DialerFragment fragment, KeypadVm keypad, KeypadState state) {
        // Forwards the same three arguments, so both names apply exactly the same
        // NoCalls-or-InCall collapse.
        renderKeypadState(fragment, keypad, state);
    }

    /** Shows the keypad over the call screen (the DTMF keypad). */
    public static final void openKeypad(DialerFragment fragment) {
        ((KeypadVmImpl) fragment.getKeypadVm()).setAction(KeypadState$Action.Dtmf);
    }

    /**
     * Reads the field once into a local so the null check and the returned value cannot disagree.
     * When the field was never set, the Kotlin intrinsic throws
     * UninitializedPropertyAccessException naming "asserts".
     */
    public final Asserts getAsserts() {
        Asserts value = asserts;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asserts");
            // Never reached, because the intrinsic above always throws; the statement only ends
            // the branch for the compiler.
            throw null;
        }
        return value;
    }

    /**
     * Same checked-read pattern as getAsserts. The exception names "currentCallVm", which tells a
     * maintainer which field was not set before use.
     */
    public final CurrentCallVm getCurrentCallVm() {
        CurrentCallVm value = this.currentCallVm;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCallVm");
            throw null;
        }
        return value;
    }

    /**
     * Checked read of the presenter. onStart calls this many times and casts every result to
     * DialerPresenter, so the field must hold that concrete class.
     */
    public final DialerCallback2 getDialerPresenter() {
        DialerCallback2 value = this.dialerPresenter;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialerPresenter");
            throw null;
        }
        return value;
    }

    /**
     * Checked read of the keypad view model. Every caller in this class casts the result to
     * KeypadVmImpl.
     */
    public final KeypadVm getKeypadVm() {
        KeypadVm value = keypadVm;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keypadVm");
            throw null;
        }
        return value;
    }

    /**
     * Triggers creation of the view model on its first call through viewModelLazy and casts the
     * result to DialerCallIdViewModel.
     */
    public final DialerCallIdViewModel getViewModel() {
        return (DialerCallIdViewModel) viewModelLazy.getValue();
    }

    /**
     * Registers three child fragment result listeners, one for each request key. They are set up
     * in onCreate, before onStart wires any streams, so a result from a child dialog has a
     * listener as soon as it is delivered. The listener's int argument selects a different
     * behaviour for each key.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        androidx.fragment.app.FragmentManager fm = getChildFragmentManager();
        // Because the listener is bound to this fragment's lifecycle, the FragmentManager holds
        // results back while the fragment is not started and removes the listener once the
        // fragment is destroyed. The key strings have to match the keys the child dialogs use when
        // they set their results.
        fm.setFragmentResultListener("NewCallDialog", this, new DialerFragmentResultListener(this, 1));

        fm = getChildFragmentManager();
        fm.setFragmentResultListener("TransferDialogRequest", this, new DialerFragmentResultListener(this, 2));

        fm = getChildFragmentManager();
        fm.setFragmentResultListener("MonitorDialog", this, new DialerFragmentResultListener(this, 0));
    }

    /**
     * Inflates without attaching to the container, since the fragment manager attaches the
     * returned view. It then checks each required child in a fixed order. The id variable always
     * holds the last id tried, so when a lookup fails the exception names that view: a missing
     * call_list leaves id at R.id.call_list when control falls through.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dialer, container, false);
        int id = R.id.buttons_incall;
        // Each lookup result is checked for null before the next lookup. Any null skips the rest
        // of the nesting and reaches the throw at the end.
        InCallButtonsView inCallButtonsView = (InCallButtonsView) com.bumptech.glide.d_2.u(root, id);
        if (inCallButtonsView != null) {
            id = R.id.call_info_panel;
            CallInfoPanel callInfoPanel = (CallInfoPanel) com.bumptech.glide.d_2.u(root, id);
            if (callInfoPanel != null) {
                id = R.id.call_info_screen;
                CallInfoView callInfoView = (CallInfoView) com.bumptech.glide.d_2.u(root, id);
                if (callInfoView != null) {
                    id = R.id.call_list;
                    CallListView callListView = (CallListView) com.bumptech.glide.d_2.u(root, id);
                    if (callListView != null) {
                        id = R.id.guideline;
                        Guideline guideline = (Guideline) com.bumptech.glide.d_2.u(root, id);
                        if (guideline != null) {
                            id = R.id.keypad;
                            KeypadView keypadView = (KeypadView) com.bumptech.glide.d_2.u(root, id);
                            if (keypadView != null) {
                                id = R.id.keypad_screen;
                                KeypadScreen keypadScreen = (KeypadScreen) com.bumptech.glide.d_2.u(root, id);
                                if (keypadScreen != null) {
                                    id = R.id.lt_content;
                                    FrameLayout ltContent = (FrameLayout) com.bumptech.glide.d_2.u(root, id);
                                    if (ltContent != null) {
                                        id = R.id.lt_has_calls;
                                        ConstraintLayout hasCalls = (ConstraintLayout) com.bumptech.glide.d_2.u(root, id);
                                        if (hasCalls != null) {
                                            id = R.id.lt_no_calls;
                                            NoCallsDialerView noCalls = (NoCallsDialerView) com.bumptech.glide.d_2.u(root, id);
                                            if (noCalls != null) {
                                                id = R.id.lt_sheet;
                                                FrameLayout ltSheet = (FrameLayout) com.bumptech.glide.d_2.u(root, id);
                                                if (ltSheet != null) {
                                                    // The root of fragment_dialer must be a FrameLayout;
                                                    // any other root type fails this cast.
                                                    FrameLayout rootLayout = (FrameLayout) root;
                                                    // guideline, lt_content and lt_sheet are checked for
                                                    // presence but are not kept in the binding. The
                                                    // binding keeps the root and the eight other views
                                                    // that onStart reads.
                                                    this.binding = new CallScreenBinding(rootLayout, inCallButtonsView, callInfoPanel, callInfoView, callListView, keypadView, keypadScreen, hasCalls, noCalls);
                                                    return rootLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView so the fragment keeps no references to destroyed
        // views. Any later binding access in onStart fails its checkNotNull until onCreateView
        // runs again.
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Runs on every start. Every subscription created here is added to disposables, and the back
     * callback is registered so it is active only while the fragment is started.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // requireActivity throws if the fragment is not attached. The matching remove in onStop
        // keeps a stop-start cycle from piling up registrations of the same callback.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        DialerBackCallback callback = this.onBackPressedCallback;
        dispatcher.addCallback(callback);

        CallScreenBinding viewBinding = binding;
        // The binding exists only between onCreateView and onDestroyView, so this check fails fast
        // if onStart ever runs without a view. The same check is repeated before each later
        // binding read.
        Intrinsics.checkNotNull(viewBinding);
        Observable requestPermissionsAndMakeCallStream = ((NoCallsDialerView) viewBinding.extraView)
                .getRequestPermissionsAndMakeCallStream();
        DialerEventHandler makeCallHandler = new DialerEventHandler(this, 0);
        Consumer onErrorMissing = Functions.ON_ERROR_MISSING;
        Action emptyAction = Functions.EMPTY_ACTION;
        Disposable disposable = requestPermissionsAndMakeCallStream.subscribe(makeCallHandler, onErrorMissing, emptyAction);
        // One composite collects every subscription made in onStart, so all of them can be
        // disposed together.
        CompositeDisposable subscriptions = disposables;
        CommonUtils.addDisposable(subscriptions, disposable);

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        // concatMapCompletable waits for each system-dialer completable to finish before it starts
        // the next, so taps are handled one at a time and in order. The bare subscribe() passes no
        // error handler.
        CommonUtils.addDisposable(subscriptions, ((NoCallsDialerView) viewBinding.extraView).getCallViaSystemDialerStream()
                .concatMapCompletable(new DialerFlowMapper(this, 1)).subscribe());

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        CommonUtils.addDisposable(subscriptions, ((NoCallsDialerView) viewBinding.extraView).getNavigateToContactsSearchStream()
                .subscribe(new DialerEventHandler(this, 1), onErrorMissing, emptyAction));

        // The make-call pipeline runs in two stages: mapper case 2 turns each trigger into a
        // request, then mapper case 3 turns each request into a completable. concatMapCompletable
        // runs those completables one after another.
        DialerFlowMapper makeCallMapper = new DialerFlowMapper(this, 2);
        Observable makeCallStream = makeCallTriggers;
        MappedObservable makeCallRequests = new MappedObservable(makeCallStream, makeCallMapper, 2);
        DialerFlowMapper onCurrentCallVmReady = new DialerFlowMapper(this, 3);
        Completable switched = makeCallRequests.concatMapCompletable(onCurrentCallVmReady);
        // Errors from the make-call chain go to a handler labelled "make call";
        // ExceptionHandler.INSTANCE is passed as the fallback.
        androidx.navigation.fragment.m_2 makeCallErrors = ErrorHandlers.forOperation(this, "make call");
        ExceptionHandler fallback = ExceptionHandler.INSTANCE;
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(switched, makeCallErrors, fallback));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        InCallButtonsView inCallButtonsView = (InCallButtonsView) viewBinding.primaryView;
        DialerPresenter presenter = (DialerPresenter) getDialerPresenter();
        InCallButtonsConsumer buttonHandler = new InCallButtonsConsumer(inCallButtonsView, 4);
        DialerEventHandler buttonHandler2 = new DialerEventHandler(this, 19);
        // buttonsState from the presenter feeds the in-call buttons view. Case 4 of the consumer
        // receives each state, and DialerEventHandler case 19 receives errors.
        CommonUtils.addDisposable(subscriptions, presenter.buttonsState.subscribe(buttonHandler, buttonHandler2, emptyAction));

        Observable callStates = ((DialerPresenter) getDialerPresenter()).newCallAllowed;
        e_2 identity = Functions.IDENTITY;
        e_2 equality = Functions.EQUALS;
        // This block and the ones after it share one pattern. A presenter stream is wrapped in
        // DistinctStream with the identity key and equality comparer, then delivered to an
        // InCallButtonsConsumer. The consumer's int (5, 6, 7, and so on) selects its behaviour,
        // and each subscription has its own DialerEventHandler for errors.
        CommonUtils.addDisposable(subscriptions, new DistinctStream(callStates, identity, equality, 0)
                .subscribe(new InCallButtonsConsumer(inCallButtonsView, 5), new DialerEventHandler(this, 20), emptyAction));

        DialerPresenter holdPresenter = (DialerPresenter) getDialerPresenter();
        DialerMappers holdAvailable = DialerMappers.HOLD_AVAILABLE;
        Observable holdAvailability = holdPresenter.callFeatures.map(holdAvailable);
        CommonUtils.addDisposable(subscriptions, new DistinctStream(holdAvailability, identity, equality, 0)
                .subscribe(new InCallButtonsConsumer(inCallButtonsView, 6), new DialerEventHandler(this, 21), emptyAction));

        DialerPresenter transferPresenter = (DialerPresenter) getDialerPresenter();
        DialerMappers transferAvailable = DialerMappers.TRANSFER_AVAILABLE;
        Observable transferAvailability = transferPresenter.callFeatures.map(transferAvailable);
        CommonUtils.addDisposable(subscriptions, new DistinctStream(transferAvailability, identity, equality, 0)
                .subscribe(new InCallButtonsConsumer(inCallButtonsView, 7), new DialerEventHandler(this, 22), emptyAction));

        DialerPresenter currentCallPresenter = (DialerPresenter) getDialerPresenter();
        Observable currentCall = currentCallPresenter.currentCall;
        // When the current call changes, switchMap with presenter mapper case 5 drops the previous
        // call's inner stream, so updates from a call that is no longer current never reach the
        // buttons.
        CommonUtils.addDisposable(subscriptions, new DistinctStream(currentCall, identity, equality, 0)
                .switchMap(new PresenterMapper(currentCallPresenter, 5))
                .subscribe(new InCallButtonsConsumer(inCallButtonsView, 8), new DialerEventHandler(this, 12), emptyAction));

        DialerPresenter mutePresenter = (DialerPresenter) getDialerPresenter();
        CallMappers toMute = CallMappers.TO_MUTE;
        // Mute, hold and speaker below all use switchMap on currentCall, so each state follows
        // only the latest current call. Conference availability is derived from callFeatures
        // instead.
        Observable muteStates = mutePresenter.currentCall.switchMap(toMute);
        CommonUtils.addDisposable(subscriptions, new DistinctStream(muteStates, identity, equality, 0)
                .subscribe(new InCallButtonsConsumer(inCallButtonsView, 0), new DialerEventHandler(this, 13), emptyAction));

        DialerPresenter holdStatePresenter = (DialerPresenter) getDialerPresenter();
        CallMappers toHold = CallMappers.TO_HOLD;
        Observable holdStates = holdStatePresenter.currentCall.switchMap(toHold);
        CommonUtils.addDisposable(subscriptions, new DistinctStream(holdStates, identity, equality, 0)
                .subscribe(new InCallButtonsConsumer(inCallButtonsView, 1), new DialerEventHandler(this, 14), emptyAction));

        DialerPresenter speakerPresenter = (DialerPresenter) getDialerPresenter();
        CallMappers toSpeaker = CallMappers.TO_SPEAKER;
        Observable speakerStates = speakerPresenter.currentCall.switchMap(toSpeaker);
        CommonUtils.addDisposable(subscriptions, new DistinctStream(speakerStates, identity, equality, 0)
                .subscribe(new InCallButtonsConsumer(inCallButtonsView, 2), new DialerEventHandler(this, 15), emptyAction));

        DialerPresenter conferencePresenter = (DialerPresenter) getDialerPresenter();
        CallMappers toConference = CallMappers.TO_CONFERENCE;
        Observable conferenceStates = conferencePresenter.callFeatures.map(toConference);
        CommonUtils.addDisposable(subscriptions, new DistinctStream(conferenceStates, identity, equality, 0)
                .subscribe(new InCallButtonsConsumer(inCallButtonsView, 3), new DialerEventHandler(this, 16), emptyAction));

        // Call states are filtered by IS_ACTIVE and then mapped to their ids. Only ids of active
        // calls reach mapper case 22, and its failures go to DialerActionHandler case 15.
        Observable activeCallIds = com.bumptech.glide.d_2.H(((CurrentCallViewModel) getCurrentCallVm()).callStates)
                .filter(DialerMappers.IS_ACTIVE).map(DialerMappers.TO_CALL_ID);
        DialerFlowMapper activeCallMapper = new DialerFlowMapper(this, 22);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                new MappingCompletable(activeCallIds, activeCallMapper, 1), new DialerActionHandler(this, 15), fallback));

        Observable transferResultStream = this.transferResults;
        PublishSubject newCallResultStream = newCallResults;
        // Both new-call and transfer results reach one handler pair here. newCallResults and
        // transferResults are each subscribed again further down, and a PublishSubject delivers
        // every item to all of its current subscribers.
        CommonUtils.addDisposable(subscriptions, Observable.merge(newCallResultStream, transferResultStream)
                .subscribe(new DialerEventHandler(this, 17), new DialerEventHandler(this, 18), emptyAction));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        Observable transferStream = ((InCallButtonsView) viewBinding.primaryView).getTransferStream();
        DialerFlowMapper transferMapper = new DialerFlowMapper(this, 12);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeDefault(
                new MappingStream(transferStream, transferMapper, 2), ErrorHandlers.forOperation(this, "transfer dialog"), null, 6));

        // Each transfer result is mapped to a transfer request and paired by
        // StreamUtils.withLatest with the keypad state stream, then handed to DialerActionHandler
        // case 12. Errors are labelled "transfer dialog result".
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeDefault(
                StreamUtils.withLatest(transferResultStream.map(DialerMappers.TO_TRANSFER_REQUEST), ((KeypadVmImpl) getKeypadVm()).state),
                ErrorHandlers.forOperation(this, "transfer dialog result"), new DialerActionHandler(this, 12), 2));

        DialerPresenter commitPresenter = (DialerPresenter) getDialerPresenter();
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        Observable commitTransferStream = ((InCallButtonsView) viewBinding.primaryView).getCommitTransferStream();
        // commitPresenter and commitPresenterImpl are the same object cast twice. Commit clicks go
        // through presenter mapper case 2, then TRANSFER_TARGET, then presenter mapper case 3 as a
        // completable.
        DialerPresenter commitPresenterImpl = (DialerPresenter) commitPresenter;
        PresenterMapper transferTargetMapper = new PresenterMapper(commitPresenterImpl, 2);
        MappingStream transferTargets = new MappingStream(commitTransferStream, transferTargetMapper, 2);
        DialerMappers transferTarget = DialerMappers.TRANSFER_TARGET;
        MappingStream filteredTargets = new MappingStream(transferTargets, transferTarget, 3);
        PresenterMapper commitMapper = new PresenterMapper(commitPresenterImpl, 3);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                new MappingCompletable(filteredTargets, commitMapper, 1), new DialerActionHandler(this, 13), fallback));
        // The presenter's errors (a failed attended transfer commit) are shown to the user.
        CommonUtils.addDisposable(subscriptions, commitPresenterImpl.errors.subscribe(error -> app.imaging.UiUtils.showFragmentError(this, (Throwable) error, true)));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        Observable newCallStream = ((InCallButtonsView) viewBinding.primaryView).getNewCallStream();
        DialerFlowMapper newCallMapper = new DialerFlowMapper(this, 17);
        // New-call clicks are mapped by case 17 and then filtered by IS_NEW_CALL_ALLOWED. Only
        // clicks that pass the filter reach mapper case 20.
        Observable allowedNewCalls = new MappingStream(newCallStream, newCallMapper, 3).filter(DialerMappers.IS_NEW_CALL_ALLOWED);
        DialerFlowMapper newCallHandler = new DialerFlowMapper(this, 20);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                new MappingCompletable(allowedNewCalls, newCallHandler, 1), new DialerActionHandler(this, 14), fallback));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        // Audio route changes are applied one at a time by concatMapCompletable. A slow route
        // switch delays the next one rather than overlapping it.
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                ((InCallButtonsView) viewBinding.primaryView).getAudioRouteStream().concatMapCompletable(new DialerFlowMapper(this, 21)),
                new DialerActionHandler(this, 5), fallback));

        DialerFlowMapper newCallResultMapper = new DialerFlowMapper(this, 7);
        // This is a second subscription to newCallResults besides the merge above, so each
        // new-call result both reaches DialerEventHandler case 17 and runs mapper case 7.
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                new MappingCompletable(newCallResultStream, newCallResultMapper, 1), new DialerActionHandler(this, 6), fallback));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        Observable videoStream = ((InCallButtonsView) viewBinding.primaryView).getVideoStream();
        DialerFlowMapper videoMapper = new DialerFlowMapper(this, 9);
        CommonUtils.addDisposable(subscriptions, new MappedObservable(videoStream, videoMapper, 1)
                .subscribe(new DialerEventHandler(this, 8), new DialerEventHandler(this, 9), emptyAction));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        Observable muteStream = ((InCallButtonsView) viewBinding.primaryView).getMuteStream();
        DialerFlowMapper muteMapper = new DialerFlowMapper(this, 10);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                new MappingCompletable(muteStream, muteMapper, 1), new DialerActionHandler(this, 7), fallback));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        Observable recordingToggledStream = ((InCallButtonsView) viewBinding.primaryView).getRecordingToggledStream();
        DialerFlowMapper recordingMapper = new DialerFlowMapper(this, 11);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                new MappingCompletable(recordingToggledStream, recordingMapper, 1), new DialerActionHandler(this, 8), fallback));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        Observable holdStream = ((InCallButtonsView) viewBinding.primaryView).getHoldStream();
        DialerFlowMapper holdMapper = new DialerFlowMapper(this, 13);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                new MappingCompletable(holdStream, holdMapper, 1), new DialerActionHandler(this, 9), fallback));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        Observable keypadOpenedStream = ((InCallButtonsView) viewBinding.primaryView).getKeypadOpenedStream();
        DialerFlowMapper keypadOpenedMapper = new DialerFlowMapper(this, 14);
        CommonUtils.addDisposable(subscriptions, new MappingStream(keypadOpenedStream, keypadOpenedMapper, 3)
                .subscribe(new DialerEventHandler(this, 10), new DialerEventHandler(this, 11), emptyAction));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        // Conference clicks are paired with the presenter's buttonsState by StreamUtils.withLatest
        // before mapper case 15 handles them.
        Observable conferenceClicks = StreamUtils.withLatest(((InCallButtonsView) viewBinding.primaryView).getConferenceStream(),
                ((DialerPresenter) getDialerPresenter()).buttonsState);
        DialerFlowMapper conferenceMapper = new DialerFlowMapper(this, 15);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                new MappingCompletable(conferenceClicks, conferenceMapper, 1), new DialerActionHandler(this, 10), fallback));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        Observable dropStream = ((InCallButtonsView) viewBinding.primaryView).getDropStream();
        DialerFlowMapper dropMapper = new DialerFlowMapper(this, 16);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                new MappingCompletable(dropStream, dropMapper, 1), new DialerActionHandler(this, 11), fallback));

        DialerFlowMapper callRequestMapper = new DialerFlowMapper(this, 26);
        PublishSubject callRequestStream = callRequests;
        MappingStream mappedCallRequests = new MappingStream(callRequestStream, callRequestMapper, 3);
        DialerEventHandler callRequestPeek = new DialerEventHandler(this, 25);
        Consumer emptyConsumer = Functions.EMPTY_CONSUMER;
        // The call requests mapped by case 26 pass through CombinedStream together with
        // DialerEventHandler case 25 and the empty consumer and action. DialerActionHandler case
        // 23 is passed to subscribeDefault.
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeDefault(
                new CombinedStream(mappedCallRequests, callRequestPeek, emptyConsumer, emptyAction),
                new DialerActionHandler(this, 23), null, 6));

        // Hold toggle, hangup and conference requests are mapped by DialerStateMapper2 cases 0, 1
        // and 2. Each has its own subscription, so an error ends only that one chain.
        DialerStateMapper2 holdToggleMapper = new DialerStateMapper2(this, 0);
        PublishSubject holdToggleStream = holdToggleRequests;
        CommonUtils.addDisposable(subscriptions, new MappingStream(holdToggleStream, holdToggleMapper, 3)
                .subscribe(new DialerEventHandler(this, 26), new DialerEventHandler(this, 27), emptyAction));

        DialerStateMapper2 hangupMapper = new DialerStateMapper2(this, 1);
        PublishSubject hangupStream = hangupRequests;
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeDefault(
                new MappingStream(hangupStream, hangupMapper, 3), new DialerActionHandler(this, 24), null, 6));

        DialerStateMapper2 conferenceRequestMapper = new DialerStateMapper2(this, 2);
        PublishSubject conferenceRequestStream = conferenceRequests;
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeDefault(
                new MappedObservable(conferenceRequestStream, conferenceRequestMapper, 2),
                ErrorHandlers.forOperation(this, "conference handling"), null, 6));

        DialerFlowMapper redialMapper = new DialerFlowMapper(this, 24);
        PublishSubject redialStream = redialRequests;
        Observable redials = new MappingStream(redialStream, redialMapper, 3);
        DialerEventHandler redialHandler = new DialerEventHandler(this, 23);
        androidx.navigation.fragment.m_2 redialErrors = ErrorHandlers.forOperation(this, "redial handling");
        // Redial errors reach the "redial handling" handler through a ConsumerAdapter, and
        // DialerEventHandler case 23 receives the mapped redials.
        CommonUtils.addDisposable(subscriptions, redials.subscribe(redialHandler, new ConsumerAdapter(7, redialErrors), emptyAction));

        DialerFlowMapper callSwitchMapper = new DialerFlowMapper(this, 25);
        PublishSubject callSwitchStream = callSwitchRequests;
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                new MappingCompletable(callSwitchStream, callSwitchMapper, 1), new DialerActionHandler(this, 16), fallback));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeDefault(
                ((KeypadView) viewBinding.keypad).getButtonsStream(), ErrorHandlers.forOperation(this, "keypad buttons"),
                new DialerActionHandler(this, 17), 2));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeDefault(
                ((KeypadView) viewBinding.keypad).getKeyStream(), ErrorHandlers.forOperation(this, "dispatch keys"),
                new DialerActionHandler(this, 18), 2));

        KeypadVmImpl contactsKeypad = (KeypadVmImpl) getKeypadVm();
        androidx.navigation.fragment.m_2 contactsErrors = ErrorHandlers.forOperation(this, "navigate to contacts");
        DialerActionHandler contactsHandler = new DialerActionHandler(this, 19);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeObservable(contactsKeypad.contactsNavigation.toObservable(), contactsErrors, contactsHandler));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeDefault(
                ((KeypadScreen) viewBinding.keypadScreen).getTextChangesStream(), ErrorHandlers.forOperation(this, "input handling"),
                new DialerActionHandler(this, 20), 2));

        KeypadVmImpl stateKeypad = (KeypadVmImpl) getKeypadVm();
        androidx.navigation.fragment.m_2 stateErrors = ErrorHandlers.forOperation(this, "state change handling");
        DialerActionHandler stateHandler = new DialerActionHandler(this, 21);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeDefault(stateKeypad.state, stateErrors, stateHandler, 2));

        KeypadVmImpl dtmfKeypad = (KeypadVmImpl) getKeypadVm();
        DialerMappers toDtmf = DialerMappers.TO_DTMF;
        Observable dtmfStates = dtmfKeypad.state.map(toDtmf);
        DistinctStream distinctDtmf = new DistinctStream(dtmfStates, identity, equality, 0);
        // The keypad state is mapped to its DTMF part and passed through DistinctStream before
        // mapper case 28 turns each value into a completable. Errors are labelled "dtfm
        // processing".
        DialerFlowMapper dtmfMapper = new DialerFlowMapper(this, 28);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                new MappingCompletable(distinctDtmf, dtmfMapper, 1), ErrorHandlers.forOperation(this, "dtfm processing"), fallback));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeDefault(
                ((KeypadView) viewBinding.keypad).getToneStream(), ErrorHandlers.forOperation(this, "tone commands"),
                new DialerActionHandler(this, 22), 2));

        KeypadVmImpl effectsKeypad = (KeypadVmImpl) getKeypadVm();
        DialerEventHandler effectsHandler = new DialerEventHandler(this, 24);
        // The keypad effects stream is subscribed with DialerEventHandler case 24, which keeps
        // dropButtonEnabled up to date.
        CommonUtils.addDisposable(subscriptions, effectsKeypad.effects.subscribe(effectsHandler, onErrorMissing, emptyAction));

        DialerPresenter infoPresenter = (DialerPresenter) getDialerPresenter();
        PresenterMapper infoMapper = new PresenterMapper(infoPresenter, 0);
        // replay(1) remembers the latest call info and, through refCount, shares one upstream
        // subscription among the call info view, the call image chain and the add-contact chain.
        // Later subscribers get the last value at once, and the upstream is disposed when the last
        // of them disposes.
        ConnectableObservable callInfoSource = infoPresenter.calls.switchMap(infoMapper).replay(1);
        // Because of refCount, presenter mapper case 0 runs on one shared upstream subscription
        // while any subscriber is active, not once for each subscriber.
        Observable callInfo = callInfoSource.refCount();
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeDefault(
                callInfo, ErrorHandlers.forOperation(this, "call info view"), new DialerActionHandler(this, 0), 2));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        Observable monitorStream = ((CallInfoView) viewBinding.callInfoScreen).getMonitorStream();
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        // Monitor taps from the panel and from the full call info screen are merged, so either
        // view starts the same mapper case 4 flow.
        Observable monitorRequests = Observable.merge(((CallInfoPanel) viewBinding.callInfoPanel).getMonitorStream(), monitorStream);
        DialerFlowMapper monitorMapper = new DialerFlowMapper(this, 4);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                new MappingCompletable(monitorRequests, monitorMapper, 1), new DialerActionHandler(this, 1), fallback));

        CallIdQualityMapper monitorResultMapper = new CallIdQualityMapper(this);
        PublishSubject monitorResultStream = monitorResults;
        // CallIdQualityMapper turns each monitor result into a completable, and
        // concatMapCompletable runs them in arrival order.
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                monitorResultStream.concatMapCompletable(monitorResultMapper), new DialerActionHandler(this, 2), fallback));

        // The call image is derived from the shared callInfo. After DistinctStream, switchMap with
        // mapper case 5 abandons an image load once a newer image value arrives.
        Observable callImages = com.bumptech.glide.d_2.B(callInfo, ImageMappers.CALL_IMAGE);
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeDefault(
                new DistinctStream(callImages, identity, equality, 0).switchMap(new DialerFlowMapper(this, 5)),
                ErrorHandlers.forOperation(this, "call image view"), new DialerActionHandler(this, 3), 2));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        InfoStates screenStates = ((CallInfoView) viewBinding.callInfoScreen).infoStates;
        BehaviorSubject screenNames = (BehaviorSubject) screenStates.nameState;
        DistinctStream distinctScreenNames = new DistinctStream(screenNames, identity, equality, 0);
        BehaviorSubject screenDetails = (BehaviorSubject) screenStates.detailState;
        DistinctStream distinctScreenDetails = new DistinctStream(screenDetails, identity, equality, 0);
        PairCombiner pairCombiner = PairCombiner.INSTANCE;
        // combineLatest emits only after the name and detail streams have each emitted at least
        // once, then emits on every change of either. Because both sources are BehaviorSubjects, a
        // value they already hold is delivered at subscription.
        Observable screenInfo = Observable.combineLatest(distinctScreenNames, distinctScreenDetails, pairCombiner);
        StateBinder screenBinder = new StateBinder(3, screenStates);
        MappingCompletable screenUpdates = new MappingCompletable(screenInfo, screenBinder, 1);

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        InfoStates panelStates = ((CallInfoPanel) viewBinding.callInfoPanel).infoStates;
        BehaviorSubject panelNames = (BehaviorSubject) panelStates.nameState;
        DistinctStream distinctPanelNames = new DistinctStream(panelNames, identity, equality, 0);
        BehaviorSubject panelDetails = (BehaviorSubject) panelStates.detailState;
        Observable panelInfo = Observable.combineLatest(distinctPanelNames, new DistinctStream(panelDetails, identity, equality, 0), pairCombiner);
        StateBinder panelBinder = new StateBinder(3, panelStates);
        // The screen and panel updates are merged into one Completable, so an error in either
        // reaches DialerActionHandler case 4 and ends both.
        CommonUtils.addDisposable(subscriptions, Preconditions.subscribeCompletable(
                Completable.mergeArray(screenUpdates, new MappingCompletable(panelInfo, panelBinder, 1)),
                new DialerActionHandler(this, 4), fallback));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        Observable addContactClickedStream = ((CallInfoView) viewBinding.callInfoScreen).getAddContactClickedStream();
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        // Add-contact taps from both views are merged and paired with the latest shared callInfo,
        // so the handler receives the call the tap refers to.
        CommonUtils.addDisposable(subscriptions, StreamUtils.withLatest(
                Observable.merge(((CallInfoPanel) viewBinding.callInfoPanel).getAddContactClickedStream(), addContactClickedStream),
                callInfo).subscribe(new DialerEventHandler(this, 5), onErrorMissing, emptyAction));

        DialerPresenter callsPresenter = (DialerPresenter) getDialerPresenter();
        DialerMappers hasCallsMapper = DialerMappers.HAS_CALLS;
        Observable hasCalls = callsPresenter.calls.map(hasCallsMapper);
        // The raw calls list, after DistinctStream, feeds DialerEventHandler case 6.
        CommonUtils.addDisposable(subscriptions, new DistinctStream(callsPresenter.calls, identity, equality, 0)
                .subscribe(new DialerEventHandler(this, 6), onErrorMissing, emptyAction));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        CommonUtils.addDisposable(subscriptions, ((CallListView) viewBinding.callList).getItemClicks()
                .subscribe(new DialerEventHandler(this, 7), onErrorMissing, emptyAction));

        KeypadVmImpl modeKeypad = (KeypadVmImpl) getKeypadVm();
        Observable hasCallsForKeypad = ((DialerPresenter) getDialerPresenter()).calls.map(hasCallsMapper);
        // Calls are reduced to HAS_CALLS, passed through DistinctStream, mapped to a keypad mode
        // and passed through DistinctStream again. The keypad mode is then recomputed only when
        // the has-calls value changes.
        Observable keypadModes = new DistinctStream(hasCallsForKeypad, identity, equality, 0).map(DialerMappers.TO_KEYPAD_MODE);
        DistinctStream distinctKeypadModes = new DistinctStream(keypadModes, identity, equality, 0);
        Observable keypadStates = modeKeypad.state;
        // Each keypad state is paired with the current keypad mode. After both have emitted, a
        // change in either sends a new pair to DialerEventHandler case 3.
        CommonUtils.addDisposable(subscriptions, Observable.combineLatest(keypadStates, distinctKeypadModes, pairCombiner)
                .subscribe(new DialerEventHandler(this, 3), onErrorMissing, emptyAction));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        CommonUtils.addDisposable(subscriptions, ((KeypadView) viewBinding.keypad).getMainButtonActionStream()
                .subscribe(new MainButtonHandler(this), onErrorMissing, emptyAction));

        // setArguments must have run before this point; an unset fragmentParam throws here, after
        // all the subscriptions above have been added.
        String param = this.fragmentParam;
        if (param == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentParam");
            throw null;
        }
        // An empty sanitized number skips this block. A non-empty one subscribes to
        // Helpers.firstOf on the keypad state with DialerEventHandler case 4.
        if (param.length() > 0) {
            Observable states = ((KeypadVmImpl) getKeypadVm()).state;
            CommonUtils.addDisposable(subscriptions, Helpers.firstOf(states, states).subscribe(new DialerEventHandler(this, 4), onErrorMissing));
        }
    }

    @Override
    public final void onStop() {
        // Removed before super.onStop so back presses are no longer intercepted once the fragment
        // stops. The next onStart adds the same callback again.
        this.onBackPressedCallback.remove();
        super.onStop();
    }

    /**
     * Parses the phone number only when non-null args arrive while fragmentParam is unset. Every
     * later call leaves fragmentParam unchanged, whatever number its args carry.
     */
    @Override
    public final void setArguments(Bundle args) {
        if (args != null && this.fragmentParam == null) {
            DialerFragmentArgs dialerArgs = DialerFragmentArgs.fromBundle(args);

            String raw = dialerArgs.getPhoneNumber();
            // Only the sanitized form is stored; the raw number is read again from dialerArgs
            // solely for the log message.
            this.fragmentParam = PhoneNumberUtils.sanitize(raw);

            Logger logger = AppLog.logger;
            LogLevel debug = LogLevel.Info;
            // Logging happens only when the global level is at or below Info. A present logger
            // applies its own level check as well, and with no logger the message goes straight to
            // Android's Log.
            if (AppLog.level.compareTo(debug) <= 0) {
                Logger local = AppLog.logger;
                String tag = this.logTag;

                // Both branches log the raw and the sanitized number in the same format; they
                // differ only in the sink.
                if (local != null) {
                    if (local.level.compareTo(debug) <= 0) {
                        String phoneNumber = dialerArgs.getPhoneNumber();
                        String sanitized = this.fragmentParam;
                        if (sanitized == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentParam");
                            throw null;
                        }
                        String message = StringUtils.concat("got fragmentParam [", phoneNumber, "], sanitized [", sanitized, "]");
                        local.compositeSink.log(debug, tag, message);
                    }
                } else {
                    String phoneNumber = dialerArgs.getPhoneNumber();
                    String sanitized = this.fragmentParam;
                    if (sanitized == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentParam");
                        throw null;
                    }
                    // Priority 4 is Android's Log.INFO, which matches the Info level checked
                    // above.
                    Log.println(4, tag, StringUtils.concat("got fragmentParam [", phoneNumber, "], sanitized [", sanitized, "]"));
                }
            }
        }

        // The phone number is consumed once; the stored arguments always carry an empty one.
        HashMap dialerArgsMap = new HashMap();
        HashMap map = new HashMap();
        map.putAll(dialerArgsMap);

        Bundle newArgs = new Bundle();
        if (map.containsKey("phoneNumber")) {
            String value = (String) map.get("phoneNumber");
            newArgs.putString("phoneNumber", value);
        } else {
            newArgs.putString("phoneNumber", "");
        }

        // A null args also ends here, so the fragment always ends up with a bundle whose
        // phoneNumber is an empty string, even when no arguments were passed.
        super.setArguments(newArgs);
    }

    /**
     * Wraps a String call id so it can travel in a Parcel. The static _impl methods take the raw
     * string, so callers can use them without creating a wrapper, and each instance method
     * forwards its id to the matching one.
     */
    public static final class CallId implements Parcelable {
        public static final Parcelable.Creator<CallId> CREATOR = new CallIdCreator();
        private final String id;

        private CallId(String id) {
            this.id = id;
        }

        /**
         * Creates a new wrapper on every call; two boxes of the same id are equal by equals but
         * are not the same object.
         */
        public static final CallId box_impl(String s) {
            return new CallId(s);
        }

        public static String constructor_impl(String s) {
            return s;
        }

        /**
         * Always 0, because the parcel carries only a string and no file descriptors.
         */
        public static int describeContents_impl(String s) {
            return 0;
        }

        /**
         * Compares with another CallId by id. A raw String argument returns false even when its
         * text matches: equals_impl("a", "a") is false, while equals_impl("a", box_impl("a")) is
         * true.
         */
        public static boolean equals_impl(String s, Object o) {
            if (!(o instanceof CallId)) {
                return false;
            }
            if (!Intrinsics.areEqual(s, ((CallId) o).unbox_impl())) {
                return false;
            }
            return true;
        }

        /**
         * Compares two raw ids with the null-safe intrinsic, so two null ids count as equal.
         */
        public static final boolean equals_impl0(String s, String other) {
            return Intrinsics.areEqual(s, other);
        }

        /**
         * Calls hashCode on the id directly, so a null id throws NullPointerException here, unlike
         * the null-safe equality checks.
         */
        public static int hashCode_impl(String s) {
            return s.hashCode();
        }

        /**
         * Formats the id as CallId(id=<id>), so an id "a" prints as CallId(id=a).
         */
        public static String toString_impl(String s) {
            return Helpers.concat("CallId(id=", s, ")");
        }

        /**
         * Only the id string is written, and flags are ignored, so reading a CallId back means
         * reading exactly one string.
         */
        public static void writeToParcel_impl(String s, Parcel out, int flags) {
            out.writeString(s);
        }

        @Override
        public int describeContents() {
            return describeContents_impl(id);
        }

        @Override
        public boolean equals(Object o) {
            return equals_impl(id, o);
        }

        public final String getId() {
            return id;
        }

        @Override
        public int hashCode() {
            return hashCode_impl(id);
        }

        @Override
        public String toString() {
            return toString_impl(id);
        }

        /**
         * Returns the same id as getId; equals_impl calls it on the other object to compare ids.
         */
        public final String unbox_impl() {
            return id;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            writeToParcel_impl(id, out, flags);
        }
    }
}
