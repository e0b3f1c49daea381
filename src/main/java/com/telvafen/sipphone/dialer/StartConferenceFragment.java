/*
 * Fragment for picking conference participants from a contact list, backed by a contact-list
 * presenter obtained as a view model. Attaching sets up a context wrapper and injects the logger,
 * dialer manager, input validator and current-call view model once. onCreate primes the presenter
 * with contact options and a permission flow, onCreateView binds the start button and contact
 * list, and onStart subscribes presenter, list, button and call-state streams into the shared
 * disposable bag. Handlers are chosen by the integer passed to StartConferenceConsumer;
 * runCompletable makes a task's failure show an error instead of ending the stream.
 */
package com.telvafen.sipphone.dialer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.functions.Consumer;
import com.jakewharton.rxbinding4.view.RxView;
import common.Helpers;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.hms.R;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import injection.FragmentContextWrapper;
import app.conference.ParticipantInputValidator;
import app.conference.SchedulePresenter;
import app.contacts.ContactListPresenter2;
import app.contacts.ContactListHelper;
import app.core2.BaseFragment;
import app.core2.FragmentHost;
import app.core2.AppComponent;
import io.reactivex.rxjava3.disposables.Disposable;
import disposables.DisposableBag;
import app.binding.Dispatcher;
import flows.FilterOperator;
import functions.Defaults;
import io.reactivex.rxjava3.functions.Action;
import app.helpers.AppUtils;
import inject.ComponentSupplier;
import io.reactivex.rxjava3.core.Observable;
import app.fragments.WizardStepSupplier;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import locator.ServiceLocator;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import operators.ObserverWrapper;
import app.forwarding.destination.ViewModelStoreProvider;
import runtime.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import io.reactivex.rxjava3.exceptions.Exceptions;
import app.work.SwitchDelegate;
import singles.SingleChain;
import app.util.CommonUtils;

public final class StartConferenceFragment extends BaseFragment implements ComponentSupplier {
    /**
     * Null until onCreateView runs; onStart asserts it is non-null before each use.
     */
    public SwitchDelegate binding;
    /**
     * Injected once in injectFields; onStart throws if it is still unset.
     */
    public DialerResult dialerManager;
    public ParticipantInputValidator inputValidator;
    public DialerCallback3 currentCallVm;
    /**
     * Resolves the presenter lazily and is read only through getPresenter.
     */
    public final androidx.lifecycle.a1_2 viewModelLazy;
    /**
     * Lock and volatile field used together for double-checked creation in generatedComponent.
     */
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set when the wrapper is created; getContext uses it to choose between returning null and
     * returning the wrapper when no base context exists.
     */
    public boolean disableGetContextFix;
    public FragmentContextWrapper contextWrapper;
    /**
     * Guards injectFields so that the two onAttach overloads inject only once.
     */
    public boolean injected;


