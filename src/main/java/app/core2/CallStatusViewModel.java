/*
 * Builds the RxJava streams a main screen reads about the profile, presence, queues, calls,
 * license and layout, and records navigation changes. The constructor wires every stream once from
 * the injected controllers, and most end in distinct-until-changed so observers only see changed
 * values. Navigation enters through onDestinationChanged, which sets the current-screen crash key
 * and pushes a DestinationInfo into the destinations subject. The license, call bar and layout
 * streams combine that subject, so they emit nothing before the first navigation. The assignments
 * at the end expose the same streams under further field names.
 */
package app.core2;

import android.content.Context;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.dialer.CurrentCallViewModel;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.core.Observable;

import java.time.Clock;
import java.time.Instant;
import java.util.LinkedHashSet;

import app.calls.CallStateSource2;
import app.calls.CallManager;
import app.crashreport.CrashKey;
import app.crashreport.CrashKeys;
import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;
import app.format.DurationFormatter;
import app.recording.RecordController;
import app.recording.RecordController2;
import app.util.CommonUtils;
import ktjvm.Intrinsics;

public final class CallStatusViewModel implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final Context context;
    public final ProfileRegistry profileRegistry;
    public final CrashKeys crashReportService;
    public final SchedulerProvider schedulers;
    public final Logger log;
    /**
     * Has no initial value, so every combineLatest that includes it stays silent until
     * onDestinationChanged first runs.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject destinations;
    /** The ids of the chats whose screens are started now (the chat screen adds and removes its own). */
    public final java.util.Set seenKeys = new java.util.LinkedHashSet();
    // The name StreamMapper reads destinations by.
    public final io.reactivex.rxjava3.subjects.BehaviorSubject screenSubject;
    public final LinkedHashSet listeners;
    /**
     * Starts at FALSE; flag reads it with repeated values removed.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject flagSubject;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged flag;
    public final Observable profileName;
    public final Observable serverName;
    public final Observable profileAvatar;
    public final Observable profileImage;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged licenseInfo;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged statusText;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged queueState;
    public final Observable notifications;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged statusIcon;
    public final Observable profileLabel;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged callBar;
    public final Observable userStatus;
    public final Observable dialerState;
    /**
     * Shared through replay(1) and ref counting. The first subscriber connects the upstream, later
     * subscribers get the latest value at once, and the connection ends when all of them
     * unsubscribe.
     */
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeCall;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged layout;
    // The names the main screen (DesktopFragmented) reads these streams under.
    public final io.reactivex.rxjava3.subjects.BehaviorSubject windowMode;
    public final Observable destinationEvents, actionBarState;
    public final Observable userName, userExtension, userPresence, userStatusText, userImage, actionBarUpdates, drawerState;
    public final Observable menuItemsState, callBarVisible, bottomBarVisibility, navigationRequests, toastEvents, dialogEvents, commands;

    public CallStatusViewModel(Context context, CallStateSource2 telephony, IMyPhoneController myPhoneController,
            ProfileRegistry profileRegistry, RecordController recordController, SettingsStore settingsService,
            LicenseService licenseService, CurrentCallViewModel currentCallVm, CrashKeys crashReportService,
            SchedulerProvider schedulers, Logger log) {
        // Intrinsics.e is called with each parameter and its name; context is the only parameter
        // not passed to it.
        Intrinsics.e(telephony, "telephony");
        Intrinsics.e(myPhoneController, "myPhoneController");
        Intrinsics.e(profileRegistry, "profileRegistry");
        Intrinsics.e(recordController, "recordController");
        Intrinsics.e(settingsService, "settingsService");
        Intrinsics.e(licenseService, "licenseService");
        Intrinsics.e(currentCallVm, "currentCallVm");
        Intrinsics.e(crashReportService, "crashReportService");
        Intrinsics.e(schedulers, "schedulers");
        Intrinsics.e(log, "log");
        this.context = context;
        this.profileRegistry = profileRegistry;
        this.crashReportService = crashReportService;
        this.schedulers = schedulers;
        this.log = log;
        this.destinations = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        // screenSubject is the same subject object, so values pushed to destinations reach readers
        // of either field.
        this.screenSubject = this.destinations;
        this.listeners = new LinkedHashSet<>();
        Boolean initial = Boolean.FALSE;
        this.flagSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(initial);
        // This key selector and comparer from bd.f_2 are reused by every distinct-until-changed
        // stream built below.
        x7.e_2 identity = bd.f_2.a;
        x7.e_2 equality = bd.f_2.h;
        this.flag = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(this.flagSubject, identity, equality);
        this.profileName = profileRegistry.activeProfileName.map(Mappers.profileName);
        this.serverName = com.bumptech.glide.c_2.n0(profileRegistry).map(ProfileFunctions.serverName);
        this.profileAvatar = com.bumptech.glide.c_2.n0(profileRegistry)
                .switchMap(new ProfileObservableMapper(myPhoneController, 0));
        this.profileImage = com.bumptech.glide.c_2.n0(profileRegistry)
                .switchMap(new ProfileObservableMapper(myPhoneController, 1)).map(PictureUrlToImageMapper.INSTANCE);
        io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach licenseState = licenseService.licenseState;
        Intrinsics.e(licenseState, "source1");
        pd.a_2 pairCombiner = pd.a_2.c;
        // License info is recomputed whenever either the license state or the destination changes,
        // paired by pd.a_2.c.
        Observable license = Observable.combineLatest(licenseState, this.destinations, pairCombiner).map(ProfileFunctions.licenseInfo);
        this.licenseInfo = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(license, identity, equality);
        // One session stream feeds presence, queues and connection; each switchMap follows only
        // the current session.
        Observable sessions = myPhoneController.sessionStream();
        Observable presence = sessions.switchMap(ProfileFunctions.presenceStream);
        Observable queues = sessions.switchMap(ProfileFunctions.queueStream);
        Observable connection = sessions.switchMap(ProfileFunctions.connectionStream).map(new StreamMapper(this, 2));
        // Prefixing FALSE gives recovering a value before any session emits, so its combination
        // with call events is not held back by it.
        Observable recovering = Observable.concat(Observable.just(initial), connection);
        Observable status = presence.map(ProfileFunctions.statusText);
        this.statusText = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(status, identity, equality);
        // queueState and statusIcon both combine the connected flag with the same queues stream,
        // and each subscribes to it separately.
        Observable queue = Observable.combineLatest(CommonUtils.connected(myPhoneController), queues,
                ProfileFunctions.queueState);
        this.queueState = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(queue, identity, equality);
        // Alerts pass ProfileFunctions.nonEmpty and notices pass Mappers.noticeFilter before
        // mapping; merge interleaves both in arrival order.
        Observable alerts = myPhoneController.alertStream().filter(ProfileFunctions.nonEmpty).map(Mappers.alertNotification);
        this.notifications = Observable.merge(
                myPhoneController.noticeStream().filter(Mappers.noticeFilter).map(Mappers.noticeNotification), alerts);
        Observable icon = Observable.combineLatest(CommonUtils.connected(myPhoneController), queues, Mappers.statusIcon);
        this.statusIcon = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(icon, identity, equality);
        this.profileLabel = Observable.combineLatest(com.bumptech.glide.c_2.e0(profileRegistry),
                CommonUtils.profileInfo(myPhoneController), pairCombiner).map(Mappers.profileLabel);
        // The interfaces are cast to CallManager and RecordController2 to reach their calls and
        // pauseState streams; any other implementation throws ClassCastException here.
        CallManager telephonyService = (CallManager) telephony;
        RecordController2 recorder = (RecordController2) recordController;
        Observable calls = telephonyService.calls;
        Intrinsics.e(calls, "source2");
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount pauseState = recorder.pauseState;
        Intrinsics.e(pauseState, "source3");
        // The call bar needs a destination, a call list and a pause state before its first value.
        Observable bar = Observable.combineLatest(this.destinations, calls, pauseState, pd.a_2.d).map(Mappers.callBar);
        this.callBar = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(bar, identity, equality);
        Observable callCount = calls.map(ProfileFunctions.callCount);
        // Deduplicated so repeated call lists with the same count emit once before being handed to
        // ed.x_2.
        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged distinctCallCount = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(callCount, identity, equality);
        // switchMap rebuilds the inner stream on each notice and drops the one built for the
        // previous notice.
        this.userStatus = myPhoneController.noticeStream().switchMap(new ed.x_2(this, 3, distinctCallCount));
        Observable recoveringState = Observable.combineLatest(telephonyService.getCallEvents(), recovering,
                ProfileFunctions.recovering);
        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged distinctRecovering = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(recoveringState, identity, equality);
        io.reactivex.rxjava3.subjects.BehaviorSubject events = telephonyService.getCallEvents();
        // Dialer state waits for the recovering state, call events and the silent-mode setting.
        // Call events are deduplicated here separately from the recovering pair.
        this.dialerState = Observable.combineLatest(distinctRecovering, new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(events, identity, equality),
                SettingsDefaults.silentMode(settingsService), Mappers.dialerState);
        CurrentCallViewModel callViewModel = currentCallVm;
        StreamMapper callMapper = new StreamMapper(this, 1);
        Observable callStates = callViewModel.callStates;
        Observable activeCalls = callStates.switchMap(callMapper);
        // replay(1) is not connected here; the ObservableRefCount below connects it on first
        // subscription.
        io.reactivex.rxjava3.observables.ConnectableObservable shared = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(activeCalls, identity, equality).replay(1);
        this.activeCall = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(shared);
        // Layout is recomputed on any change of its five sources: the landscape setting (default
        // false), destination, flag, pause state and call states.
        Observable layoutState = Observable.combineLatest(settingsService.observeBoolean("settings.landscape_mode", false),
                this.destinations, this.flag, pauseState, callStates, ProfileFunctions.layout);
        this.layout = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(layoutState, identity, equality);
        this.windowMode = this.destinations;
        // The phone-system version warning to show (Optional of ServerVersionStatus).
        this.destinationEvents = this.userStatus;
        // These lines only alias existing streams. Subscribing through either name builds the same
        // chain, and each subscription runs it separately unless it is shared, as activeCall is.
        this.actionBarState = this.dialerState;
        this.userName = this.profileName;
        this.userExtension = this.profileLabel;
        this.userPresence = this.serverName;
        this.userStatusText = this.statusIcon;
        this.userImage = this.profileImage;
        this.actionBarUpdates = this.statusText;
        this.drawerState = this.queueState;
        // menuItemsState is the deduplicated recovering state, which no other named field exposes.
        this.menuItemsState = distinctRecovering;
        this.callBarVisible = this.callBar;
        this.bottomBarVisibility = this.licenseInfo;
        this.navigationRequests = this.layout;
        this.toastEvents = this.notifications;
        this.dialogEvents = this.flag;
        // The missed-calls badge: Mappers kind 22 reads the same (flag, extension info) pair.
        this.commands = Observable.combineLatest(com.bumptech.glide.c_2.e0(profileRegistry),
                CommonUtils.profileInfo(myPhoneController), pairCombiner).map(Mappers.ACTIVE_CALL_FILTER);
    }

    /**
     * Returns the call-state text. When recovering is true, this is the localized recovering
     * label. Otherwise it is the time from start to the current UTC instant, formatted by
     * DurationFormatter; a start 75 seconds ago gives a 75-second difference.
     */
    public static final String formatExpiry(CallStatusViewModel viewModel, boolean recovering, timezone.AccessTokenExpiry start) {
        String string;
        if (recovering) {
            string = viewModel.context.getString(R.string.dialer_call_state_recovering);
            Intrinsics.b(string);
        } else {
            // The current instant is wrapped in AccessTokenExpiry so minus can subtract a start
            // value of the same type.
            Instant instant = Clock.systemUTC().instant();
            Intrinsics.d(instant, "instant(...)");
            string = DurationFormatter.format(new timezone.AccessTokenExpiry(instant).minus(start));
        }
        return string;
    }

    /**
     * Builds a DestinationInfo from the destination's id, its toString text and its label; a null
     * label, or a null label text, becomes an empty string.
     */
    public final void onDestinationChanged(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination) {
        Intrinsics.e(controller, "controller");
        Intrinsics.e(destination, "destination");
        String destinationPathString = destination.toString();
        int destinationId = destination.getId();
        CharSequence label = destination.getLabel();
        String labelText;
        if (label == null || (labelText = label.toString()) == null) {
            labelText = "";
        }
        DestinationInfo destinationInfo = new DestinationInfo(destinationId, destinationPathString, labelText);
        Intrinsics.e(this.crashReportService, "<this>");
        // The crash key is set before the subject emits, so a crash in any downstream observer
        // already reports the new screen.
        CrashKeys.setCustomKey2(CrashKey.CurrentScreen, destinationPathString);
        this.destinations.onNext(destinationInfo);
    }

    // The main screen adds this object as its navigation controller's destination listener.
    @Override
    public final void onDestinationChanged(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination, android.os.Bundle arguments) {
        // The three-argument listener form ignores the arguments bundle and forwards to the
        // two-argument method.
        onDestinationChanged(controller, destination);
    }
}
