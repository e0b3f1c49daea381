/*
 * Shows the call history list as a fragment and wires its views, adapter streams and view model
 * together through RxJava subscriptions. onCreateView builds the view holder kept in binding,
 * onViewCreated attaches the adapter, and onStart clears missed-call notifications, restores the
 * search text, subscribes the UI and view-model streams into the disposables bag and then asks the
 * view model to refresh. onDestroyView detaches the adapter and drops binding. Long-press menus
 * are built from menuActions, and actions pushed into purgeSource are exposed through
 * observeEvents as SMS parameters for the CreateSmsPresenter made in onCreate.
 */
package com.telvafen.sipphone.callhistory;

import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchLayoutView;

import app.core2.AppLog;
import app.core2.CallIdMapper;
import app.core2.LogLevel;
import app.core2.Profile;
import core.ViewSupplier;

import app.dispatch2.w_2;

import errors.ExceptionFormatter;

import app.fragments.HiltFragmentBase;
import app.fragments.WizardStepSupplier;

import app.callhistory.CallHistoryActionHandler;
import app.callhistory.CallHistoryAdapter;
import history.CallHistoryItemMapper;
import app.callhistory.CallHistoryRenderer;
import app.callhistory.CallHistoryResultListener;
import app.callhistory.CallHistoryViewModel;
import app.callhistory.DependencyProvider;
import history.LayoutChangeMapper;
import app.callhistory.MenuItemClickListener;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.l0_2;
import id.n0_2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import disposables.DisposableBag;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import dispatch.DispatchRunnable;
import dispatch.KeypadVm;
import dispatch.KeypadVmImpl;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.notification.MissedCallsNotifier;
import app.notification.NotificationCoordinator;

import app.dispatch4.CreateSmsPresenter;
import app.dispatch4.SmsChatView;

import text.StringUtils;

import ui.CommonUtils;

import app.imaging.UiUtils;

import app.forwarding.destination.ViewModelStoreProvider;

/**
 * Implements SmsChatView so that the CreateSmsPresenter, which receives this fragment in onCreate,
 * can reach error display, the lifecycle owner, navigation and the SMS event stream.
 */
public final class CallHistoryFragment extends HiltFragmentBase implements SmsChatView {

    /**
     * Set in onCreateView and cleared in onDestroyView, and each use asserts it is non-null, so
     * reading it outside the view lifecycle throws. By the casts below, slot b is the root, c the
     * list, d the search layout, e the swipe-refresh layout (the same object as the root) and f
     * the new-missed-calls label.
     */
    public a1_2 binding;
    /**
     * Never assigned in this class; getAdapter throws while it is null, so it must be set before
     * onViewCreated or onStart run.
     */
    public CallHistoryAdapter adapter;
    /**
     * Read only through getViewModel; built in the constructor from the view-model class plus
     * store, extras and factory producers that all share one lazily created owner.
     */
    public final a1_2 viewModel;

    /**
     * Injected fields are read in onStart and in the action lambdas; reading one before injection
     * has run throws Kotlin's uninitialized-property exception.
     */
    @Inject
    public NotificationCoordinator notificationManager;

    @Inject
    public ProfileRegistry profileRegistry;

    @Inject
    public DesktopFragmented navigator;

    @Inject
    public KeypadVm keypadVm;

