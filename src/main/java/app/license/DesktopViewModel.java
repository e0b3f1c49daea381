/*
 * Holds the main screen's state. It wires call, registration, quality-monitoring and profile
 * streams into the streams the screen reads, and exposes many of them under two names. Keep-active
 * requests turn registration on or off, and the keep-active stream follows the call list.
 * Subscriptions live in the base class's disposables. onCleared also disposes the provisioning
 * controller's composite and completes the intent subject.
 */
package app.license;

import app.calls.CallManager;
import app.calls.CallStateSource;
import app.calls.CallStateSource2;
import app.calls.TelephonyRegistrationManager;
import app.common.BaseViewModel;
import app.dispatch5.ActionDispatcher;
import app.imaging.ValueMapper;
import app.util.CommonUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;
import io.reactivex.rxjava3.core.Flowable;
import helpers.AppSchedulers;
import kotlin.jvm.internal.Intrinsics;
import observables.CombinedObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import operators.ConsumingObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservablePublish;
import app.operators.EventStream;
import operators.MappedObservable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import subscribers.Preconditions;

public final class DesktopViewModel extends BaseViewModel {
    public final CallPermissionProcessor callPermissionProcessor;
    public final ObservableRefCount heldStatus;
    /**
     * Not assigned in this class.
     */
    public boolean keepActiveShown;
    public final EventStream keepActiveStream;
    public final PublishSubject keepActiveResults;
    public final PublishSubject keepActiveRequests;
    public final Flowable desktopFlow;
    public final ValueMapper keepActiveMapper = new ValueMapper(4);
    public final ProvisioningController controller;

    public final Logger logger;
    public final PublishSubject refreshSubject;
    /** The quality-monitoring period in days the menu's dialogs choose (0 stops it); the same stream as refreshSubject. */
    public final PublishSubject days;
    public final EventStream qualityStartStream;
    public final EventStream qualityStopStream;
    public final ValueMapper qualityMapper = new ValueMapper(4);
    public final ValueMapper profileMapper = new ValueMapper(4);
    public final TelephonyRegistrationManager registrationManager;
    public final BehaviorSubject stateSubject;
    public final ValueMapper registrationMapper = new ValueMapper(4);
    public final BehaviorSubject enabledState;
    // The names the main screen (DesktopFragmented, DesktopEventHandler) reads these members under.
    public final ProvisioningController provisioning;
    public final CallPermissionProcessor callPermissions;
    public final EventStream showKeepActiveDialog;
    public final PublishSubject disabledSignal;
    public final PublishSubject enabledSignal;
    // The three dialog-request holders (kind 4): each keeps its own request in flight.
    public final ValueMapper permissionDialogs = keepActiveMapper, queueDialogs = qualityMapper, callDialogs = profileMapper;
    public final BehaviorSubject intents;
    public final ObservableRefCount startupState;
    public final Flowable navigationEvents;
    public final EventStream profileState, bannerInputs;
    public final features.CallTracker callTracker = new features.CallTracker();

