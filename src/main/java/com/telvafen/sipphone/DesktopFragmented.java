/*
 * Hosts the app's main navigation screen. onCreate inflates the drawer layout and binds its tabs,
 * header and video player. Incoming Intents become navigation, dialer, call or share actions, and
 * many Rx subscriptions connect the services, the DesktopViewModel and the views. UI input enters
 * through the PublishSubject and BehaviorSubject fields, several of which are one object under two
 * names, and leaves through DesktopEventConsumer, DesktopFunctions, LaunchFlag and similar
 * callbacks built from a mode number and this activity. Subscriptions made in onStart go into
 * startDisposables, which onStop clears. onNewIntent only stores the Intent, and onResume pushes
 * the current Intent to the view model's intents stream.
 */
package com.telvafen.sipphone;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import com.google.android.exoplayer2.ui.PlayerView;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import app.callnotification.GAssistantManager;

import disposables.DisposableBag;

import io.reactivex.rxjava3.functions.Consumer;

import app.calls2.CallMapper;
import callstate.CallStates;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.sipphone.dialer.CurrentCallViewModel;
import com.telvafen.sipphone.dialer.DialerBackCallback;
import com.telvafen.sipphone.dialer.DialerCallback3;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.sipphone.dialer.DialerManager;
import com.telvafen.sipphone.dialer.DialerManagerImpl;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.widget.CustomLinearLayout;
import com.telvafen.widget.UserImageData;

import app.helpers.AppUtils;

import app.core2.AppInfo;

import app.contacts.sync.ContactsRepository;

import app.core2.ActionBarItems;
import app.core2.DesktopEventConsumer;
import app.core2.DesktopEventHandler;
import core.DesktopFunctions;
import app.core2.DesktopMenuHandler;
import app.core2.DesktopMenuItemClickListener;
import app.core2.DesktopRefreshable;
import app.core2.CallStatusViewModel;
import app.core2.DesktopViewModelAccessor;
import app.core2.DispatchConsumer;
import core.LaunchFlag;
import app.core2.LicenseService;
import app.core2.LogLevel;
import core.LoggerHolder;
import app.core2.LongClickHandler;
import app.core2.Mappers;
import app.core2.NavHeaderViews;
import app.core2.NavigationClickListener;
import app.core2.ScheduledDestinationManager;
import app.core2.UiCallNotifier;

import app.crashreport.CrashKey;
import app.crashreport.CrashKeys;

import dagger.hilt.android.AndroidEntryPoint;

import app.binding.DesktopBinding;

import defaults.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;

import app.push.CallDependencies;

import app.license.CallPermissionHolder;
import app.license.CallPermissionProcessor;
import app.license.CallRequest;
import app.license.DesktopViewModel;
import app.license.ProvisioningController;
import app.license.QueueService;

import app.errors.ExceptionFormatter;

import extensions.RxExtensions;

import app.imaging.BackgroundRestrictionChecker;
import app.imaging.Brand;
import app.imaging.BrandResolver;
import features.CallTracker;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import app.imaging.UiUtils;

import flows.MultiFunction2;

import io.reactivex.rxjava3.disposables.Disposable;

import helpers.AssertCalls;
import helpers.CommonUtils;

import androidx.core.content.IntentCompat;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import dispatch.KeypadVm;
import dispatch.KeypadVmImpl;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import lambdas.PermissionRequestFunction;

import logging.LogWriter;

import mapping.MappingFunction2;

import app.navargs.SwitchToChat;
import app.navargs.SwitchToShare;

import network.CallTrackerConsumer;
import app.common.NetworkStateNotifier;
import app.common.StateMapper;
import app.common.TextUtils2;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import observables.MappedObservable;
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapCompletable;
import operators.ObservableWrapper;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;


import operators.CombinedObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import app.permissions.Permission;
import permissions.PermissionConstants;
import permissions.PermissionManager;
import app.permissions.PermissionRegistry;
import permissions.PermissionRequest;

import pools.ErrorHandlers;
import pools.SchedulerPool;

import app.recordings.RecordingFunctions;
import app.recordings.RecordingsService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.dispatch5.SettingsStore;

import singles.SingleChain;

import sources.CallableSource;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import x7.e_2;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.work.ChainedTask;
import app.work.CrashReporter;

import account.SyncAccountManager;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallManager;
import app.calls.CallState2;
import app.calls.CallStateSource;
import app.calls.CallStateSource2;
import app.calls.GsmPhoneStateNotifier;
import app.permissions.SpecialPermissionChecker;
import app.calls.SettingsConsumer;
import app.calls.TelephonyRegistrationManager;

import threads.MainThread;

import app.audio.TonePlayer;

import app.notification.VibrationHelper;

import com.jakewharton.rxbinding4.view.RxView;

import app.voicemail.VoicemailService;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Marks the activity for Hilt. The public non-final service fields below are never assigned in
 * this class, yet onCreate and onStart read them, so they must already be set when those callbacks
 * run.
 */
@AndroidEntryPoint
public final class DesktopFragmented extends Hilt_DesktopFragmented implements DesktopRefreshable {
    /**
     * Assigned in the static initializer rather than inline, so it is not a compile-time constant
     * and other classes read the field at run time.
     */
    public static final int REQUEST_CODE_NONE;
    public static final int FLAGS = 0;
    public IMyPhoneController myPhoneController;
    public RecordingsService recordingsService;
    /**
     * Every read in this class casts this to CallManager to reach calls, events, volumeKeyPresses
     * and callMonitor, so a different CallStateSource2 implementation would fail here with
     * ClassCastException.
     */
    public CallStateSource2 telephony;
    public CallStatusViewModel desktopService;
    public QueueService queueService;
    public ProfileRegistry profileRegistry;
    public UiCallNotifier uiCallNotifier;
    public VibrationHelper vibrator;
    public SoftKeyboardHelper softKeyboardHelper;
    public CallDependencies callDependencies;
    public SyncAccountManager syncAccountManager;
    public PermissionManager permissionMgr;
    public SettingsStore settingsService;
    /**
     * Set in onCreate and set to null in onDestroy. Each use goes through Objects.requireNonNull,
     * so touching the views outside that window throws NullPointerException.
     */
    public DesktopBinding binding;
    public TonePlayer tonePlayer;
    public TelephonyRegistrationManager telephonyRegistrationManager;
    public GAssistantManager gAssistantManager;
    public FeatureRegistry featureRegistry;
    public ContactsRepository contactsRepository;
    public AppInfo globalConstants;
    public ChainedTask tcxAccount;
    public CrashKeys crashReportService;
    public ScheduledDestinationManager scheduledDestinationManager;
    public Asserts asserts;
    public CallPermissionHolder callPermissionRequester;
    public BrandResolver brandRetriever;
    public LicenseService licenseService;
    /**
     * Cast to DialerManagerImpl in onStart to reach callStates, as currentCallVm is cast to
     * CurrentCallViewModel and keypadVm to KeypadVmImpl at each use.
     */
    public DialerManager dialerManager;
    public VoicemailService voicemailsService;
    public DialerCallback3 currentCallVm;
    public KeypadVm keypadVm;
    public NetworkStateNotifier networkStateNotifier;
    /**
     * Resolves DesktopViewModel lazily. getDesktopViewModel is its only reader, and getViewModel
     * and getDaysService both route through it.
     */
    public final ViewModelLazy viewModel;
    /**
     * Cleared in onStop next to startDisposables. Nothing in this class adds to it.
     */
    public final DisposableBag disposables;
    /**
     * A BehaviorSubject, so it keeps the last ActionBarItems from onCreateOptionsMenu. The action
     * bar, drawer and menu subscriptions in onStart get the items whether the menu was created
     * before or after they subscribed.
     */
    public final BehaviorSubject menuEvents;
    /**
     * Carries the NavHeaderViews published in onCreate. As a BehaviorSubject it replays them to
     * the header subscriptions that onStart makes later.
     */
    public final BehaviorSubject processedIntents;
    /**
     * Fed by the home button in onOptionsItemSelected. onStart pairs each click with the latest
     * current call and lets it through only when Mappers.NO_ACTIVE_CALL accepts it.
     */
    public final PublishSubject callHistoryClicks;
    public final PublishSubject dialerClicks;
    public final PublishSubject contactsClicks;
    public final PublishSubject chatsClicks;
    public final PublishSubject showKeepActiveEvents;
    public final PublishSubject keyboardEvents;
    public final PublishSubject dialerEvents;
    public final PublishSubject presenceEvents;
    public final PublishSubject startupEvents;
    public final PublishSubject keepActiveClicks;
    public final PublishSubject searchEvents;
    /**
     * Carries the number to prefill, and "" asks for the plain dialer. Its consumer,
     * DesktopEventConsumer mode 17, exists only between onStart and onStop, and a PublishSubject
     * drops values that arrive while nobody is subscribed.
     */
    public final PublishSubject switchToDialerEvents;
    /**
     * Added to the back dispatcher in onStart and removed in onStop, so it handles back presses
     * only while the activity is started.
     */
    public final DialerBackCallback onBackPressedCallback;
    // The names the drawer, menu and dialog handlers (DesktopMenuHandler, DesktopMenuItemClickListener,
    // LongClickHandler) use for the subjects above.
    public final PublishSubject createConferenceRequests;
    public final PublishSubject silentModeToggles;
    public final PublishSubject keepActiveToggles;
    public final PublishSubject monitorQualityToggles;
    public final PublishSubject confirmedAcknowledgements;
    public final PublishSubject menuItemClicks;
    public final PublishSubject longClicks;
    // Fires on every destination change, before the window is adjusted to the new screen.
    public final app.fragments.EventSignal destinationChangedSignal = new app.fragments.EventSignal();
    // Subscriptions made in onStart, cleared in onStop.
    public final DisposableBag startDisposables;
    public final DisposableBag subscriptions;
    public SpecialPermissionChecker specialPermissionChecker;
    public SyncAccountManager accountManager;
    public GsmPhoneStateNotifier contactsState;
    public CallStateSource daysService;

    static {
        REQUEST_CODE_NONE = 0;
    }