    /**
     * Subscribed in onStart through selection mapper index 1; items pushed here are handled only
     * while that subscription is alive.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject selectionSource;
    /**
     * One of the four sources merged in onStart and handled by action handler index 6.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject dataSource;

    /**
     * Typed Object but must hold a List of CallHistoryContract$Action whenever the context menu
     * opens, because onCreateContextMenu casts it; it starts as the empty list, so a menu opened
     * before any assignment has no items.
     */
    public Object menuActions;
    /**
     * Feeds both observeEvents, which turns Sms actions into SMS parameters, and the purge mapper
     * subscribed in onStart.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject purgeSource;

    /**
     * The owner producer is wrapped in a lazy with NONE thread safety, which adds no locking and
     * so assumes single-thread access. The subjects are created here so they exist before any view
     * callback pushes into them or subscribes to them.
     */
    public CallHistoryFragment() {
        super(3);
        WizardStepSupplier ownerProducer = new WizardStepSupplier(29, this);
        Lazy lazyOwner = android.support.v4.media.session.i.u(LazyThreadSafetyMode.NONE, new DependencyProvider(0, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CallHistoryViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(lazyOwner, 14);
        ViewModelStoreProvider factoryProducer = new ViewModelStoreProvider(lazyOwner, 15);
        androidx.fragment.app.m_2 extrasProducer = new androidx.fragment.app.m_2(this, 16, lazyOwner);
        this.viewModel = new a1_2(viewModelClass, storeProducer, extrasProducer, factoryProducer);
        this.selectionSource = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.dataSource = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.menuActions = EmptyList.INSTANCE;
        this.purgeSource = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }

    public static ed.f_2 wrapSource(Function0 action) {
        return new ed.f_2(3, new DispatchRunnable(action));
    }

    /**
     * Returns the adapter, or throws the Kotlin uninitialized-property exception when it was never
     * set.
     */
    public final CallHistoryAdapter getAdapter() {
        CallHistoryAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Casts the lazy holder's value to CallHistoryViewModel; onStart calls this repeatedly instead
     * of keeping a local copy.
     */
    public final CallHistoryViewModel getViewModel() {
        return (CallHistoryViewModel) this.viewModel.getValue();
    }

    /**
     * Logs only when the global level is Error or lower. It uses AppLog.logger, which applies its
     * own level check, when one is set, and otherwise writes straight to Android's log at priority
     * 6 (error). The error dialog is shown whether or not anything was logged.
     */
    @Override
    public final void showError(Throwable error) {
        Logger logger = AppLog.logger;
        LogLevel logLevel = LogLevel.Error;
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger nullSafeLogger = AppLog.logger;
            String str = tag;
            if (nullSafeLogger != null) {
                if (nullSafeLogger.level.compareTo(logLevel) <= 0) {
                    nullSafeLogger.compositeSink.log(logLevel, str, ExceptionFormatter.format(error, "create SMS failed", false));
                }
            } else {
                Log.println(6, str, ExceptionFormatter.format(error, "create SMS failed", false));
            }
        }
        CommonUtils.showErrorDialog(this, error);
    }

    @Override
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner() {
        return this;
    }

    @Override
    public final androidx.navigation.NavController getNavController() {
        return androidx.navigation.fragment.NavHostFragment.findNavController(this);
    }

    /**
     * Pairs purgeSource with SmsParamsExtractor, which yields the parameters of Sms actions and
     * null for any other action.
     */
    @Override
    public final Observable observeEvents() {
        SmsParamsExtractor smsParamsExtractor = SmsParamsExtractor.INSTANCE;
        return com.bumptech.glide.d_2.B(this.purgeSource, smsParamsExtractor);
    }

    /**
     * The presenter is built without a stored reference, so only the objects it was handed keep it
     * reachable. Two result listeners go on the child manager for the confirm-action and
     * confirm-purge requests and one on the parent manager for contact-edit results; each
     * CallHistoryResultListener learns by its index (0, 1 or 2) which case it handles.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new CreateSmsPresenter(this, getViewModel());
        getChildFragmentManager().setFragmentResultListener("binding.reqConfirmAction", this, new CallHistoryResultListener(this, 0));
        getChildFragmentManager().setFragmentResultListener("binding.reqConfirmPurge", this, new CallHistoryResultListener(this, 1));
        getParentFragmentManager().setFragmentResultListener("EditContactRequest", this, new CallHistoryResultListener(this, 2));
    }

    /**
     * Adds one item per action in menuActions, in list order, with a label chosen by the action's
     * type. Dial and Sms labels append the number after a space: a Dial for "100" reads as the
     * call label, a space, then "100". Both quality-report kinds share one label, and any other
     * type than those listed throws NoWhenBranchMatchedException.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(v, "v");
        super.onCreateContextMenu(menu, v, menuInfo);
        for (Object item : (List) this.menuActions) {
            CallHistoryContract$Action action = (CallHistoryContract$Action) item;
            String string;
            if (action instanceof CallHistoryContract$Action.EditAndCall) {
                string = getString(R.string.dialer_edit_and_call);
            } else if (action instanceof CallHistoryContract$Action.Copy) {
                string = getString(R.string.display_copy);
            } else if (action instanceof CallHistoryContract$Action.Voicemail) {
                string = getString(R.string.contact_leave_voicemail);
            } else if (action instanceof CallHistoryContract$Action.Dial) {
                string = StringUtils.concat(getString(R.string.contact_call_mobile), " ", ((CallHistoryContract$Action.Dial) action).getNumber());
            } else if (action instanceof CallHistoryContract$Action.Sms) {
                string = StringUtils.concat(getString(R.string.send_sms), " ", ((CallHistoryContract$Action.Sms) action).getParams().getPhoneNumber());
            } else if (action instanceof CallHistoryContract$Action.Email) {
                string = getString(R.string.contact_send_email);
            } else if (action instanceof CallHistoryContract$Action.AddToPhonebook) {
                string = getString(R.string.add_to_phonebook);
            } else if (action instanceof CallHistoryContract$Action.ShowQualityReport ? true : action instanceof CallHistoryContract$Action.FetchQualityReport) {
                string = getString(R.string.quality_report);
            } else {
                if (!(action instanceof CallHistoryContract$Action.Delete)) {
                    throw new NoWhenBranchMatchedException();
                }
                string = getString(R.string.delete);
            }
            Intrinsics.checkNotNull(string);
            // Each item gets its own click handler bound to its action; every item uses group 0,
            // id 0 and order 0, so ids play no part in telling the items apart.
            androidx.fragment.app.m_2 clickAction = new androidx.fragment.app.m_2(action, 15, this);
            MenuItem add = menu.add(0, 0, 0, string);
            add.setOnMenuItemClickListener(new MenuItemClickListener(0, clickAction));
        }
    }

    /**
     * missingId is moved forward before each lookup, so if a required view is absent the thrown
     * NullPointerException names the first missing one. The root is cast to SwipeRefreshLayout and
     * stored in two slots of binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_call_history, container, false);
        int missingId = R.id.callHistoryList;
        RecyclerView callHistoryList = (RecyclerView) com.bumptech.glide.d_2.u(inflate, R.id.callHistoryList);
        if (callHistoryList != null) {
            missingId = R.id.layout_call_list;
            SearchLayoutView layoutCallList = (SearchLayoutView) com.bumptech.glide.d_2.u(inflate, R.id.layout_call_list);
            if (layoutCallList != null) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                missingId = R.id.lbl_new_missed_calls;
                TextView textView = (TextView) com.bumptech.glide.d_2.u(inflate, R.id.lbl_new_missed_calls);
                if (textView != null) {
                    this.binding = new a1_2(swipeRefreshLayout, callHistoryList, layoutCallList, swipeRefreshLayout, textView, 3);
                    // 0 is View.VISIBLE; clicks on this delete button are subscribed in onStart.
                    layoutCallList.getDeleteButton().setVisibility(0);
                    a1_2 fragmentCallHistoryBinding = this.binding;
                    Intrinsics.checkNotNull(fragmentCallHistoryBinding);
                    SwipeRefreshLayout root = (SwipeRefreshLayout) fragmentCallHistoryBinding.b;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Removes the list's adapter before binding is dropped, so the destroyed RecyclerView no
     * longer holds the adapter, which lives on as a field and is attached again in onViewCreated.
     */
    @Override
    public final void onDestroyView() {
        a1_2 fragmentCallHistoryBinding = this.binding;
        Intrinsics.checkNotNull(fragmentCallHistoryBinding);
        ((RecyclerView) fragmentCallHistoryBinding.c).setAdapter(null);
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Runs in this order: clears missed-call notifications, restores the search text, subscribes
     * the streams, scrolls to the top and refreshes. binding must be set, so this relies on the
     * view existing by onStart.
     */
    @Override
    public final void onStart() {
        super.onStart();
        NotificationCoordinator notificationCoordinator = this.notificationManager;
        if (notificationCoordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        notificationCoordinator.missedCallsNotifications.clearPulledCalls();
        NotificationCoordinator notificationCoordinator2 = this.notificationManager;
        if (notificationCoordinator2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        ProfileRegistry registry = this.profileRegistry;
        if (registry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileRegistry");
            throw null;
        }
        Profile profile = registry.getActiveProfile();
        MissedCallsNotifier missedCallsNotifications = notificationCoordinator2.missedCallsNotifications;
        missedCallsNotifications.clearPulledCalls();
        missedCallsNotifications.compat.cancel(3);
        // With no active profile the notifications are still cleared, but no profile is updated.
        if (profile != null) {
            profile.update(new CallIdMapper(-1, 0));
        }
        a1_2 fragmentCallHistoryBinding = this.binding;
        Intrinsics.checkNotNull(fragmentCallHistoryBinding);
        // Puts the view model's stored search query back into the search box, using an empty
        // string when the query is null; this happens before the text subscription below is made.
        TextView textInput = ((SearchLayoutView) fragmentCallHistoryBinding.d).getSearchView().getTextInput();
        String query = (String) getViewModel().searchQuery.getValue();
        textInput.setText(query == null ? "" : query);
        CallHistoryViewModel currentViewModel = getViewModel();
        CallHistoryRenderer consumer = new CallHistoryRenderer(this);
        // concatMapCompletable renders call states one at a time and starts rendering the next
        // state only after the previous render completes.
        Disposable dataDisposable = a0.e_2.J(currentViewModel.callState.concatMapCompletable(consumer), UiUtils.createFragmentNavigator(this, "viewModel.dataStream"), pd.b_2.a);
        a1_2 fragmentCallHistoryBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentCallHistoryBinding2);
        Observable scrollEvents = w4.a_2.F((RecyclerView) fragmentCallHistoryBinding2.c);
        CallHistoryItemMapper callHistoryItemMapper = new CallHistoryItemMapper(this, 0);
        Observable observable = new hd.i(scrollEvents, callHistoryItemMapper, 2);
        CallHistoryActionHandler scrollHandler = new CallHistoryActionHandler(this, 4);
        // These shared error and completion callbacks are passed to most of the subscriptions
        // below.
        io.reactivex.rxjava3.functions.Consumer onError = bd.f_2.e;
        io.reactivex.rxjava3.functions.Action onComplete = bd.f_2.c;
        Disposable scrollDisposable = observable.subscribe(scrollHandler, onError, onComplete);
        a1_2 fragmentCallHistoryBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentCallHistoryBinding3);
        Disposable searchDisposable = com.bumptech.glide.d_2.l(((SearchLayoutView) fragmentCallHistoryBinding3.d).getSearchView().getTextInput())
                .subscribe(new CallHistoryActionHandler(this, 5), onError, onComplete);
        a1_2 fragmentCallHistoryBinding4 = this.binding;
        Intrinsics.checkNotNull(fragmentCallHistoryBinding4);
        Observable missedCallsClicks = com.jakewharton.rxbinding4.view.RxView.clicks((TextView) fragmentCallHistoryBinding4.f);
        a1_2 fragmentCallHistoryBinding5 = this.binding;
        Intrinsics.checkNotNull(fragmentCallHistoryBinding5);
        SwipeRefreshLayout layoutMain = (SwipeRefreshLayout) fragmentCallHistoryBinding5.e;
        Intrinsics.checkNotNullExpressionValue(layoutMain, "layoutMain");
        w_2 refreshes = new w_2(layoutMain);
        // The view model's presenter must be a CallHistoryDependenciesImpl, or this cast throws
        // ClassCastException.
        io.reactivex.rxjava3.subjects.PublishSubject presenterSubject = ((CallHistoryDependenciesImpl) getViewModel().presenter).subject;
        Objects.requireNonNull(presenterSubject, "source3 is null");
        io.reactivex.rxjava3.subjects.PublishSubject subject = this.dataSource;
        Objects.requireNonNull(subject, "source4 is null");
        // Merges the missed-calls label clicks, swipe refreshes, the presenter's subject and
        // dataSource into handler index 6. With exactly four sources and a concurrency limit of 4,
        // all four inner streams are subscribed together and none waits in a queue.
        Disposable mergedDisposable = Observable.fromArray(new io.reactivex.rxjava3.core.ObservableSource[]{missedCallsClicks, refreshes, presenterSubject, subject}).flatMap(bd.f_2.a, false, 4, io.reactivex.rxjava3.core.Flowable.bufferSize()).subscribe(new CallHistoryActionHandler(this, 6), onError, onComplete);
        // Call and chat requests from the adapter rows go to handler indices 7 and 8.
        Disposable callDisposable = getAdapter().callRequests.subscribe(new CallHistoryActionHandler(this, 7), onError, onComplete);
        Disposable chatDisposable = getAdapter().chatRequests.subscribe(new CallHistoryActionHandler(this, 8), onError, onComplete);
        CallHistoryAdapter infoAdapter = getAdapter();
        CallHistoryItemMapper infoMapper = new CallHistoryItemMapper(this, 2);
        io.reactivex.rxjava3.subjects.PublishSubject infoRequests = infoAdapter.infoRequests;
        infoRequests.getClass();
        // Subscribed without callbacks, so the info mapper's own side effects do all the work for
        // each info request.
        Disposable infoDisposable = new hd.i(infoRequests, infoMapper, 2).subscribe();
        CallHistoryItemMapper purgeMapper = new CallHistoryItemMapper(this, 3);
        io.reactivex.rxjava3.subjects.PublishSubject purgeSubject = this.purgeSource;
        purgeSubject.getClass();
        Disposable purgeDisposable = new n0_2(purgeSubject, purgeMapper).subscribe();
        // Views bound by the adapter go to handler index 9, and detail requests combined with the
        // call state go to handler index 0.
        Disposable boundDisposable = getAdapter().boundViews.subscribe(new CallHistoryActionHandler(this, 9), onError, onComplete);
        CallHistoryAdapter detailAdapter = getAdapter();
        CallHistoryViewModel detailViewModel = getViewModel();
        Disposable detailDisposable = a.a_2.I(detailAdapter.detailRequests, detailViewModel.callState).subscribe(new CallHistoryActionHandler(this, 0), onError, onComplete);
        a1_2 fragmentCallHistoryBinding6 = this.binding;
        Intrinsics.checkNotNull(fragmentCallHistoryBinding6);
        Observable deleteClicks = com.jakewharton.rxbinding4.view.RxView.clicks(((SearchLayoutView) fragmentCallHistoryBinding6.d).getDeleteButton());
        CallHistoryActionHandler deleteHandler = new CallHistoryActionHandler(this, 1);
        io.reactivex.rxjava3.functions.Consumer emptyConsumer = bd.f_2.d;
        // Delete-button clicks are handled as a side effect in doOnEach with handler index 1, and
        // the chain is then subscribed without a consumer of its own.
        Disposable deleteDisposable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(deleteClicks, deleteHandler, emptyConsumer, onComplete, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).subscribe();
        CallHistoryItemMapper selectionMapper = new CallHistoryItemMapper(this, 1);
        io.reactivex.rxjava3.subjects.PublishSubject selectionSubject = this.selectionSource;
        selectionSubject.getClass();
        // Twelve subscriptions go into the bag at once; the list-update and keypad subscriptions
        // are added to the same bag afterwards.
        Disposable[] subscriptions = {dataDisposable, scrollDisposable, searchDisposable, mergedDisposable, callDisposable, chatDisposable,
                infoDisposable, purgeDisposable, boundDisposable, detailDisposable, deleteDisposable, new n0_2(selectionSubject, selectionMapper).subscribe()};
        DisposableBag composite = disposables;
        composite.addAll(subscriptions);
        a1_2 fragmentCallHistoryBinding7 = this.binding;
        Intrinsics.checkNotNull(fragmentCallHistoryBinding7);
        RecyclerView callHistoryList = (RecyclerView) fragmentCallHistoryBinding7.c;
        ViewSupplier viewSupplier = new ViewSupplier(4, callHistoryList);
        Observable layoutChanges = new w_2(5, viewSupplier).map(LayoutChangeMapper.INSTANCE);
        ObservableRefCount listUpdates = getViewModel().listUpdates;
        Intrinsics.checkNotNullParameter(listUpdates, "source1");
        // combineLatest first emits once both list updates and layout changes have each produced a
        // value, and after that on every new value from either one, handing the pair to handler
        // index 2.
        CommonUtils.addDisposable(composite, Observable.combineLatest(listUpdates, layoutChanges, pd.a_2.c).subscribe(new CallHistoryActionHandler(this, 2), onError, onComplete));
        KeypadVm vm = this.keypadVm;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keypadVm");
            throw null;
        }
        // The injected KeypadVm must be a KeypadVmImpl, since only that class exposes keypadEvents
        // here.
        KeypadVmImpl keypadVmImpl = (KeypadVmImpl) vm;
        CallHistoryActionHandler keypadHandler = new CallHistoryActionHandler(this, 3);
        CommonUtils.addDisposable(composite, keypadVmImpl.keypadEvents.subscribe(keypadHandler, onError, onComplete));
        a1_2 fragmentCallHistoryBinding8 = this.binding;
        Intrinsics.checkNotNull(fragmentCallHistoryBinding8);
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) fragmentCallHistoryBinding8.c).getLayoutManager();
        // The layout manager can be null before one is set on the list, in which case no scroll
        // happens.
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
        // Runs last, once every stream above is subscribed.
        getViewModel().refresh();
    }

    /**
     * Attaches the adapter each time a view is created, which pairs with the detach in
     * onDestroyView; throws if the adapter was never set.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        a1_2 fragmentCallHistoryBinding = this.binding;
        Intrinsics.checkNotNull(fragmentCallHistoryBinding);
        CallHistoryAdapter callHistoryAdapter = getAdapter();
        ((RecyclerView) fragmentCallHistoryBinding.c).setAdapter(callHistoryAdapter);
    }
}