    public DesktopViewModel(ProvisioningController controller, TelephonyRegistrationManager registrationManager, Logger log, Asserts asserts, CallPermissionProcessor callPermissionProcessor, ProfileRegistry profileRegistry, CallStateSource2 telephony, CallStateSource qualityMonitoringService) {
        super(asserts);
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(callPermissionProcessor, "callPermissionProcessor");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(telephony, "telephony");
        Intrinsics.checkNotNullParameter(qualityMonitoringService, "qualityMonitoringService");
        Intrinsics.checkNotNullParameter(registrationManager, "registrationManager");
        this.controller = controller;
        this.registrationManager = registrationManager;
        this.logger = log;
        this.callPermissionProcessor = callPermissionProcessor;
        this.keepActiveResults = PublishSubject.create();
        this.keepActiveRequests = PublishSubject.create();
        this.refreshSubject = PublishSubject.create();
        this.days = this.refreshSubject;
        // Starts at false. The first active-profile item switches it to true through
        // DialogErrorHandler kind 2, and the BehaviorSubject hands the current value to each new
        // subscriber.
        this.enabledState = BehaviorSubject.createDefault(Boolean.FALSE);
        new ConsumingObservable(this.enabledState.filter(ResultMappers.IS_TRUE), new RegistrationErrorHandler(this, 1), 1).map(ResultMappers.TO_UNIT);
        BehaviorSubject states = BehaviorSubject.create();
        this.stateSubject = states;
        // publish plus refCount shares one upstream subscription among all readers. Because the
        // subscription added later in this constructor keeps it connected, a later reader joins
        // the live stream and does not get intents emitted before it subscribed.
        this.heldStatus = new ObservableRefCount(new ObservablePublish(new MappedObservable(states, AppSchedulers.IDENTITY, AppSchedulers.EQUALITY, 0)));
        // The call list becomes true when non-empty. With calls, switchMap replaces the stream
        // with a single false and drops any keepActiveResults subscription; with an empty list it
        // follows keepActiveResults. publish makes one shared upstream for every reader.
        ConnectableObservable keepActivePublisher = new MappedObservable(new MappedObservable(((CallManager) telephony).calls.map(ResultMappers.NON_EMPTY), AppSchedulers.IDENTITY, AppSchedulers.EQUALITY, 0).switchMap(new ProfileSwitchMapper(this, 1)), AppSchedulers.IDENTITY, AppSchedulers.EQUALITY, 0).publish();
        this.keepActiveStream = new EventStream(keepActivePublisher);
        // replay(1) keeps the latest session state so a subscriber arriving later gets it at once.
        ConnectableObservable qualityStartPublisher = qualityMonitoringService.sessionStates.replay(1);
        this.qualityStartStream = new EventStream(qualityStartPublisher);
        // Also replay(1): the last status event is handed to each later subscriber.
        ConnectableObservable qualityStopPublisher = qualityMonitoringService.statusEvents.replay(1);
        this.qualityStopStream = new EventStream(qualityStopPublisher);
        // Each period pushed on refreshSubject goes to an ActionDispatcher bound to the monitoring
        // service and this view model. The base class turns the combined stream into a
        // backpressured Flowable.
        this.desktopFlow = toFlowableWithBackpressure(this, new CombinedObservable(this.refreshSubject, new ActionDispatcher(qualityMonitoringService, 26, this), 3), 0, 3);
        this.provisioning = controller;
        this.callPermissions = callPermissionProcessor;
        this.showKeepActiveDialog = this.keepActiveStream;
        // A disabled keep-active toggle asks through the dialog; an enabled one is switched off.
        this.disabledSignal = this.keepActiveResults;
        this.enabledSignal = this.keepActiveRequests;
        // Each keep-active request enables or disables registration through ProfileSwitchMapper
        // kind 0. flatMapCompletable lets requests overlap, and the subscription ends with the
        // view model's disposables.
        CommonUtils.addDisposable(this.disposables, this.keepActiveRequests.flatMapCompletable(new ProfileSwitchMapper(this, 0)).subscribe());
        // The intents the screen hands in, distinct, are its startup state; the quality requests'
        // results are its navigation events; monitoring on or off and allowed feed the header
        // icon and the drawer.
        this.intents = this.stateSubject;
        this.startupState = this.heldStatus;
        // This subscription holds the refCount connection open, so intents reach heldStatus even
        // while the screen is not subscribed.
        CommonUtils.addDisposable(this.disposables, this.heldStatus.subscribe());
        this.navigationEvents = this.desktopFlow;
        this.profileState = this.qualityStopStream;
        this.bannerInputs = this.qualityStartStream;
        // Only an error handler is given: failures of the keep-active stream are logged by
        // DialogErrorHandler kind 0.
        CommonUtils.addDisposable(this.disposables, Preconditions.subscribeBy(this.keepActiveStream, new DialogErrorHandler(this, 0), null, 6));
        // Each active-profile item sets enabledState to true through kind 2, and stream errors are
        // logged through kind 1.
        CommonUtils.addDisposable(this.disposables, Preconditions.subscribeBy(profileRegistry.observeActiveProfile(), new DialogErrorHandler(this, 1), new DialogErrorHandler(this, 2), 2));
    }

    @Override
    public final void onCleared() {
        // Disposes the subscriptions provisionFromUri started, then completes the intent subject
        // so the heldStatus chain ends for its readers. super.onCleared runs last.
        this.controller.subject.dispose();
        this.stateSubject.onComplete();
        super.onCleared();
    }
}