    /**
     * Creates every subject and bag in the constructor, before onCreate, so all lifecycle
     * callbacks can reference them. The view model itself is resolved later, on first access.
     */
    public DesktopFragmented() {
        DesktopViewModelAccessor factoryProducer = new DesktopViewModelAccessor(this, 0);
        // The accessors go to ViewModelLazy in its parameter order: mode 1 produces the store,
        // mode 0 the factory and mode 2 the creation extras. Nothing is created until the first
        // getValue.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DesktopViewModel.class),
                new DesktopViewModelAccessor(this, 1), factoryProducer, new DesktopViewModelAccessor(this, 2));
        disposables = new DisposableBag(1);
        menuEvents = BehaviorSubject.create();
        processedIntents = BehaviorSubject.create();
        callHistoryClicks = PublishSubject.create();
        dialerClicks = PublishSubject.create();
        contactsClicks = PublishSubject.create();
        chatsClicks = PublishSubject.create();
        showKeepActiveEvents = PublishSubject.create();
        keyboardEvents = PublishSubject.create();
        dialerEvents = PublishSubject.create();
        presenceEvents = PublishSubject.create();
        startupEvents = PublishSubject.create();
        // keepActiveClicks is the very same subject as startupEvents, not a copy, so onNext under
        // either name reaches the subscribers of both. Each assignment below aliases in the same
        // way.
        keepActiveClicks = startupEvents;
        searchEvents = PublishSubject.create();
        switchToDialerEvents = PublishSubject.create();
        onBackPressedCallback = new DialerBackCallback(2, this);
        // createConferenceRequests is presenceEvents, so onStart's LaunchFlag mode 0 subscriber
        // receives what is published under either name.
        createConferenceRequests = presenceEvents;
        silentModeToggles = dialerClicks;
        // keepActiveClicks already points at startupEvents, so keepActiveToggles, keepActiveClicks
        // and startupEvents all name one subject.
        keepActiveToggles = keepActiveClicks;
        monitorQualityToggles = searchEvents;
        confirmedAcknowledgements = dialerEvents;
        // menuItemClicks is showKeepActiveEvents and longClicks is keyboardEvents. Values
        // published by the menu handlers enter the keep-active and keyboard pipelines built in
        // onStart.
        menuItemClicks = showKeepActiveEvents;
        longClicks = keyboardEvents;
        startDisposables = new DisposableBag(1);
        // subscriptions and startDisposables are one bag, so anything added under either name is
        // cleared together in onStop.
        subscriptions = startDisposables;
    }

    /**
     * Synchronized on the activity instance, so overlapping calls for the same activity run one
     * after another. It logs the intent and then runs at most one handler chosen by action: share,
     * VIEW, the AppInfo call-history or chat action, answer, open_dialer, DIAL, the two call
     * actions or the brand override. MAIN does nothing, and any other action opens the empty
     * dialer. A null or empty action is only logged as an error.
     */
    public static final void processIntent(DesktopFragmented fragmented, Intent intent) {
        synchronized (fragmented) {
            String action = intent.getAction();
            if (action != null && action.length() != 0) {
                ComponentName component = intent.getComponent();
                Logger logger = fragmented.getLogger();
                String tag = fragmented.logTag;
                LogLevel debug = LogLevel.Debug;
                // Levels compare by enum order. The detailed dump, including every extra, is built
                // only when the logger's level orders at or before Debug, so with a stricter
                // threshold the extras are never read.
                int compareTo = logger.level.compareTo(debug);
                Object match = null;
                if (compareTo <= 0) {
                    LogWriter writer = logger.compositeSink;
                    Uri data = intent.getData();
                    BaseBundle extras = intent.getExtras();
                    ArrayList list;
                    Iterable keys;
                    if (extras != null && (keys = extras.keySet()) != null) {
                        // collectionSizeOrDefault gives the key set's size as the list's initial
                        // capacity, or 10 when the Iterable is not a Collection.
                        list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                        for (String key : (Iterable<String>) keys) {
                            BaseBundle currentExtras = intent.getExtras();
                            // Each entry becomes key=value through String.valueOf, so a null
                            // value, or extras that disappear between the two getExtras calls,
                            // print as key=null.
                            list.add(key + "=" + String.valueOf(currentExtras != null ? currentExtras.get(key) : null));
                        }
                    } else {
                        // Without extras the log line ends with "extras: null".
                        list = null;
                    }
                    writer.write(debug, tag,
                            "processIntent intent: " + intent + ", action = '" + action + "', compName = " + component
                            + ", data=" + data + ", extras: " + list);
                }
                // && binds tighter than ||, so this reads as (not SEND and not SEND_MULTIPLE) or
                // no type or no clip data. handleSendIntent runs only when the action is a send
                // action and both type and clip data exist. A SEND without clip data that matches
                // neither AppInfo action falls through to the final else and opens the empty
                // dialer.
                if (!"android.intent.action.SEND".equals(action)
                        && !"android.intent.action.SEND_MULTIPLE".equals(action) || intent.getType() == null
                        || intent.getClipData() == null) {
                    // A MAIN launch matches no branch below and has no effect here.
                    if (!"android.intent.action.MAIN".equals(action)) {
                        if ("android.intent.action.VIEW".equals(action)) {
                            Uri data = intent.getData();
                            if (data != null) {
                                // The Intent's declared type is passed along so handleViewIntent
                                // can compare it with the contact MIME type.
                                fragmented.handleViewIntent(data, intent.getType());
                            } else {
                                // A VIEW without data is turned into a query for
                                // gAssistantManager. With neither data nor extras the intent has
                                // no effect.
                                BaseBundle extras = intent.getExtras();
                                if (extras != null) {
                                    String telephone = extras.getString("telephone");
                                    String name = extras.getString("name");
                                    // When both extras are present the name wins. A name goes to
                                    // contactQueries and a telephone to numberQueries, and with
                                    // neither present nothing is published.
                                    if (telephone != null || name != null) {
                                        if (name != null) {
                                            fragmented.gAssistantManager.contactQueries.onNext(name);
                                        } else if (telephone != null) {
                                            fragmented.gAssistantManager.numberQueries.onNext(telephone);
                                        }
                                    }
                                }
                            }
                        } else {
                            AppInfo constants = fragmented.globalConstants;
                            // The configured action strings are read from lazies and compared with
                            // Objects.equals. A configured null never matches, because action is
                            // non-empty by this point.
                            if (Objects.equals((String) constants.callHistoryAction.getValue(), action)) {
                                Logger historyLogger = fragmented.getLogger();
                                String historyTag = fragmented.logTag;
                                LogLevel historyLevel = LogLevel.Debug;
                                if (historyLogger.level.compareTo(historyLevel) <= 0) {
                                    historyLogger.compositeSink.write(historyLevel, historyTag, "processIntent CallHistory");
                                }
                                // The drawer closes even when the call history is already showing.
                                fragmented.closeDrawer();
                                if (!fragmented.isCurrentDestination(R.id.callHistoryFragment)) {
                                    NavController navController = fragmented.getNavController();
                                    Bundle bundle = new Bundle();
                                    NavDestination destination = navController.getCurrentDestination();
                                    // Navigation happens only when the current destination
                                    // declares switchToCallHistory. From any other destination, or
                                    // with none at all, the request is dropped without an
                                    // exception.
                                    if ((destination != null ? destination.getAction(R.id.switchToCallHistory) : null)
                                            != null) {
                                        navController.navigate(R.id.switchToCallHistory, bundle, null, null);
                                    }
                                }
                            } else {
                                AppInfo chatConstants = fragmented.globalConstants;
                                if (Objects.equals((String) chatConstants.chatAction.getValue(), action)) {
                                    // handleChatNotification reads the conversation id from the
                                    // data fragment and the name and sender from extras.
                                    fragmented.handleChatNotification(intent);
                                } else if (action.equals("ANSWER_CALL_ACTION")) {
                                    BaseBundle extras = intent.getExtras();
                                    if (extras != null) {
                                        String callId = extras.getString("com.telvafen.sipphone.EXTRA_CALL_ID");
                                        // Scans the calls the manager currently holds and stops at
                                        // the first one whose info.callId equals the extra. match
                                        // stays null when none does.
                                        for (Object candidate : (Iterable) ((CallManager) fragmented.getTelephony()).calls.getValue()) {
                                            // Objects.equals also matches null with null, so an
                                            // intent without the call id extra can pick a call
                                            // whose callId is null.
                                            if (Objects.equals(((CallConnection) (Call2) candidate).info.callId, callId)) {
                                                match = candidate;
                                                break;
                                            }
                                        }
                                        Call2 call = (Call2) match;
                                        // Only a RINGING call is answered. A call in any other
                                        // state, or no matching call, leaves the intent without
                                        // effect.
                                        if (call != null && ((CallConnection) call).currentState == CallState2.RINGING) {
                                            ((CurrentCallViewModel) fragmented.getCurrentCallVm()).answer(call);
                                            // The desktop is refreshed only after answer has
                                            // returned, and only for an answered call.
                                            DesktopRefreshable.refreshDesktop(fragmented);
                                        }
                                    }
                                } else if (action.equals("open_dialer")) {
                                    // open_dialer is ignored while the video destination is
                                    // current.
                                    if (!fragmented.isCurrentDestination(R.id.videoFragment)) {
                                        fragmented.switchToDialerEvents.onNext("");
                                    }
                                } else if (action.equals("android.intent.action.DIAL")) {
                                    Uri data = intent.getData();
                                    if (data != null) {
                                        // DIAL only prefills the dialer. The CALL branch below
                                        // places the call.
                                        fragmented.handleDialUri(data);
                                    }
                                } else if (!action.equals("android.intent.action.CALL")
                                        && !action.equals("com.telvafen.sipphone14.ACTION_CALL")) {
                                    if (action.equals("automation_override_brand")) {
                                        fragmented.handleBrandOverride(intent);
                                    } else {
                                        // Any action that matched nothing above opens the dialer
                                        // with an empty number.
                                        fragmented.switchToDialerEvents.onNext("");
                                    }
                                } else {
                                    Uri data = intent.getData();
                                    if (data != null) {
                                        // A call intent without data does nothing.
                                        fragmented.handleCallUri(data);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    fragmented.handleSendIntent(intent);
                }
            } else {
                // A null or empty action reaches only this error log.
                Logger logger = fragmented.getLogger();
                String tag = fragmented.logTag;
                LogLevel error = LogLevel.Error;
                if (logger.level.compareTo(error) <= 0) {
                    logger.compositeSink.write(error, tag, "intent with undefined action received - " + intent);
                }
            }
        }
    }

    // Bit 2 of the mask defaults the name to "", bit 4 defaults the video flag to false.
    public static void placeCallWithDefaults$default(DesktopFragmented fragmented, String number, String name,
            boolean isVideo, int mask) {
        // Example: with mask 6, the value every caller in this class passes, both bits are set.
        // The name becomes "" and isVideo false whatever was passed, which is why those callers
        // pass null for the name.
        fragmented.placeCall(number, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? false : isVideo);
    }

    /**
     * Requests ReadContacts and WriteContacts one after another. The single yields true only when
     * the mapped results report all granted. alreadyGranted is captured before any prompt and
     * handed to the consumer with the outcome.
     */
    // The names other screens use for placeCallWithDefaults$default.
    public static void placeCallWithDefaults(DesktopFragmented fragmented, String number, String name, boolean isVideo, int mask) {
        // The mask is forwarded unchanged, so the same bit rules apply.
        placeCallWithDefaults$default(fragmented, number, name, isVideo, mask);
    }

    /**
     * Forwards to placeCallWithDefaults$default and so places a call. It publishes nothing to the
     * showKeepActiveEvents subject.
     */
    public static void showKeepActiveEvents(DesktopFragmented fragmented, String number, String name, boolean isVideo, int mask) {
        placeCallWithDefaults$default(fragmented, number, name, isVideo, mask);
    }

    public static void showKeepActiveEvents$default(DesktopFragmented fragmented, String number, String name, boolean isVideo, int mask) {
        placeCallWithDefaults$default(fragmented, number, name, isVideo, mask);
    }

    /**
     * Only builds the chain and does not subscribe it. fromIterable with concatMapSingle asks for
     * ReadContacts first and WriteContacts only after the first request's Single succeeds, and an
     * error from either ends the chain.
     */
    public final SingleChain getContactsPermissionFlow() {
        List list = CollectionsKt.listOf(new Permission[]{Permission.ReadContacts, Permission.WriteContacts});
        PermissionRegistry registry = getPermissionRegistry();
        Iterable permissions = (Iterable) list;
        boolean alreadyGranted = registry.areGranted(permissions);
        PermissionManager manager = permissionMgr;
        Observable results = Observable.fromIterable(permissions).concatMapSingle(new PermissionRequestFunction(16, manager));
        MappingFunction2 allGranted = new MappingFunction2(5);
        // reduce produces a Maybe that stays empty only if no result arrives, and defaultIfEmpty
        // turns that case into a Single of false.
        Single granted = results.reduce(allGranted).defaultIfEmpty(Boolean.FALSE);
        SettingsConsumer onGranted = new SettingsConsumer(this, alreadyGranted);
        return new SingleChain(granted, onGranted, 3);
    }

    /**
     * Closes the drawer with animation. It throws NullPointerException if called after onDestroy
     * has cleared binding.
     */
    public final void closeDrawer() {
        DesktopBinding desktopBinding = binding;
        Objects.requireNonNull(desktopBinding);
        DrawerLayout drawerLayout = (DrawerLayout) desktopBinding.drawerLayout;
        drawerLayout.closeDrawer(8388611, true);
    }

    public final DialerCallback3 getCurrentCallVm() {
        return currentCallVm;
    }

    public final CallStatusViewModel getDesktopService() {
        return desktopService;
    }

    /**
     * Returns the DesktopViewModel from the lazy, not the daysService field.
     */
    public final DesktopViewModel getDaysService() {
        return getViewModel();
    }

    /**
     * Each call makes a new ViewModelProvider scoped to this activity, but the provider returns
     * the same ProfilesViewModel instance for as long as the activity's store lives.
     */
    public final com.telvafen.sipphone.profiles.ProfilesViewModel getProfilesViewModel() {
        return (com.telvafen.sipphone.profiles.ProfilesViewModel) new androidx.lifecycle.ViewModelProvider(this).get(com.telvafen.sipphone.profiles.ProfilesViewModel.class);
    }

    public final FeatureRegistry getFeatureRegistry() {
        return featureRegistry;
    }

    public final LicenseService getLicenseService() {
        return licenseService;
    }

    public final IMyPhoneController getMyPhoneController() {
        return myPhoneController;
    }

    /**
     * Looked up again on every call from the nav_host_fragment container, so it only works after
     * onCreate's setContentView has installed the layout.
     */
    public final NavController getNavController() {
        return Navigation.findNavController(this, R.id.nav_host_fragment);
    }

    public final SettingsStore getSettingsService() {
        return settingsService;
    }

    /** The crash log's sink: its verbose flag follows the verbose logging setting. */
    public final logging.CrashLogSource getDebugState() {
        return getLogger().compositeSink.sink;
    }

    public final CallStateSource2 getTelephony() {
        return telephony;
    }

    public final VibrationHelper getVibrator() {
        return vibrator;
    }

    public final DesktopViewModel getDesktopViewModel() {
        // The lazy creates the view model on the first call and returns that instance afterwards.
        return (DesktopViewModel) viewModel.getValue();
    }

    public final DesktopViewModel getViewModel() {
        return getDesktopViewModel();
    }

    // Shows the dialer with this number: after a call is answered (refresh) or to edit a number
    // taken from the call history.
    public final void refresh(String phoneNumber) {
        switchToDialer(phoneNumber);
    }

    public final void editNumber(String phoneNumber) {
        switchToDialer(phoneNumber);
    }

    // Pops an earlier copy of the destination off the back stack, so navigating to it again
    // does not stack a second one.
    public final void selectDestination(int destinationId) {
        // With inclusive true, popBackStack removes that destination and everything above it. If
        // the destination is not on the back stack nothing changes, and the boolean result is
        // ignored.
        getNavController().popBackStack(destinationId, true);
    }

    /**
     * Returns false while the graph has no current destination.
     */
    public final boolean isCurrentDestination(int destinationId) {
        NavDestination destination = getNavController().getCurrentDestination();
        return destination != null && destination.getId() == destinationId;
    }

    /**
     * Wraps the CameraQr permission request with DesktopEventConsumer mode 3 as its result
     * handler. The caller decides when to subscribe.
     */
    public final SingleChain getCameraQrFlow() {
        PermissionManager manager = permissionMgr;
        Single request = manager.request(Permission.CameraQr);
        DesktopEventConsumer onResult = new DesktopEventConsumer(this, 3);
        return new SingleChain(request, onResult, 3);
    }

    /**
     * Sets or clears the BrandResolver override from the brand string extra. With no extra it logs
     * an error and changes nothing. "null" or "" clears the override, and a name findBrand knows
     * sets it. An unknown name logs the current brand and returns, keeping the previous override.
     * Both successful paths end with a warning naming the resolver's resulting current brand.
     */
    public final void handleBrandOverride(Intent intent) {
        BaseBundle extras = intent.getExtras();
        String brandName;
        if (extras != null) {
            brandName = extras.getString("brand");
        } else {
            brandName = null;
        }
        String tag = logTag;
        if (brandName == null) {
            Logger logger = getLogger();
            LogLevel error = LogLevel.Error;
            if (logger.level.compareTo(error) <= 0) {
                logger.compositeSink.write(error, tag, "brand is not overridden - set the brand name via `brand` extra string param");
            }
        } else {
            String requested;
            // The literal text "null" is treated like an empty value, so it clears the override
            // just as "" does.
            if (!brandName.equals("null")) {
                requested = brandName;
            } else {
                requested = null;
            }
            if (requested == null) {
                requested = "";
            }
            BrandResolver resolver = brandRetriever;
            if (requested.length() == 0) {
                resolver.override = null;
            } else {
                Brand brand = BrandResolver.findBrand(requested);
                if (brand == null) {
                    Logger logger = getLogger();
                    LogLevel error = LogLevel.Error;
                    if (logger.level.compareTo(error) <= 0) {
                        BrandResolver current = brandRetriever;
                        String message = "brand is not overridden - `" + brandName + "` is unknown, current brand is `"
                                + current.currentBrand() + "`";
                        logger.compositeSink.write(error, tag, message);
                        // Returns before the success warning, which is reserved for an actual
                        // change.
                        return;
                    }
                    return;
                }
                resolver.override = brand;
            }
            Logger logger = getLogger();
            LogLevel warning = LogLevel.Warning;
            if (logger.level.compareTo(warning) <= 0) {
                BrandResolver current = brandRetriever;
                String message = "brand overridden successfully - `" + current.currentBrand() + "`";
                logger.compositeSink.write(warning, tag, message);
            }
        }
    }

    /**
     * Routes a VIEW URI one of three ways. tel, callto and sip prefill the dialer, and a contact
     * matching the account's contact MIME type is read and called. Anything else goes to
     * provisioning, with a storage permission request first for file URIs unless
     * NoWriteExternalStoragePermission is enabled.
     */
    public final void handleViewIntent(Uri uri, String contentType) {
        Logger logger = getLogger();
        LogLevel debug = LogLevel.Debug;
        int compareTo = logger.level.compareTo(debug);
        String tag = logTag;
        if (compareTo <= 0) {
            String message = "intent content-type: " + contentType;
            logger.compositeSink.write(debug, tag, message);
        }
        String scheme = uri.getScheme();
        Logger uriLogger = getLogger();
        if (uriLogger.level.compareTo(debug) <= 0) {
            String host = uri.getHost();
            String path = uri.getPath();
            String query = uri.getQuery();
            String authority = uri.getAuthority();
            String schemeSpecificPart = uri.getSchemeSpecificPart();
            // The ContentResolver is asked for the type only inside this debug branch, so that
            // lookup happens only when debug logging is on.
            String type = getContentResolver().getType(uri);
            StringBuilder builder = new StringBuilder("\n            uri host : '").append(host)
                    .append("'\n            uri path: ").append(path).append("\n            uri query: ");
            builder.append(query).append("\n            uri authority: ").append(authority)
                    .append("\n            uri scheme: ");
            builder.append(scheme).append("\n            uri scheme-specific: ").append(schemeSpecificPart)
                    .append("\n            uri content-type: ");
            // trimIndent drops the blank first and last lines and the common indentation, leaving
            // one "uri ..." line per field.
            String message = StringsKt.trimIndent(builder.append(type).append("\n            ").toString());
            uriLogger.compositeSink.write(debug, tag, message);
        }
        // For these three schemes the scheme-specific part becomes the dialer number. For example,
        // tel:+15550100 gives +15550100.
        if (!"tel".equals(scheme) && !"callto".equals(scheme) && !"sip".equals(scheme)) {
            ChainedTask account = tcxAccount;
            // The comparison uses the content type handed in from the Intent, not the type the
            // ContentResolver reports.
            if (Objects.equals((String) ((Lazy) account.contactMimeType).getValue(), contentType)) {
                // The contact row comes from getIntent().getData(), the activity's current Intent,
                // rather than from the uri parameter. The two agree when the Intent being
                // processed is the one set on the activity.
                Uri data = getIntent().getData();
                if (data != null) {
                    // Without ReadContacts the user gets a toast and no query runs.
                    if (getPermissionRegistry().isGranted(Permission.ReadContacts)) {
                        ContactsRepository repository = contactsRepository;
                        Logger repositoryLogger = repository.logger;
                        int repositoryCompare = repositoryLogger.level.compareTo(debug);
                        String repositoryTag = ContactsRepository.TAG;
                        LogWriter writer = repositoryLogger.compositeSink;
                        if (repositoryCompare <= 0) {
                            writer.write(debug, repositoryTag, "getPhoneNumber uri=" + data);
                        }
                        ContentResolver contentResolver = repository.context.getContentResolver();
                        // Only the data1 column is requested, and only the first row is read. An
                        // empty cursor leaves phoneNumber null.
                        String[] projection = {"data1"};
                        String phoneNumber = null;
                        try {
                            // The cursor is closed on every path, as Kotlin's use does it:
                            // closeFinally gets the thrown cause on failure and null after
                            // success.
                            Closeable closeable = (Closeable) contentResolver.query(data, projection, null, null, null);
                            try {
                                Cursor cursor = (Cursor) closeable;
                                if (cursor != null && cursor.moveToFirst()) {
                                    int columnIndex = cursor.getColumnIndex("data1");
                                    // A negative index means the requested column is absent. The
                                    // number stays null and no call is placed.
                                    if (columnIndex < 0) {
                                        LogLevel error = LogLevel.Error;
                                        if (repositoryLogger.level.compareTo(error) <= 0) {
                                            writer.write(error, repositoryTag, "getPhoneNumber - cannot find the column");
                                        }
                                    } else {
                                        phoneNumber = cursor.getString(columnIndex);
                                    }
                                }
                            } catch (Throwable cause) {
                                CloseableKt.closeFinally(closeable, cause);
                                throw cause;
                            }
                            CloseableKt.closeFinally(closeable, null);
                        } catch (Exception e) {
                            phoneNumber = null;
                            LogLevel error = LogLevel.Error;
                            if (repositoryLogger.level.compareTo(error) <= 0) {
                                writer.write(error, repositoryTag, ExceptionFormatter.format(e, "getPhoneNumber query error", false));
                            }
                        }
                        if (phoneNumber != null) {
                            // Mask 6 places the call with an empty name and video off.
                            placeCallWithDefaults$default(this, phoneNumber, null, false, 6);
                        }
                    } else {
                        UiUtils.showToast(this, R.string.contacts_permission_required);
                    }
                }
            } else {
                ProvisioningController provisioning = getDesktopViewModel().provisioning;
                // Provisioning reads a file URI only after WriteExternalStorage is granted, unless
                // the feature flag marks that permission as not needed. DialerCallbacks mode 9
                // receives the result together with uri.
                if (!provisioning.featureRegistry.isEnabled(FeatureFlag.NoWriteExternalStoragePermission)
                        && Objects.equals(uri.getScheme(), "file")) {
                    PermissionManager manager = permissionMgr;
                    Single request = manager.request(Permission.WriteExternalStorage);
                    DialerCallbacks onGranted = new DialerCallbacks(this, 9, uri);
                    // This subscription goes into no bag, so onStop does not dispose it.
                    new SingleChain(request, onGranted, 3).subscribe(AppSchedulers.EMPTY_CONSUMER, AppSchedulers.ERROR_CONSUMER);
                } else {
                    // Other schemes, and file URIs while the flag is on, go straight to
                    // provisioning.
                    getDesktopViewModel().provisioning.provisionFromUri(uri);
                }
            }
        } else {
            String schemeSpecificPart = uri.getSchemeSpecificPart();
            switchToDialerEvents.onNext(schemeSpecificPart);
        }
    }

    /**
     * Places a call straight from a tel, callto or sip URI, using its scheme-specific part.
     * Content URIs are only logged as unsupported, and a null or other scheme is ignored without a
     * log.
     */
    public final void handleCallUri(Uri uri) {
        Logger logger = getLogger();
        LogLevel info = LogLevel.Info;
        int compareTo = logger.level.compareTo(info);
        String tag = logTag;
        if (compareTo <= 0) {
            String message = "processCallIntent, contentUri=" + uri;
            logger.compositeSink.write(info, tag, message);
        }
        String scheme = uri.getScheme();
        if (scheme != null) {
            if (!"tel".equals(scheme) && !"callto".equals(scheme) && !"sip".equals(scheme)) {
                if ("content".equals(scheme)) {
                    Logger errorLogger = getLogger();
                    LogLevel error = LogLevel.Error;
                    if (errorLogger.level.compareTo(error) <= 0) {
                        errorLogger.compositeSink.write(error, tag, "call by android contact is not supported yet");
                    }
                }
            } else {
                String schemeSpecificPart = uri.getSchemeSpecificPart();
                if (schemeSpecificPart != null) {
                    // Example: sip:100 places a call to 100 with an empty name and video off.
                    placeCallWithDefaults$default(this, schemeSpecificPart, null, false, 6);
                }
            }
        }
    }

    /**
     * Opens the conversation whose id comes from the URI fragment. When the parsed id is -1 it
     * opens the chat list instead, unless that list is already current and provided the current
     * destination declares switchToChatList.
     */
    public final void handleChatNotification(Intent intent) {
        Uri data = intent.getData();
        int conversationId = TextUtils2.parseIntOr(-1, data != null ? data.getFragment() : null);
        String name = intent.getStringExtra("com.telvafen.sipphone.notification.NAME");
        String senderId = "";
        // Missing extras become "", so SwitchToChat never receives a null name. senderId is used
        // only in the log line.
        if (name == null) {
            name = "";
        }
        String senderExtra = intent.getStringExtra("com.telvafen.sipphone.notification.SENDER_ID");
        if (senderExtra != null) {
            senderId = senderExtra;
        }
        Logger logger = getLogger();
        LogLevel debug = LogLevel.Debug;
        if (logger.level.compareTo(debug) <= 0) {
            String message = "processIntent chat: conversation id = " + conversationId + ", senderId = " + senderId;
            logger.compositeSink.write(debug, logTag, message);
        }
        closeDrawer();
        if (conversationId != -1) {
            UserImageData image = UserImageData.EmptyCircle;
            // With inclusive false, everything above the dialer is removed and the dialer stays,
            // so the chat opens on top of it instead of deepening the stack. If the dialer is not
            // on the back stack, nothing is popped.
            getNavController().popBackStack(R.id.dialerFragment, false);
            UiUtils.navigate(getNavController(), new SwitchToChat(conversationId, name, image), null, null);
        } else if (!isCurrentDestination(R.id.chatListFragment)) {
            NavController navController = getNavController();
            Bundle bundle = new Bundle();
            NavDestination destination = navController.getCurrentDestination();
            if ((destination != null ? destination.getAction(R.id.switchToChatList) : null) != null) {
                navController.navigate(R.id.switchToChatList, bundle, null, null);
            }
        }
    }

    /**
     * Same scheme rules as handleCallUri, but the number only prefills the dialer through
     * switchToDialerEvents and no call is placed.
     */
    public final void handleDialUri(Uri uri) {
        Logger logger = getLogger();
        LogLevel info = LogLevel.Info;
        int compareTo = logger.level.compareTo(info);
        String tag = logTag;
        if (compareTo <= 0) {
            String message = "processDialIntent, contentUri=" + uri;
            logger.compositeSink.write(info, tag, message);
        }
        String scheme = uri.getScheme();
        if (scheme != null) {
            if (!"tel".equals(scheme) && !"callto".equals(scheme) && !"sip".equals(scheme)) {
                if ("content".equals(scheme)) {
                    Logger errorLogger = getLogger();
                    LogLevel error = LogLevel.Error;
                    if (errorLogger.level.compareTo(error) <= 0) {
                        errorLogger.compositeSink.write(error, tag, "call by android contact is not supported yet");
                    }
                }
            } else {
                String schemeSpecificPart = uri.getSchemeSpecificPart();
                if (schemeSpecificPart != null) {
                    switchToDialerEvents.onNext(schemeSpecificPart);
                }
            }
        }
    }

    /**
     * Turns shared content into the share screen. For SEND a stream URI wins over text, and
     * text/plain text is used only without a stream. SEND_MULTIPLE passes every stream item. Other
     * actions, or a null list, open nothing.
     */
    public final void handleSendIntent(Intent intent) {
        boolean isSend = Objects.equals(intent.getAction(), "android.intent.action.SEND");
        int index = 0;
        if (isSend) {
            Uri uri = (Uri) (Parcelable) IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class);
            if (uri != null) {
                openSendScreen("", new Uri[]{uri});
            } else if ("text/plain".equals(intent.getType())) {
                String text = intent.getStringExtra("android.intent.extra.TEXT");
                if (text != null) {
                    openSendScreen(text, new Uri[0]);
                }
            }
        } else if ("android.intent.action.SEND_MULTIPLE".equals(intent.getAction())) {
            ArrayList list;
            // From API level 34 the type-checked IntentCompat lookup is used, and older levels use
            // the untyped Intent getter.
            if (Build.VERSION.SDK_INT >= 34) {
                list = IntentCompat.getParcelableArrayListExtra(intent, "android.intent.extra.STREAM", Parcelable.class);
            } else {
                list = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
            }
            if (list != null) {
                int size = list.size();
                Uri[] uris = new Uri[size];
                for (; index < size; index++) {
                    Parcelable parcelable = (Parcelable) list.get(index);
                    Uri uri;
                    // Items that are Parcelable but not Uri are converted by parsing their
                    // toString.
                    if (parcelable instanceof Uri) {
                        uri = (Uri) parcelable;
                    } else {
                        uri = Uri.parse(parcelable.toString());
                    }
                    Objects.requireNonNull(uri);
                    uris[index] = uri;
                }
                // An empty stream list still opens the share screen, with no URIs and empty text.
                openSendScreen("", uris);
            }
        }
    }

    /**
     * Starts a call request through the view model's CallPermissionProcessor. Only one request can
     * be pending, and this method only stores it and publishes the permission names to ask for. It
     * dials nothing itself.
     */
    public final void placeCall(String number, String name, boolean isVideo) {
        CallPermissionProcessor processor = getDesktopViewModel().callPermissions;
        String tag = processor.getKey();
        Asserts processorAsserts = processor.asserts;
        boolean onMainThread = MainThread.isCurrent();
        String empty = "";
        if (!onMainThread) {
            // Off the main thread, the failure is reported through AssertCalls.fail, tagged with
            // the processor's key.
            AssertCalls.fail("not the `main` thread", processorAsserts, tag, "");
        }
        String requestTag = processor.getKey();
        LogLevel verbose = LogLevel.Verbose;
        Logger logger = processor.logger;
        int compareTo = logger.level.compareTo(verbose);
        LogWriter writer = logger.compositeSink;
        if (compareTo <= 0) {
            // name must not be null here, and the masked helpers turn null into "". A non-empty
            // name appends it in angle brackets: number 100 with name X logs "requested call to
            // 100 <X>".
            int hasName = name.length() > 0 ? 1 : 0;
            String suffix = null;
            String shownName;
            if (hasName != 0) {
                shownName = name;
            } else {
                shownName = null;
            }
            if (shownName != null) {
                suffix = " <" + shownName + ">";
            }
            writer.write(verbose, requestTag, "requested call to " + number + (suffix != null ? suffix : empty));
        }
        // While a request is pending, a second attempt is logged as a warning and dropped. Nothing
        // in this method clears pendingCall.
        if (processor.pendingCall != null) {
            String warningTag = processor.getKey();
            LogLevel warning = LogLevel.Warning;
            if (logger.level.compareTo(warning) <= 0) {
                writer.write(warning, warningTag, "there is ongoing request = " + processor.pendingCall);
            }
        } else {
            processor.pendingCall = new CallRequest(number, name, isVideo);
            Iterable permissions = (Iterable) processor.permissionRegistry.permissions;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissions, 10));
            for (Permission permission : (Iterable<Permission>) permissions) {
                // Each Permission contributes its androidName, so requests receives a String array
                // in the registry's iteration order.
                list.add(permission.androidName);
            }
            Object[] names = list.toArray(new String[0]);
            processor.requests.onNext(names);
        }
    }

    /**
     * With force true the contacts destination is opened even when it is current, for example to
     * pass new search text. The null check runs only after the destination test, so a null
     * searchText on the contacts screen with force false returns quietly, while anywhere else it
     * throws IllegalArgumentException.
     */
    public final void navigateToContacts(String searchText, boolean force) {
        if (!isCurrentDestination(R.id.contactsFragment) || force) {
            NavController navController = getNavController();
            HashMap map = new HashMap<>();
            if (searchText == null) {
                throw new IllegalArgumentException("Argument \"searchText\" is marked as non-null but was passed a null value.");
            }
            map.put("searchText", searchText);
            NavDestination destination = navController.getCurrentDestination();
            // Navigation needs the switchToContacts action on the current destination, and
            // otherwise nothing happens.
            if ((destination != null ? destination.getAction(R.id.switchToContacts) : null) != null) {
                Bundle bundle = new Bundle();
                if (map.containsKey("searchText")) {
                    bundle.putString("searchText", (String) map.get("searchText"));
                }
                navController.navigate(R.id.switchToContacts, bundle, null, null);
            }
        }
    }

    /**
     * Example: "" while on the dialer does nothing, and "" elsewhere clears the keypad and
     * navigates. "123" navigates even when the dialer is current, so the number reaches it. A null
     * phoneNumber throws NullPointerException at length() after the log line.
     */
    public final void switchToDialer(String phoneNumber) {
        Logger logger = getLogger();
        LogLevel verbose = LogLevel.Verbose;
        if (logger.level.compareTo(verbose) <= 0) {
            String message = "switchToDialer [" + phoneNumber + "]";
            logger.compositeSink.write(verbose, logTag, message);
        }
        if (!isCurrentDestination(R.id.dialerFragment) || phoneNumber.length() > 0) {
            if (phoneNumber.length() == 0) {
                KeypadVmImpl keypad = (KeypadVmImpl) keypadVm;
                // The keypad is cleared only for an empty number, before navigating.
                keypad.clearRequests.onNext(Unit.INSTANCE);
            }
            NavController navController = getNavController();
            HashMap map = new HashMap<>();
            map.put("phoneNumber", phoneNumber);
            NavDestination destination = navController.getCurrentDestination();
            // Needs the switchToDialer action on the current destination, and otherwise the
            // request is dropped.
            if ((destination != null ? destination.getAction(R.id.switchToDialer) : null) != null) {
                Bundle bundle = new Bundle();
                if (map.containsKey("phoneNumber")) {
                    bundle.putString("phoneNumber", (String) map.get("phoneNumber"));
                } else {
                    bundle.putString("phoneNumber", "");
                }
                navController.navigate(R.id.switchToDialer, bundle, null, null);
            }
        }
    }

    public final void openSendScreen(String text, Uri[] uris) {
        // Text and URIs travel together in SwitchToShare, and either may be empty.
        UiUtils.navigate(getNavController(), new SwitchToShare(text, uris), null, null);
    }

    /**
     * Builds the UI in a fixed order. It links the permission holder, requests window feature 1,
     * inflates and checks every required view and sets the content view. It then wires the action
     * bar, click listeners, drawer listener, header, player options and fragment result listeners.
     * No service stream is subscribed here, since onStart does that.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallPermissionHolder holder = callPermissionRequester;
        CallPermissionProcessor processor = getDesktopViewModel().callPermissions;
        // The holder is pointed at the view model's CallPermissionProcessor on every create, so a
        // recreated activity links to the view model that outlived the previous instance.
        holder.processor = processor;
        // requestWindowFeature has to run before setContentView adds content, which is why it
        // comes before the inflate.
        requestWindowFeature(1);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId is advanced before each lookup. If a lookup returns null the chain stops, and
        // the exception after it names that view, while with every view present the method returns
        // first.
        int missingId = R.id.btn_call_history_label;
        TextView callHistoryLabel = (TextView) com.bumptech.glide.d_2.u(view, R.id.btn_call_history_label);
        if (callHistoryLabel != null) {
            missingId = R.id.btn_chats_label;
            TextView chatsLabel = (TextView) com.bumptech.glide.d_2.u(view, R.id.btn_chats_label);
            if (chatsLabel != null) {
                missingId = R.id.btn_contacts_label;
                TextView contactsLabel = (TextView) com.bumptech.glide.d_2.u(view, R.id.btn_contacts_label);
                if (contactsLabel != null) {
                    missingId = R.id.btn_dialer_label;
                    TextView dialerLabel = (TextView) com.bumptech.glide.d_2.u(view, R.id.btn_dialer_label);
                    if (dialerLabel != null) {
                        missingId = R.id.btn_presence_label;
                        TextView presenceLabel = (TextView) com.bumptech.glide.d_2.u(view, R.id.btn_presence_label);
                        if (presenceLabel != null) {
                            missingId = R.id.btn_vmails_label;
                            TextView vmailsLabel = (TextView) com.bumptech.glide.d_2.u(view, R.id.btn_vmails_label);
                            if (vmailsLabel != null) {
                                missingId = R.id.call_badge;
                                LinearLayout callBadge = (LinearLayout) com.bumptech.glide.d_2.u(view, R.id.call_badge);
                                if (callBadge != null) {
                                    missingId = R.id.customLayout;
                                    CustomLinearLayout customLayout = (CustomLinearLayout) com.bumptech.glide.d_2.u(view,
                                            R.id.customLayout);
                                    if (customLayout != null) {
                                        // The inflated root is itself the DrawerLayout. It is cast
                                        // here and given to the binding twice, as root and as
                                        // drawerLayout.
                                        DrawerLayout drawerLayout = (DrawerLayout) view;
                                        missingId = R.id.fullScreenVideo;
                                        PlayerView fullScreenVideo = (PlayerView) com.bumptech.glide.d_2.u(view,
                                                R.id.fullScreenVideo);
                                        if (fullScreenVideo != null) {
                                            missingId = R.id.img_call_state;
                                            ImageView imgCallState = (ImageView) com.bumptech.glide.d_2.u(view,
                                                    R.id.img_call_state);
                                            if (imgCallState != null) {
                                                missingId = R.id.nav_host_fragment;
                                                // The nav host container is only checked for
                                                // presence, because getNavController finds it by id
                                                // later.
                                                if ((FragmentContainerView) com.bumptech.glide.d_2.u(view,
                                                        R.id.nav_host_fragment) != null) {
                                                    missingId = R.id.nav_view;
                                                    NavigationView navView = (NavigationView) com.bumptech.glide.d_2.u(view,
                                                            R.id.nav_view);
                                                    if (navView != null) {
                                                        missingId = R.id.tabs;
                                                        ConstraintLayout tabs = (ConstraintLayout) com.bumptech.glide.d_2.u(view,
                                                                R.id.tabs);
                                                        if (tabs != null) {
                                                            missingId = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) com.bumptech.glide.d_2.u(view,
                                                                    R.id.toolbar);
                                                            if (toolbar != null) {
                                                                missingId = R.id.txt_call_title;
                                                                TextView callTitle = (TextView) com.bumptech.glide.d_2.u(view,
                                                                        R.id.txt_call_title);
                                                                if (callTitle != null) {
                                                                    missingId = R.id.txt_num_missed_calls;
                                                                    TextView missedCalls = (TextView) com.bumptech.glide.d_2.u(view,
                                                                            R.id.txt_num_missed_calls);
                                                                    if (missedCalls != null) {
                                                                        missingId = R.id.txt_num_unread_chats;
                                                                        TextView unreadChats = (TextView) com.bumptech.glide.d_2.u(view,
                                                                                R.id.txt_num_unread_chats);
                                                                        if (unreadChats != null) {
                                                                            missingId = R.id.txt_num_unread_vmails;
                                                                            TextView unreadVmails = (TextView) com.bumptech.glide.d_2.u(view,
                                                                                    R.id.txt_num_unread_vmails);
                                                                            if (unreadVmails != null) {
                                                                                binding = new DesktopBinding(drawerLayout, callHistoryLabel,
                                                                                        chatsLabel, contactsLabel, dialerLabel,
                                                                                        presenceLabel, vmailsLabel, callBadge,
                                                                                        customLayout, drawerLayout, fullScreenVideo,
                                                                                        imgCallState, navView, tabs, toolbar,
                                                                                        callTitle, missedCalls, unreadChats,
                                                                                        unreadVmails);
                                                                                // Installed before any getNavController call, which
                                                                                // depends on nav_host_fragment being in the content
                                                                                // view.
                                                                                setContentView(drawerLayout);
                                                                                // Only with KeyboardInsets does the custom layout
                                                                                // fit system windows. onStart chooses its keyboard
                                                                                // visibility source by the same flag.
                                                                                if (getFeatureRegistry().isEnabled(FeatureFlag.KeyboardInsets)) {
                                                                                    DesktopBinding insetsBinding = binding;
                                                                                    Objects.requireNonNull(insetsBinding);
                                                                                    ((CustomLinearLayout) insetsBinding.customLayout)
                                                                                            .setFitsSystemWindows(true);
                                                                                }
                                                                                DesktopBinding toolbarBinding = binding;
                                                                                Objects.requireNonNull(toolbarBinding);
                                                                                // The toolbar becomes the support action bar with up
                                                                                // and home enabled and the title hidden. Its home
                                                                                // button arrives in onOptionsItemSelected as
                                                                                // android.R.id.home.
                                                                                setSupportActionBar((Toolbar) toolbarBinding.toolbar);
                                                                                ActionBar actionBar = getSupportActionBar();
                                                                                if (actionBar != null) {
                                                                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                                                                    actionBar.setHomeButtonEnabled(true);
                                                                                    actionBar.setDisplayShowHomeEnabled(true);
                                                                                    actionBar.setDisplayShowTitleEnabled(false);
                                                                                }
                                                                                DesktopBinding vmailsBinding = binding;
                                                                                Objects.requireNonNull(vmailsBinding);
                                                                                // Each tab label gets a NavigationClickListener with
                                                                                // its own mode. The dialer label and the call badge
                                                                                // both use mode 7, so they share one handler.
                                                                                NavigationClickListener vmailsClick = new NavigationClickListener(this, 10);
                                                                                vmailsBinding.btnVmailsLabel.setOnClickListener(vmailsClick);
                                                                                DesktopBinding dialerBinding = binding;
                                                                                Objects.requireNonNull(dialerBinding);
                                                                                NavigationClickListener dialerClick = new NavigationClickListener(this, 7);
                                                                                dialerBinding.btnDialerLabel.setOnClickListener(dialerClick);
                                                                                DesktopBinding presenceBinding = binding;
                                                                                Objects.requireNonNull(presenceBinding);
                                                                                NavigationClickListener presenceClick = new NavigationClickListener(this, 0);
                                                                                presenceBinding.btnPresenceLabel.setOnClickListener(presenceClick);
                                                                                DesktopBinding historyBinding = binding;
                                                                                Objects.requireNonNull(historyBinding);
                                                                                NavigationClickListener historyClick = new NavigationClickListener(this, 8);
                                                                                historyBinding.btnCallHistoryLabel.setOnClickListener(historyClick);
                                                                                DesktopBinding chatsBinding = binding;
                                                                                Objects.requireNonNull(chatsBinding);
                                                                                NavigationClickListener chatsClick = new NavigationClickListener(this, 9);
                                                                                chatsBinding.btnChatsLabel.setOnClickListener(chatsClick);
                                                                                DesktopBinding badgeBinding = binding;
                                                                                Objects.requireNonNull(badgeBinding);
                                                                                NavigationClickListener badgeClick = new NavigationClickListener(this, 7);
                                                                                badgeBinding.callBadge.setOnClickListener(badgeClick);
                                                                                DesktopBinding headerBinding = binding;
                                                                                Objects.requireNonNull(headerBinding);
                                                                                NavigationView headerNavView = (NavigationView) headerBinding.navView;
                                                                                // NavHeaderViews locates the header views inside the
                                                                                // NavigationView. Image, name and status get
                                                                                // listener modes 1, 2 and 3.
                                                                                NavHeaderViews headerViews = new NavHeaderViews(headerNavView);
                                                                                NavigationClickListener headerImageClick = new NavigationClickListener(this, 1);
                                                                                headerViews.headerImage.setOnClickListener(headerImageClick);
                                                                                NavigationClickListener headerNameClick = new NavigationClickListener(this, 2);
                                                                                headerViews.headerName.setOnClickListener(headerNameClick);
                                                                                NavigationClickListener headerStatusClick = new NavigationClickListener(this, 3);
                                                                                headerViews.headerStatus.setOnClickListener(headerStatusClick);
                                                                                DesktopBinding navBinding = binding;
                                                                                Objects.requireNonNull(navBinding);
                                                                                DesktopMenuHandler itemSelectedListener = new DesktopMenuHandler(this, 0);
                                                                                ((NavigationView) navBinding.navView)
                                                                                        .setNavigationItemSelectedListener(itemSelectedListener);
                                                                                DesktopBinding drawerBinding = binding;
                                                                                Objects.requireNonNull(drawerBinding);
                                                                                com.google.android.material.navigation.f_2 drawerListener = new com.google.android.material.navigation.f_2(this,
                                                                                        1);
                                                                                ((DrawerLayout) drawerBinding.drawerLayout).addDrawerListener(drawerListener);
                                                                                // These header views become the latest value of
                                                                                // processedIntents. onStart pairs them with the user
                                                                                // name, extension, image, status, presence and
                                                                                // profile state.
                                                                                processedIntents.onNext(headerViews);
                                                                                Logger logger = getLogger();
                                                                                LogLevel info = LogLevel.Info;
                                                                                if (logger.level.compareTo(info) <= 0) {
                                                                                    String message = "Create activity - has saved state: "
                                                                                            + (savedInstanceState != null) + ", thread id: "
                                                                                            + android.os.Process.myTid() + ", ";
                                                                                    logger.compositeSink.write(info, logTag, message);
                                                                                }
                                                                                DesktopBinding playerBinding = binding;
                                                                                Objects.requireNonNull(playerBinding);
                                                                                PlayerView player = (PlayerView) playerBinding.fullScreenVideo;
                                                                                // The full-screen player hides the next, previous,
                                                                                // rewind, fast-forward and multi-window time bar
                                                                                // controls. Its controller shows automatically,
                                                                                // hides on touch and times out after 1000 ms.
                                                                                player.setShowNextButton(false);
                                                                                player.setShowPreviousButton(false);
                                                                                player.setShowRewindButton(false);
                                                                                player.setShowFastForwardButton(false);
                                                                                player.setShowMultiWindowTimeBar(false);
                                                                                player.setKeepContentOnPlayerReset(false);
                                                                                player.setControllerAutoShow(true);
                                                                                player.setControllerHideOnTouch(true);
                                                                                player.setControllerShowTimeoutMs(1000);
                                                                                // Listeners registered with this activity as
                                                                                // lifecycle owner get results only while it is at
                                                                                // least started, and are removed when it is
                                                                                // destroyed. The four request keys map to
                                                                                // DesktopMenuHandler modes 1 to 4.
                                                                                getSupportFragmentManager().setFragmentResultListener("trigger_queue_dialog_request", this,
                                                                                        new DesktopMenuHandler(this, 1));
                                                                                getSupportFragmentManager().setFragmentResultListener("confirm_quality_monitoring_disabling",
                                                                                        this, new DesktopMenuHandler(this, 2));
                                                                                getSupportFragmentManager().setFragmentResultListener("confirm_quality_monitoring_enabling",
                                                                                        this, new DesktopMenuHandler(this, 3));
                                                                                getSupportFragmentManager().setFragmentResultListener("acknowledge_error_dialog_request", this,
                                                                                        new DesktopMenuHandler(this, 4));
                                                                                return;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name of the absent view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Inflates the action bar menu and attaches handlers to the status item, the avatar view
     * (click and long click), the queue view and the more item. It then publishes the items on
     * menuEvents for the subscriptions made in onStart.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_bar_menu, menu);
        ActionBarItems items = new ActionBarItems(menu);
        DesktopMenuItemClickListener statusClick = new DesktopMenuItemClickListener(this, 0);
        items.statusItem.setOnMenuItemClickListener(statusClick);
        NavigationClickListener avatarClick = new NavigationClickListener(this, 4);
        View avatarView = items.avatarView;
        avatarView.setOnClickListener(avatarClick);
        avatarView.setOnLongClickListener(new LongClickHandler(0, this));
        NavigationClickListener queueClick = new NavigationClickListener(this, 5);
        items.queueView.setOnClickListener(queueClick);
        DesktopMenuItemClickListener moreClick = new DesktopMenuItemClickListener(this, 1);
        items.moreItem.setOnMenuItemClickListener(moreClick);
        menuEvents.onNext(items);
        // The return value comes from super.onCreateOptionsMenu.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy, so any later use of binding throws NullPointerException
        // at its requireNonNull check.
        binding = null;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger logger = getLogger();
        LogLevel debug = LogLevel.Debug;
        // Every key press is logged at debug before it is handled.
        if (logger.level.compareTo(debug) <= 0) {
            String message = "onKeyDown: code = " + keyCode + ", event = " + event;
            logger.compositeSink.write(debug, logTag, message);
        }
        // Volume up / volume down
        if (keyCode == 24 || keyCode == 25) {
            // Each volume up or down press emits one Unit on volumeKeyPresses. The event is still
            // passed to super.onKeyDown, so this method does not consume it.
            CallManager callManager = (CallManager) getTelephony();
            callManager.volumeKeyPresses.onNext(Unit.INSTANCE);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces what getIntent returns. The onResume that Android runs after
        // onNewIntent for a running activity then pushes this Intent to the view model.
        setIntent(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is forwarded, to callHistoryClicks. The method returns true for
        // every item, so no item reaches super.onOptionsItemSelected.
        if (item.getItemId() == android.R.id.home) {
            callHistoryClicks.onNext(item);
        }
        return true;
    }

    /**
     * Completes the PermissionManager request stored under requestCode. Empty grantResults,
     * meaning cancelled, emit false. Results [0, 0] with no other request pending emit true, and
     * [0, -1] emits false. Any results while another request is still pending fail the Single with
     * a sequence violation error. An unknown requestCode is only logged.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean allGranted = true;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager manager = permissionMgr;
        SparseArray pending = manager.tracker.pending;
        PermissionRequest request = (PermissionRequest) pending.get(requestCode);
        String tag = PermissionConstants.TAG;
        if (request != null) {
            // The entry is removed before pending.size() is read, so a size of 0 means this was
            // the only outstanding request.
            pending.remove(requestCode);
            int length = grantResults.length;
            SingleEmitter emitter = request.emitter;
            if (length == 0) {
                // LoggerHolder gates by its static level first. When no logger is set, the warning
                // goes to android.util.Log with priority 5 instead.
                Logger holderLogger = LoggerHolder.logger;
                LogLevel warning = LogLevel.Warning;
                if (LoggerHolder.level.compareTo(warning) <= 0) {
                    Logger logger = LoggerHolder.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(warning) <= 0) {
                            String message = "Permissions array is empty - cancelled by user. requestCode=" + requestCode;
                            logger.compositeSink.write(warning, tag, message);
                        }
                    } else {
                        Log.println(5, tag, "Permissions array is empty - cancelled by user. requestCode=" + requestCode);
                    }
                }
                emitter.onSuccess(Boolean.FALSE);
            } else if (pending.size() == 0) {
                for (int result : grantResults) {
                    // Any nonzero result counts as not granted and ends the scan.
                    if (result != 0) {
                        allGranted = false;
                        break;
                    }
                }
                emitter.onSuccess(allGranted);
            } else {
                emitter.onError(new RuntimeException(tag + ": Permission requests sequence violation"));
            }
            // cancellable runs after the emitter has been completed, on each path that found a
            // request.
            Runnable cancellable = request.cancellable;
            if (cancellable != null) {
                cancellable.run();
            }
        } else {
            Logger holderLogger = LoggerHolder.logger;
            LogLevel warning = LogLevel.Warning;
            if (LoggerHolder.level.compareTo(warning) <= 0) {
                Logger logger = LoggerHolder.logger;
                if (logger != null) {
                    if (logger.level.compareTo(warning) <= 0) {
                        String message = "Permissions were not requested by " + tag;
                        logger.compositeSink.write(warning, tag, message);
                    }
                } else {
                    Log.println(5, tag, "Permissions were not requested by " + tag);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // The intent is pushed before super.onResume, and a null intent is skipped. Until
        // onNewIntent replaces it, the same Intent is pushed again on every resume.
        if (getIntent() != null) {
            DesktopViewModel desktopViewModel = getDesktopViewModel();
            Intent intent = getIntent();
            desktopViewModel.intents.onNext(intent);
        }
        super.onResume();
    }

    @Override
    public final void onStart() {
        // First records background restriction, attaches the destination listener and back
        // callback, and builds the keyboard streams. It then subscribes the assistant, navigation,
        // license, call, header, action bar, banner, dialog and permission pipelines into
        // startDisposables. Last it runs the phone-number permission migration when needed and
        // acts on a scheduled dialer request.
        super.onStart();
        FeatureRegistry restrictionFeatures = getFeatureRegistry();
        Context applicationContext = getApplicationContext();
        boolean backgroundRestricted = BackgroundRestrictionChecker.isBackgroundRestricted(restrictionFeatures, applicationContext);
        // Recorded as "true" or "false" under the BackgroundRestricted crash key on every start.
        CrashKeys.setCustomKey2(CrashKey.BackgroundRestricted, String.valueOf(backgroundRestricted));
        NavController navController = getNavController();
        CallStatusViewModel destinationListener = getDesktopService();
        // Matched by removeOnDestinationChangedListener in onStop, so the service sees destination
        // changes only while the activity is started.
        navController.addOnDestinationChangedListener(destinationListener);
        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);
        FeatureRegistry features = getFeatureRegistry();
        FeatureFlag keyboardInsets = FeatureFlag.KeyboardInsets;
        boolean insetsEnabled = features.isEnabled(keyboardInsets);
        e_2 identity = AppSchedulers.IDENTITY;
        e_2 equality = AppSchedulers.EQUALITY;
        Observable keyboardInsetsStream;
        if (insetsEnabled) {
            boolean forcedEdgeToEdge = getFeatureRegistry().isEnabled(FeatureFlag.ForcedEdgeToEdge);
            DesktopBinding insetsBinding = binding;
            Objects.requireNonNull(insetsBinding);
            CustomLinearLayout customLayout = (CustomLinearLayout) insetsBinding.customLayout;
            com.huawei.agconnect.common.api.b_2 insetsSource = new com.huawei.agconnect.common.api.b_2(customLayout, forcedEdgeToEdge);
            CallableSource insetsCallable = new CallableSource(4, insetsSource);
            // replay(1) with refCount shares one insets source between keyboardVisibility and
            // keyboardInsetsSub. The source connects on the first subscriber and disconnects when
            // all have disposed, and a later subscriber first receives the last value.
            ConnectableObservable publishedInsets = new MappedObservable(insetsCallable, identity, equality, 0).replay(1);
            keyboardInsetsStream = new ObservableRefCount(publishedInsets);
        } else {
            // With the feature off, the insets stream completes at once, so keyboardInsetsSub
            // completes without items.
            keyboardInsetsStream = ObservableEmpty.INSTANCE;
        }
        Observable keyboardVisibility;
        if (getFeatureRegistry().isEnabled(keyboardInsets)) {
            // Keyboard visibility follows the same flag: mapped insets when enabled, and the
            // custom layout's own stream otherwise.
            keyboardVisibility = keyboardInsetsStream.map(Mappers.KEYBOARD_VISIBLE);
        } else {
            DesktopBinding keyboardBinding = binding;
            Objects.requireNonNull(keyboardBinding);
            Observable onKeyboardVisibleStream = ((CustomLinearLayout) keyboardBinding.customLayout).getOnKeyboardVisibleStream();
            keyboardVisibility = new MappedObservable(onKeyboardVisibleStream, identity, equality, 0);
        }
        GAssistantManager assistant = gAssistantManager;
        String uiTag = UiUtils.LOG_TAG;
        androidx.navigation.fragment.m_2 actionObserver = UiUtils.observerFor(this, getLogger(), "gAssistantManager::actionStream");
        DesktopEventHandler actionHandler = new DesktopEventHandler(this, 2);
        // The observer from UiUtils.observerFor is labelled with the stream name, which identifies
        // it in logs. Results and errors each get their own DesktopEventHandler mode.
        Disposable actionSubscription = RxExtensions.subscribeLogged(assistant.results, actionObserver, actionHandler, 2);
        DisposableBag startBag = startDisposables;
        CommonUtils.addTo(startBag, actionSubscription);
        GAssistantManager errorAssistant = gAssistantManager;
        androidx.navigation.fragment.m_2 errorObserver = UiUtils.observerFor(this, getLogger(), "gAssistantManager::showErrorStream");
        DesktopEventHandler errorHandler = new DesktopEventHandler(this, 3);
        CommonUtils.addTo(startBag, RxExtensions.subscribeLogged(errorAssistant.errors, errorObserver, errorHandler, 2));
        DesktopEventConsumer switchToDialerConsumer = new DesktopEventConsumer(this, 17);
        Consumer onError = AppSchedulers.ERROR_CONSUMER;
        Action onComplete = AppSchedulers.EMPTY_ACTION;
        PublishSubject switchToDialer = this.switchToDialerEvents;
        // Subscribed before the scheduled dialer check at the end of onStart publishes to the same
        // subject, so that value has a receiver.
        Disposable switchToDialerSub = switchToDialer.subscribe(switchToDialerConsumer, onError, onComplete);
        CallStatusViewModel destinationService = getDesktopService();
        DesktopFunctions destinationFn = new DesktopFunctions(this, 10);
        Observable destinationEvents = destinationService.destinationEvents;
        // flatMapCompletable runs one completable per destination event, alongside any that are
        // still running.
        Disposable destinationSub = new ObservableFlatMapCompletableCompletable(destinationEvents, destinationFn, false).subscribe();
        LaunchFlag presenceConsumer = new LaunchFlag(this, 0);
        Disposable presenceSub = presenceEvents.subscribe(presenceConsumer, onError, onComplete);
        LicenseService license = getLicenseService();
        Mappers licenseReady = Mappers.LICENSE_READY;
        // Only license states accepted by LICENSE_READY reach DesktopFunctions mode 14.
        Observable readyLicenses = license.licenseState.filter(licenseReady);
        ObservableWrapper firstLicense = new ObservableWrapper(readyLicenses);
        DesktopFunctions licenseFn = new DesktopFunctions(this, 14);
        Disposable licenseSub = new SingleFlatMapCompletable(firstLicense, licenseFn).subscribe();
        DesktopViewModel startupViewModel = getDesktopViewModel();
        LicenseService startupLicense = getLicenseService();
        Observable startupState = AppUtils.withLatestFromOne(startupViewModel.startupState, startupLicense.licenseState);
        DesktopFunctions startupFn = new DesktopFunctions(this, 15);
        // switchMapCompletable disposes the completable of the previous startup state when a new
        // combined value arrives. Errors go to ErrorHandlers.IGNORE.
        Disposable startupSub = RxExtensions.subscribeBy(new ObservableSwitchMapCompletable(startupState, startupFn, false), new DesktopEventHandler(this, 8), ErrorHandlers.IGNORE);
        Observable calls = ((CallManager) getTelephony()).calls;
        ObservableWrapper firstCalls = new ObservableWrapper(calls);
        DesktopFunctions callsFn = new DesktopFunctions(this, 6);
        Disposable callsSub = new SingleFlatMapCompletable(firstCalls, callsFn).subscribe();
        Observable connectionState = getMyPhoneController().connectionState();
        // switchMap over profileChanges drops the previous profile's label stream when the profile
        // changes. The pair with the connection state is mapped to the title text.
        Observable connectionTitle = AppInfo.pairWith(new MappedObservable(connectionState, identity, equality, 0), getMyPhoneController().profileChanges().switchMap(Mappers.ENABLED_LABEL)).map(Mappers.CUSTOM_MESSAGE_TEXT);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(unit, "unit is null");
        // Debounced by 100 ms on the main thread. Three title changes within 50 ms render once,
        // with the last text, 100 ms after the final change.
        Disposable titleSub = new ObservableDebounceTimed(connectionTitle, 100L, unit, mainScheduler, null).subscribe(new DesktopEventConsumer(this, 4), onError, onComplete);
        CallManager eventsManager = (CallManager) getTelephony();
        DesktopEventConsumer eventsConsumer = new DesktopEventConsumer(this, 5);
        Disposable eventsSub = eventsManager.events.subscribe(eventsConsumer, onError, onComplete);
        CallStatusViewModel actionBarService = getDesktopService();
        Observable actionBarItems = menuEvents;
        // The action bar subscriptions all start from menuEvents, so they have items to update
        // only after onCreateOptionsMenu has published them.
        Disposable actionBarSub = AppInfo.pairWith(actionBarItems, actionBarService.actionBarState).subscribe(DispatchConsumer.ACTION_BAR_STATE, onError, onComplete);
        Disposable actionBarUpdatesSub = AppInfo.pairWith(actionBarItems.map(Mappers.ACTION_BAR_MENU), getDesktopService().actionBarUpdates).subscribe(new DesktopEventConsumer(this, 6), onError, onComplete);
        Observable actionBarToggle = actionBarItems.map(Mappers.ACTION_BAR_TOGGLE);
        Mappers headerView = Mappers.HEADER_VIEW;
        Observable headerEvents = processedIntents;
        Observable headerViews = headerEvents.map(headerView);
        Observable drawerState = getDesktopService().drawerState;
        SchedulerPool triple = SchedulerPool.TRIPLE;
        // combineLatest waits until the menu toggle, header views and drawer state have each
        // emitted. After that it delivers the latest triple to DesktopEventConsumer mode 7 on
        // every change of any of them.
        Disposable drawerSub = Observable.combineLatest(actionBarToggle, headerViews, drawerState, triple).subscribe(new DesktopEventConsumer(this, 7), onError, onComplete);
        // The header subscriptions all start from processedIntents, which holds the NavHeaderViews
        // published in onCreate.
        Disposable userNameSub = AppInfo.pairWith(headerEvents, getDesktopService().userName).subscribe(DispatchConsumer.USER_NAME, onError, onComplete);
        Disposable userExtensionSub = AppInfo.pairWith(headerEvents, getDesktopService().userExtension).subscribe(DispatchConsumer.USER_EXTENSION, onError, onComplete);
        Disposable userImageSub = AppInfo.pairWith(headerEvents, getDesktopService().userImage).subscribe(DispatchConsumer.USER_IMAGE, onError, onComplete);
        Disposable userStatusSub = AppInfo.pairWith(headerEvents, getDesktopService().userStatusText).subscribe(DispatchConsumer.USER_STATUS, onError, onComplete);
        Disposable userPresenceSub = AppInfo.pairWith(headerEvents, getDesktopService().userPresence).subscribe(DispatchConsumer.USER_PRESENCE, onError, onComplete);
        Disposable profileStateSub = AppInfo.pairWith(headerEvents, getDesktopViewModel().profileState).subscribe(DispatchConsumer.PROFILE_STATE, onError, onComplete);
        DesktopViewModel searchViewModel = getDesktopViewModel();
        ProfileRegistry registry = profileRegistry;
        Observable searchState = AppUtils.combineLatestPair(searchEvents, searchViewModel.profileState, registry.currentProfile);
        DesktopEventConsumer searchConsumer = new DesktopEventConsumer(this, 8);
        Consumer emptyConsumer = AppSchedulers.EMPTY_CONSUMER;
        // doOnEach runs searchConsumer for each combined state, and the chain is then subscribed
        // with no consumers of its own.
        Disposable searchSub = new ObservableDoOnEach(searchState, searchConsumer, emptyConsumer, onComplete, Functions.EMPTY_ACTION).subscribe();
        DesktopViewModel navigationViewModel = getDesktopViewModel();
        DesktopEventConsumer navigationConsumer = new DesktopEventConsumer(this, 9);
        Disposable navigationEventsSub = navigationViewModel.navigationEvents.subscribe(navigationConsumer, onError, onComplete);
        DesktopEventConsumer chatsConsumer = new DesktopEventConsumer(this, 10);
        Disposable chatsSub = chatsClicks.subscribe(chatsConsumer, onError, onComplete);
        DesktopEventConsumer contactsConsumer = new DesktopEventConsumer(this, 11);
        Disposable contactsSub = contactsClicks.subscribe(contactsConsumer, onError, onComplete);
        VoicemailService voicemails = voicemailsService;
        DesktopEventConsumer voicemailConsumer = new DesktopEventConsumer(this, 12);
        Disposable voicemailSub = voicemails.unreadCount.subscribe(voicemailConsumer, onError, onComplete);
        CallStatusViewModel commandsService = getDesktopService();
        DesktopEventConsumer commandsConsumer = new DesktopEventConsumer(this, 13);
        Disposable commandsSub = commandsService.commands.subscribe(commandsConsumer, onError, onComplete);
        Disposable connectionChangesSub = CommonUtils.observeRegistrationEvents(getMyPhoneController()).subscribe(new DesktopEventConsumer(this, 14), onError, onComplete);
        Disposable connectionStateSub = getMyPhoneController().connectionState().subscribe(new DesktopEventConsumer(this, 15), onError, onComplete);
        Disposable notificationsSub = getMyPhoneController().getEvents().subscribe(new DesktopEventConsumer(this, 16), onError, onComplete);
        DesktopFunctions dialerEventsFn = new DesktopFunctions(this, 7);
        PublishSubject dialerEventsSubject = dialerEvents;
        // dialerEvents is also confirmedAcknowledgements. With switchMapCompletable, a newer event
        // disposes the completable started for the previous one.
        Disposable dialerEventsSub = new ObservableSwitchMapCompletable(dialerEventsSubject, dialerEventsFn, false).subscribe();
        Disposable menuItemsSub = AppInfo.pairWith(actionBarItems.map(Mappers.ACTION_BAR_MENU_ITEMS), getDesktopService().menuItemsState).subscribe(DispatchConsumer.MENU_ITEMS, onError, onComplete);
        DesktopFunctions keyboardFn = new DesktopFunctions(this, 8);
        PublishSubject keyboardEventsSubject = keyboardEvents;
        // keyboardEvents is the subject also named longClicks, mapped by DesktopFunctions mode 8.
        Disposable keyboardSub = new CombinedObservable(keyboardEventsSubject, keyboardFn, 3).subscribe(new DesktopEventConsumer(this, 18), onError, onComplete);
        NetworkStateNotifier notifier = networkStateNotifier;
        Observable bannerConnectionState = getMyPhoneController().connectionState();
        RecordingsService recordings = recordingsService;
        Observable recordingActive = CommonUtils.toObservable(recordings.recordings).map(RecordingFunctions.HAS_ACTIVE);
        // concat emits false first, so the banner input has a recording value before the
        // recordings source emits.
        Observable recordingFlag = Observable.concat(Observable.just(Boolean.FALSE), recordingActive);
        DesktopViewModel bannerViewModel = getDesktopViewModel();
        Disposable bannerSub = com.bumptech.glide.d_2.i(notifier.networkState, bannerConnectionState, recordingFlag, bannerViewModel.bannerInputs).subscribe(new DesktopEventConsumer(this, 19), onError, onComplete);
        CurrentCallViewModel homeCallViewModel = (CurrentCallViewModel) getCurrentCallVm();
        // A home button click passes only when Mappers.NO_ACTIVE_CALL accepts the latest current
        // call.
        Disposable homeSub = AppUtils.withLatestFromOne(callHistoryClicks, homeCallViewModel.currentCall).filter(Mappers.NO_ACTIVE_CALL).subscribe(new DesktopEventConsumer(this, 20), onError, onComplete);
        CallStatusViewModel windowService = getDesktopService();
        CurrentCallViewModel windowCallViewModel = (CurrentCallViewModel) getCurrentCallVm();
        LicenseService windowLicense = getLicenseService();
        BehaviorSubject windowMode = windowService.windowMode;
        Observable currentCall = windowCallViewModel.currentCall;
        Observable licenseState = windowLicense.licenseState;
        // combineLatest delivers window mode, current call and license state together once each
        // has emitted, and again on every later change.
        Disposable windowSub = Observable.combineLatest(windowMode, currentCall, licenseState, triple).subscribe(new DesktopEventConsumer(this, 21), onError, onComplete);
        Disposable activeCallsSub = ((CallManager) getTelephony()).calls.filter(Mappers.HAS_CALLS).subscribe(new DesktopEventConsumer(this, 22), onError, onComplete);
        BehaviorSubject callBarMode = getDesktopService().windowMode;
        Observable callBarState = AppInfo.pairWith(new MappedObservable(callBarMode, identity, equality, 0), getDesktopService().callBarVisible);
        DesktopFunctions callBarFn = new DesktopFunctions(this, 9);
        Disposable callBarSub = new CombinedObservable(callBarState, callBarFn, 3).subscribe();
        Disposable keyboardInsetsSub = keyboardInsetsStream.subscribe(new DesktopEventConsumer(this, 23), onError, onComplete);
        Disposable bottomBarSub = AppInfo.pairWith(getDesktopService().bottomBarVisibility, keyboardVisibility).subscribe(new DesktopEventConsumer(this, 24), onError, onComplete);
        CallStateSource2 monitoredTelephony = getTelephony();
        String callStatesTag = CallStates.TAG;
        // switchMap replaces the previous call state stream with each new monitor update.
        Disposable callMonitorSub = ((CallManager) monitoredTelephony).callMonitor.updates.switchMap(CallMapper.TO_STATE).subscribe(new DesktopEventConsumer(this, 25), onError, onComplete);
        CallStatusViewModel navigationService = getDesktopService();
        DesktopEventConsumer navigationRequestConsumer = new DesktopEventConsumer(this, 26);
        Disposable navigationRequestsSub = navigationService.navigationRequests.subscribe(navigationRequestConsumer, onError, onComplete);
        CallManager countManager = (CallManager) getTelephony();
        Mappers callCount = Mappers.CALL_COUNT;
        Observable callCounts = countManager.calls.map(callCount);
        Disposable callCountSub = new MappedObservable(callCounts, identity, equality, 0).subscribe(new DesktopEventConsumer(this, 27), onError, onComplete);
        // A static subject shared with FileUploadWorker, independent of any activity instance.
        PublishSubject uploadEvents = FileUploadWorker.uploadEvents;
        // All these subscriptions go into startBag, which onStop clears. The last entry hides the
        // subject's identity with ObservableHide and uses observeOn to deliver upload events on
        // the main thread, whichever thread emits them.
        startBag.addAll(switchToDialerSub, destinationSub, presenceSub, licenseSub, startupSub, callsSub, titleSub,
                eventsSub, actionBarSub, actionBarUpdatesSub, drawerSub, userNameSub, userExtensionSub, userImageSub,
                userStatusSub, userPresenceSub, profileStateSub, searchSub, navigationEventsSub, chatsSub, contactsSub,
                voicemailSub, commandsSub, connectionChangesSub, connectionStateSub, notificationsSub, dialerEventsSub,
                menuItemsSub, keyboardSub, bannerSub, homeSub, windowSub, activeCallsSub, callBarSub,
                keyboardInsetsSub, bottomBarSub, callMonitorSub, navigationRequestsSub, callCountSub,
                new ObservableHide(uploadEvents).observeOn(AndroidSchedulers.mainThread()).subscribe(new DesktopEventConsumer(this, 28), onError, onComplete));
        DesktopViewModel permissionViewModel = getDesktopViewModel();
        // Changes from the provisioning source, mapped by DesktopFunctions mode 1, drive the
        // permission dialogs with DesktopEventHandler mode 4.
        Observable provisioningChanges = getDesktopViewModel().provisioning.source.changes.map(new DesktopFunctions(this, 1));
        DesktopEventHandler permissionDialogHandler = new DesktopEventHandler(this, 4);
        CommonUtils.addTo(startBag, permissionViewModel.permissionDialogs.bind(provisioningChanges, permissionDialogHandler).subscribe());
        DesktopViewModel trackerViewModel = getDesktopViewModel();
        Observable trackedCall = ((CurrentCallViewModel) getCurrentCallVm()).currentCall;
        e_2 callIdentity = identity;
        Observable callSwitches = new MappedObservable(trackedCall, callIdentity, equality, 0).switchMap(new DesktopFunctions(this, 16));
        MappedObservable distinctCallSwitches = new MappedObservable(callSwitches, callIdentity, equality, 0);
        DesktopEventHandler trackerHandler = new DesktopEventHandler(this, 5);
        CallTracker tracker = trackerViewModel.callTracker;
        CallTrackerConsumer trackerConsumer = new CallTrackerConsumer(tracker, 2);
        Consumer trackerEmptyConsumer = emptyConsumer;
        // startWithItem emits the tracker's current call first as an Optional, so a call tracked
        // before this start is handled at once. The doOnEach before it hands each call switch to
        // the tracker, and IS_PRESENT drops empty Optionals.
        Observable trackedCalls = new ObservableDoOnEach(distinctCallSwitches, trackerConsumer, trackerEmptyConsumer, onComplete, Functions.EMPTY_ACTION).startWithItem(Optional.ofNullable(tracker.current)).switchMap(new MultiFunction2(trackerHandler, tracker))
                .filter(Mappers.IS_PRESENT);
        DesktopEventConsumer trackedCallConsumer = new DesktopEventConsumer(this, 29);
        CommonUtils.addTo(startBag, new ObservableDoOnEach(trackedCalls, trackedCallConsumer, trackerEmptyConsumer, onComplete, Functions.EMPTY_ACTION).subscribe());
        DesktopViewModel queueViewModel = getDesktopViewModel();
        DesktopFunctions showKeepActiveFn = new DesktopFunctions(this, 4);
        PublishSubject showKeepActive = showKeepActiveEvents;
        // showKeepActiveEvents, also named menuItemClicks, is mapped by mode 4, filtered by mode 5
        // and unwrapped before it drives the queue dialogs.
        Observable keepActiveRequests = new CombinedObservable(showKeepActive, showKeepActiveFn, 3).filter(new DesktopFunctions(this, 5)).map(Mappers.UNWRAP);
        DesktopEventHandler queueDialogHandler = new DesktopEventHandler(this, 6);
        Observable queueDialogs = com.bumptech.glide.d_2.H(queueViewModel.queueDialogs.bind(keepActiveRequests, queueDialogHandler));
        StateMapper unwrapFirst = StateMapper.UNWRAP_FIRST;
        Observable firstQueueStates = queueDialogs.filter(unwrapFirst);
        StateMapper presentOnly = StateMapper.IS_PRESENT_ONLY;
        Observable presentQueueStates = firstQueueStates.map(presentOnly);
        DesktopFunctions queueStateFn = new DesktopFunctions(this, 11);
        CommonUtils.addTo(startBag, new ObservableSwitchMapCompletable(presentQueueStates, queueStateFn, false).subscribe());
        DesktopViewModel callDialogViewModel = getDesktopViewModel();
        CurrentCallViewModel dialerCallViewModel = (CurrentCallViewModel) getCurrentCallVm();
        // dialerClicks, also named silentModeToggles, pass only while Mappers.IDLE_ONLY accepts
        // the latest current call.
        Observable idleDialerClicks = AppUtils.withLatestFromOne(dialerClicks, dialerCallViewModel.currentCall).filter(Mappers.IDLE_ONLY);
        DesktopFunctions dialerRequestFn = new DesktopFunctions(this, 0);
        CombinedObservable dialerRequests = new CombinedObservable(idleDialerClicks, dialerRequestFn, 3);
        DesktopEventHandler callDialogHandler = new DesktopEventHandler(this, 7);
        Observable callDialogStates = com.bumptech.glide.d_2.H(callDialogViewModel.callDialogs.bind(dialerRequests, callDialogHandler)).filter(unwrapFirst).map(presentOnly);
        DesktopFunctions callDialogFn = new DesktopFunctions(this, 12);
        // Uses flatMapCompletable, so completables for earlier dialog states keep running when a
        // new one arrives.
        CommonUtils.addTo(startBag, new ObservableFlatMapCompletableCompletable(callDialogStates, callDialogFn, false).subscribe());
        CallStatusViewModel toastService = getDesktopService();
        LaunchFlag toastConsumer = new LaunchFlag(this, 2);
        CommonUtils.addTo(startBag, toastService.toastEvents.subscribe(toastConsumer, onError, onComplete));
        // The dev setting defaults to false. switchMap drops the previous inner stream whenever
        // the value changes.
        CommonUtils.addTo(startBag, getSettingsService().observeBoolean("settings.dev.show_cert_errors", false).switchMap(new DesktopFunctions(this, 13)).subscribe());
        CallStatusViewModel dialogService = getDesktopService();
        LaunchFlag dialogConsumer = new LaunchFlag(this, 4);
        CommonUtils.addTo(startBag, dialogService.dialogEvents.subscribe(dialogConsumer, onError, onComplete));
        DesktopBinding contactsBinding = binding;
        Objects.requireNonNull(contactsBinding);
        // RxView.clicks installs a click listener on the contacts label when subscribed and
        // removes it on dispose, so the label reacts only between onStart and onStop.
        CommonUtils.addTo(startBag, RxView.clicks(contactsBinding.btnContactsLabel).subscribe(new LaunchFlag(this, 5), onError, onComplete));
        QueueService queue = queueService;
        LaunchFlag queueConsumer = new LaunchFlag(this, 6);
        CommonUtils.addTo(startBag, queue.queueState.subscribe(queueConsumer, onError, onComplete));
        CommonUtils.addTo(startBag, getDesktopViewModel().callPermissions.state3.subscribe(new LaunchFlag(this, 7), onError, onComplete));
        CommonUtils.addTo(startBag, getDesktopService().activeCall.subscribe(new LaunchFlag(this, 1), onError, onComplete));
        DialerManager manager = dialerManager;
        DialerManagerImpl managerImpl = (DialerManagerImpl) manager;
        LaunchFlag dialerConsumer = new LaunchFlag(this, 8);
        CommonUtils.addTo(startBag, managerImpl.callStates.subscribe(dialerConsumer, onError, onComplete));
        DesktopFunctions keepActiveFn = new DesktopFunctions(this, 3);
        PublishSubject keepActive = this.keepActiveClicks;
        // keepActiveClicks is the startupEvents subject. Its values pass through DesktopFunctions
        // mode 3 and are logged under "keepActiveClicks".
        CommonUtils.addTo(startBag, RxExtensions.subscribeLogged(new CombinedObservable(keepActive, keepActiveFn, 3), UiUtils.observerFor(this, getLogger(), "keepActiveClicks"), new DesktopEventHandler(this, 0), 2));
        DesktopViewModel keepActiveViewModel = getDesktopViewModel();
        androidx.navigation.fragment.m_2 keepActiveObserver = UiUtils.observerFor(this, getLogger(), "showKeepActiveDialog");
        DesktopEventHandler keepActiveHandler = new DesktopEventHandler(this, 1);
        CommonUtils.addTo(startBag, RxExtensions.subscribeLogged(keepActiveViewModel.showKeepActiveDialog, keepActiveObserver, keepActiveHandler, 2));
        // The phone-number migration runs only when TelecomReadNumbersPermission is enabled,
        // ReadPhoneState is granted and ReadPhoneNumbers is not.
        boolean readNumbersFeature = getFeatureRegistry().isEnabled(FeatureFlag.TelecomReadNumbersPermission);
        String tag = logTag;
        if (readNumbersFeature) {
            boolean readNumbersGranted = getPermissionRegistry().isGranted(Permission.ReadPhoneNumbers);
            boolean readPhoneStateGranted = getPermissionRegistry().isGranted(Permission.ReadPhoneState);
            Logger logger = getLogger();
            LogLevel verbose = LogLevel.Verbose;
            if (logger.level.compareTo(verbose) <= 0) {
                String message = "migratePermissions - readNumbersPermission=" + readNumbersGranted + ", readPhoneStatePermission=" + readPhoneStateGranted;
                logger.compositeSink.write(verbose, tag, message);
            }
            if (!readNumbersGranted && readPhoneStateGranted) {
                // shouldShowRequestPermissionRationale returns true after the user has denied the
                // permission before. In that case only an error is logged and no request is made.
                if (!shouldShowRequestPermissionRationale("android.permission.READ_PHONE_NUMBERS")) {
                    DesktopMenuHandler migrationSource = new DesktopMenuHandler(this);
                    // The Single's source is a DesktopMenuHandler. Success goes to
                    // DesktopEventConsumer mode 0 and an error to mode 1, and the result is
                    // reduced to completion.
                    Single created = Single.create(migrationSource);
                    DesktopEventConsumer migrationConsumer = new DesktopEventConsumer(this, 0);
                    Single requested = created.doOnSuccess(migrationConsumer);
                    DesktopEventConsumer migrationResultConsumer = new DesktopEventConsumer(this, 1);
                    Completable migration = requested.doOnError(migrationResultConsumer).ignoreElement();
                    // Failures were logged by the consumer above, so the subscriber drops them.
                    Disposable callback = migration.subscribe(Functions.EMPTY_ACTION, emptyConsumer);
                    CommonUtils.addTo(startBag, callback);
                } else {
                    Logger rationaleLogger = getLogger();
                    LogLevel error = LogLevel.Error;
                    if (rationaleLogger.level.compareTo(error) <= 0) {
                        rationaleLogger.compositeSink.write(error, tag, "migratePermissions - we have to show rationale");
                    }
                }
            }
        }
        ScheduledDestinationManager destinationManager = scheduledDestinationManager;
        // The flag is reset before publishing, so a scheduled switch to the dialer happens on one
        // start only.
        if (destinationManager.isScheduledDialer) {
            destinationManager.setScheduledDialer(false);
            Logger logger = getLogger();
            LogLevel debug = LogLevel.Debug;
            if (logger.level.compareTo(debug) <= 0) {
                logger.compositeSink.write(debug, tag, "Switching to Dialer (scheduled by ScheduledDestinationManager)");
            }
            // switchToDialer is the local that holds switchToDialerEvents, subscribed earlier in
            // this method.
            switchToDialer.onNext("");
        }
        ScheduledDestinationManager scheduleManager = scheduledDestinationManager;
        DesktopEventConsumer scheduleConsumer = new DesktopEventConsumer(this, 2);
        // Later schedule updates reach DesktopEventConsumer mode 2 for as long as the activity
        // stays started.
        CommonUtils.addTo(startBag, scheduleManager.subscription.subscribe(scheduleConsumer, onError, onComplete));
    }

    @Override
    public final void onStop() {
        // Reverses onStart. It tells the UiCallNotifier, removes the back callback and destination
        // listener, then clears both bags. The subjects survive, so values published while stopped
        // reach no subscriber.
        super.onStop();
        UiCallNotifier notifier = uiCallNotifier;
        notifier.onActivityStop();
        // remove() detaches the callback from the dispatcher it was added to in onStart.
        onBackPressedCallback.remove();
        NavController navController = getNavController();
        CallStatusViewModel destinationListener = getDesktopService();
        navController.removeOnDestinationChangedListener(destinationListener);
        startDisposables.clear();
        disposables.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        // Only logs the level's name at debug, and nothing is released here.
        super.onTrimMemory(level);
        Logger logger = getLogger();
        LogLevel debug = LogLevel.Debug;
        if (logger.level.compareTo(debug) <= 0) {
            String message = "onTrimMemory - " + RxExtensions.trimMemoryLevelName(level);
            logger.compositeSink.write(debug, logTag, message);
        }
    }
}