    public StartConferenceFragment() {
        super();
        injected = false;
        this.componentLock = new Object();
        WizardStepSupplier ownerProducer = new WizardStepSupplier(10, this);
        // The store-owner lazy uses thread-safety mode NONE, so it has no synchronization and must
        // not be read from several threads at once.
        Lazy storeOwner = android.support.v4.media.session.i.u(LazyThreadSafetyMode.NONE,
                new WizardStepSupplier(11, ownerProducer));
        KClass presenterClass = Reflection.getOrCreateKotlinClass(ContactListPresenter2.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(storeOwner, 6);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(storeOwner, 7);
        androidx.fragment.app.m_2 factoryProducer = new androidx.fragment.app.m_2(this, 6, storeOwner);
        this.viewModelLazy = new androidx.lifecycle.a1_2(presenterClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final ContactListPresenter2 getPresenter() {
        return (ContactListPresenter2) this.viewModelLazy.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is created before injection runs. Both steps are guarded, so calling both
        // overloads adds no repeated work.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment is re-attached to a different activity than the one the existing
        // wrapper was built for; the first attach passes because the wrapper is still null.
        Helpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFields();
    }

    public final void injectFields() {
        // Runs once; later attaches skip it because injected stays true.
        if (!this.injected) {
            this.injected = true;
            AppComponent component = ((FragmentHost) (StartConferenceFragmentInjector) generatedComponent()).singletonComponent;
            this.logger = (Logger) component.loggerProvider.get();
            this.dialerManager = (DialerResult) component.dialerManagerProvider.get();
            Object validatorCompanion = ParticipantInputValidator.Companion;
            Hilt_App app = component.appModule.application;
            android.support.v4.media.session.i.g(app);
            ContactListHelper settings = (ContactListHelper) component.contactListSettingsProvider.get();
            // The validator is built here from the application and the contact-list settings, not
            // taken from a provider.
            this.inputValidator = new ParticipantInputValidator(app, settings);
            Object schedulePresenter = component.schedulePresenterProvider.get();
            this.currentCallVm = (DialerCallback3) component.currentCallProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and the flag is off. Otherwise it returns the
        // wrapper, creating it on demand, which may wrap a null base.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactListPresenter2 presenter = this.getPresenter();
        SingleChain source = this.getDesktop().getContactsPermissionFlow();

        // Primes the presenter once per fragment creation with the given options, the
        // add-participant string and the contacts-permission flow.
        ContactListPresenter2.emitContactsState(presenter, 3, 983099, true, true, false, false, false, true, true,
                R.string.raw_add_participant, 20, source, null, 4192);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the fragment manager attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_start_conference, null, false);
        // missingId tracks the lookup under way, so the exception below names the id that is
        // absent.
        int missingId = R.id.btn_start;
        ExtendedFloatingActionButton startButton = (ExtendedFloatingActionButton) com.bumptech.glide.d_2.u(view,
                R.id.btn_start);
        if (startButton != null) {
            missingId = R.id.contact_list;
            ContactList contacts = (ContactList) com.bumptech.glide.d_2.u(view, R.id.contact_list);
            if (contacts != null) {
                RelativeLayout root = (RelativeLayout) view;
                // Set before returning, so onStart can reach the start button and the contact
                // list.
                this.binding = new SwitchDelegate(root, startButton, contacts, 11);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void ensureContextWrapper() {
        // Creates the wrapper only once; later calls keep the first wrapper even if the base
        // context has changed.
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(base, this);
            this.disableGetContextFix = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this fragment see the wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Every subscription goes into the disposables bag inherited from BaseFragment. binding must
     * already be set, so onCreateView has to run before this.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ContactListPresenter2 presenter = this.getPresenter();
        StartConferenceConsumer selectionConsumer = new StartConferenceConsumer(this, 2);
        Consumer onError = Defaults.onErrorMissing;
        Action onComplete = Defaults.emptyAction;
        // selectionState is subscribed twice, by consumer variants 2 and 7, so each selection
        // emission reaches both.
        Disposable selectionSub = presenter.selectionState.subscribe(selectionConsumer, onError, onComplete);
        DisposableBag disposables = this.disposables;
        CommonUtils.addDisposable(disposables, selectionSub);
        ContactListPresenter2 presenter1 = this.getPresenter();
        StartConferenceConsumer actionsConsumer = new StartConferenceConsumer(this, 3);
        CommonUtils.addDisposable(disposables, presenter1.actionsEvents.subscribe(actionsConsumer, onError, onComplete));
        SwitchDelegate binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        // The list's search-text, next-page and selection-changed streams each go to their own
        // consumer variant, 4, 5 and 6.
        CommonUtils.addDisposable(disposables, ((ContactList) binding1.contacts).getSearchTextStream()
                .subscribe(new StartConferenceConsumer(this, 4), onError, onComplete));
        SwitchDelegate binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        CommonUtils.addDisposable(disposables, ((ContactList) binding2.contacts).getOnNextPageStream()
                .subscribe(new StartConferenceConsumer(this, 5), onError, onComplete));
        SwitchDelegate binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        CommonUtils.addDisposable(disposables, ((ContactList) binding3.contacts).getSelectionChangedStream()
                .subscribe(new StartConferenceConsumer(this, 6), onError, onComplete));
        ContactListPresenter2 presenter3 = this.getPresenter();
        StartConferenceConsumer selectionConsumer1 = new StartConferenceConsumer(this, 7);
        CommonUtils.addDisposable(disposables, presenter3.selectionState.subscribe(selectionConsumer1, onError, onComplete));
        SwitchDelegate binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        // Raw input that passes the filter is paired with the latest selection, and each pair runs
        // as a completable built by Dispatcher variant 11. subscribe() has no error handler, so a
        // failure there goes to RxJava's global error handler.
        CommonUtils.addDisposable(disposables,
                AppUtils.withLatestFromOne(((ContactList) binding4.contacts).getOnRawInputTriggeredStream()
                        .filter(DialerCallFunctions.rawInputMapper), this.getPresenter().selectionState)
                        .flatMapCompletable(new Dispatcher(11, this)).subscribe());
        SwitchDelegate binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        // Start-button clicks are paired with the latest selection; clicks that come before the
        // first selection emission are dropped.
        CommonUtils.addDisposable(disposables,
                AppUtils.withLatestFromOne(RxView.clicks((ExtendedFloatingActionButton) binding5.owner),
                        this.getPresenter().selectionState)
                        .subscribe(new StartConferenceConsumer(this, 8), onError, onComplete));
        DialerResult dialerManager = this.dialerManager;
        // Throws when injection has not run before onStart.
        if (dialerManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialerManager");
            throw null;
        }

        // The cast assumes the injected DialerResult is a DialerManagerImpl. Its call states,
        // filtered by callMuteState, go to consumer variant 0.
        DialerManagerImpl impl = (DialerManagerImpl) dialerManager;
        DialerStateMapper callStateFilter = DialerStateMapper.callMuteState;
        Observable states = impl.callStates;
        states.getClass();
        CommonUtils.addDisposable(disposables,
                new FilterOperator(states, callStateFilter, 1).subscribe(new StartConferenceConsumer(this, 0), onError, onComplete));
        DialerCallback3 currentCallVm = this.currentCallVm;
        if (currentCallVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCallVm");
            throw null;
        }

        CurrentCallViewModel currentCall = (CurrentCallViewModel) currentCallVm;
        DialerCallFunctions currentCallFilter = DialerCallFunctions.currentCallFilter;
        // switchMap drops the previous inner stream on each current-call emission, so only values
        // from the latest call can pass the second filter and reach consumer variant 1.
        Observable observable = currentCall.callStates.switchMap(currentCallFilter).filter(DialerCallFunctions.currentCallMapper);
        StartConferenceConsumer endedConsumer = new StartConferenceConsumer(this, 1);
        // Built by hand with RxJava's default handlers, so the same object serves as the
        // subscriber and as the disposable added to the bag.
        LambdaObserver observer = new LambdaObserver(endedConsumer, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        // Subscribes directly; non-fatal failures are rethrown wrapped in a NullPointerException.
        try {
            observable.subscribe(new ObserverWrapper(0, observer));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // throwIfFatal rethrows fatal errors as they are; only non-fatal ones reach the
            // wrapping below.
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Added only after subscribe has returned; if subscribe throws, the observer never enters
        // the bag.
        CommonUtils.addDisposable(disposables, observer);
    }

    /** A task run for this screen: a failure is shown to the user and does not end the caller's stream. */
    public final io.reactivex.rxjava3.core.Completable runCompletable(io.reactivex.rxjava3.core.Completable task) {
        // doOnError must come before onErrorComplete; in the reverse order the error would be
        // swallowed before it could be shown.
        return task.doOnError(error -> app.imaging.UiUtils.showFragmentError(this, error, false)).onErrorComplete();
    }
}
