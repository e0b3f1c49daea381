/*
 * Implements an RxJava Supplier whose get() picks its work by kind, casts target to the type that
 * branch needs and reads value with a meaning that depends on kind: a recording id for the
 * download, the last known app version for migrations, and a subscription type for the push
 * update. Each branch assembles its result from Rx pieces and returns it. The download chain is
 * only wired with subscribeOn and observeOn, so it does no work until subscribed, while part of
 * the migration branch runs at once inside get(). Log lines first check AppLog.level, then use
 * AppLog.logger's sink, or android.util.Log when no logger is set.
 */
package app.recordings;

import android.app.NotificationManager;
import android.os.Build;
import android.util.Log;

import app.audio.AudioParametersSubscriber;
import app.audio.SettingsMapper;
import app.audio.PlaybackFunctions;
import app.audio.AudioParametersService;
import app.chat.ChatActionConsumer;
import app.common.DiagnosticsCallback;
import app.common.MigrationService;
import app.connection.TelecomProvider;
import app.connection.CallManagerType;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.DispatchingSupplier;
import app.core2.Profile;
import app.core2.ProfileDeleter;
import app.core2.ValueUtils;
import app.errors.ExceptionFormatter;
import app.imaging.AndroidVersion;
import app.imaging.Brand;
import app.logging.LogWriter;
import app.notification.ChannelParameters;
import app.notification.NotificationChannels;
import app.forwarding.PreferenceValueLambda;
import app.push.MyPhoneController;
import dispatch.DispatchRunnable;

import com.telvafen.myphone.proto.PushSubscription;
import com.telvafen.myphone.proto.PushSubscriptions;
import com.telvafen.myphone.proto.RequestUpdatePushSubscriptions;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;

import androidx.core.app.NotificationManagerCompat;

import ringtone.RingerManagerImpl;
import ringtone.MigrationFailureLogger;
import ringtone.RingtoneFunctions;

/**
 * Deferred work: kind 0 starts a recording download, kind 1 runs the version migrations,
 * any other kind updates the push subscription.
 */
public final class DeferredTask implements io.reactivex.rxjava3.functions.Supplier {
    /**
     * Branch selector for get(). Target must match it, because get() casts target without
     * checking, so a mismatched pair fails with ClassCastException only when get() runs.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: the recording id when 0, the last known version when 1, and the
     * subscription type for any other kind.
     */
    public final int value;
    public final Object target;

    /**
     * The argument order (value, target, kind) differs from the field order, so callers must pass
     * kind last.
     */
    public DeferredTask(int value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    /**
     * Shortcut for a download task: it fixes kind at 0 and stores jobId as value.
     */
    public DeferredTask(RecordingsDownloadManager downloadManager, int jobId) {
        this.kind = 0;
        this.target = downloadManager;
        this.value = jobId;
    }

    @Override
    public final Object get() {
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    RecordingsDownloadManager downloadManager = (RecordingsDownloadManager) target;
                    Logger appLogger = AppLog.logger;
                    LogLevel debug = LogLevel.Debug;
                    // There are two gates. The global AppLog.level must allow Debug, and then the
                    // logger's own level must too. With no logger set, the line goes to
                    // android.util.Log at priority 3 (DEBUG) instead.
                    if (AppLog.level.compareTo(debug) <= 0) {
                        Logger logger = AppLog.logger;
                        String tag = RecordingsDownloadManager.TAG;
                        if (logger != null) {
                            if (logger.level.compareTo(debug) <= 0) {
                                String message = "startDownload [" + value + "]";
                                logger.compositeSink.log(debug, tag, message);
                            }
                        } else {
                            Log.println(3, tag, "startDownload [" + value + "]");
                        }
                    }
                    // The active profile name state feeds the chain, and the map step receives the
                    // manager and the id.
                    ObservableRefCount activeProfile = downloadManager.profiles.activeProfileNameState;
                    io.reactivex.rxjava3.core.Single single = ValueUtils.wrapObservable(activeProfile, activeProfile);
                    SchedulerProvider schedulers = downloadManager.schedulers;
                    // Subscription and the mapping step run on the io scheduler. Nothing here
                    // blocks get(), because the Single is only assembled.
                    io.reactivex.rxjava3.core.Single single1 = single.subscribeOn(SchedulerProvider.ioScheduler())
                            .map(new com.google.android.material.bottomsheet.c_2(downloadManager, value, 11));
                    // Results switch to the Android main thread before the ChatActionConsumer
                    // stage, which gets the same manager and id.
                    io.reactivex.rxjava3.core.Single observed = single1.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    ChatActionConsumer consumer = new ChatActionConsumer(downloadManager, value, 1);
                    jd.d_2 flatMapped = new jd.d_2(observed, consumer, 3);
                    return new ed.f_2(5, flatMapped);
                }
            case 1:
                {
                    // Here value is the last known version, logged below as lastKnownVersion. Each
                    // step runs only when that version is below its threshold. Steps that are
                    // deferred are appended to list in code order.
                    MigrationService migrationService = (MigrationService) target;
                    ArrayList list = new ArrayList<>();
                    String tag = MigrationService.TAG;
                    NotificationChannels channels = migrationService.channels;
                    Logger log = migrationService.log;
                    // The channel migration runs now, synchronously inside get(), not as a list
                    // entry. For example, value 1799999 runs it and 1800000 skips it.
                    if (value < 1800000) {
                        LogLevel debug = LogLevel.Debug;
                        if (log.level.compareTo(debug) <= 0) {
                            log.compositeSink.log(debug, tag, "run migration of notification channels");
                        }
                        String channelsTag = NotificationChannels.TAG;
                        NotificationManagerCompat notificationManagerCompat = channels.channelStore;
                        // Any exception in the channel steps is caught and logged at Error
                        // (priority 6 without a logger), so the later version checks and queued
                        // steps still happen.
                        try {
                            Logger appLogger = AppLog.logger;
                            LogLevel verbose = LogLevel.Verbose;
                            if (AppLog.level.compareTo(verbose) <= 0) {
                                Logger logger = AppLog.logger;
                                if (logger != null) {
                                    if (logger.level.compareTo(verbose) <= 0) {
                                        logger.compositeSink.log(verbose, channelsTag, "migration started");
                                    }
                                } else {
                                    Log.println(2, channelsTag, "migration started");
                                }
                            }
                            NotificationManagerCompat notificationManager = notificationManagerCompat;
                            // The old in-call channel is removed and replaced by the ongoing-calls
                            // channel under a different id.
                            if (notificationManager.getNotificationChannel("3cx_in_call") != null) {
                                channels.deleteChannel("3cx_in_call");
                            }
                            channels.getOrCreateChannel("3cx_ongoing_calls_channel",
                                    (ChannelParameters) NotificationChannels.ongoingCallsSpec.getValue());
                            // Chat and missed-calls channels are deleted and then recreated under
                            // the same id, so the current ChannelParameters apply. Android keeps
                            // the importance and sound of a channel that already exists, so
                            // creating over it would not change them.
                            if (notificationManager.getNotificationChannel("3cx_chat") != null) {
                                channels.deleteChannel("3cx_chat");
                            }
                            channels.getOrCreateChannel("3cx_chat", (ChannelParameters) NotificationChannels.chatSpec.getValue());
                            if (notificationManager.getNotificationChannel("3cx_missed_calls") != null) {
                                channels.deleteChannel("3cx_missed_calls");
                            }
                            channels.getOrCreateChannel("3cx_missed_calls",
                                    (ChannelParameters) NotificationChannels.missedCallsSpec.getValue());
                            // Legacy groups are removed after the per-channel steps. The warnings
                            // channel is dropped, and the other-notifications channel takes its
                            // place.
                            channels.deleteLegacyGroups();
                            if (notificationManager.getNotificationChannel("3cx_warnings") != null) {
                                channels.deleteChannel("3cx_warnings");
                            }
                            channels.getOrCreateChannel("3cx_other_notifications",
                                    (ChannelParameters) NotificationChannels.otherNotificationsSpec.getValue());
                            if (AppLog.level.compareTo(verbose) <= 0) {
                                Logger logger = AppLog.logger;
                                if (logger != null) {
                                    if (logger.level.compareTo(verbose) <= 0) {
                                        logger.compositeSink.log(verbose, channelsTag, "migration finished");
                                    }
                                } else {
                                    Log.println(2, channelsTag, "migration finished");
                                }
                            }
                        } catch (Exception e) {
                            Logger appLogger = AppLog.logger;
                            LogLevel error = LogLevel.Error;
                            if (AppLog.level.compareTo(error) <= 0) {
                                Logger logger = AppLog.logger;
                                if (logger != null) {
                                    if (logger.level.compareTo(error) <= 0) {
                                        String message = ExceptionFormatter.describe(e, "Migration failed", false);
                                        logger.compositeSink.log(error, channelsTag, message);
                                    }
                                } else {
                                    Log.println(6, channelsTag, ExceptionFormatter.describe(e, "Migration failed", false));
                                }
                            }
                        }
                    }
                    LogLevel debug = LogLevel.Debug;
                    int compareTo = log.level.compareTo(debug);
                    LogWriter writer = log.compositeSink;
                    if (compareTo <= 0) {
                        writer.log(debug, tag, "migrating - lastKnownVersion=" + value);
                    }
                    TelecomProvider tcProvider = migrationService.tcProvider;
                    // Thresholds mix < and <=. Exactly 1800012 skips this soft telecom step, while
                    // exactly 1801055 still runs the vibration step below.
                    if (value < 1800012) {
                        if (log.level.compareTo(debug) <= 0) {
                            writer.log(debug, tag, "run soft migration of telecom");
                        }
                        // Only the provider's result is queued. It sits in the list ahead of any
                        // Hard provider added by the brand check below.
                        list.add(tcProvider.provide(CallManagerType.Soft));
                    }
                    if (value <= 1801055) {
                        if (log.level.compareTo(debug) <= 0) {
                            writer.log(debug, tag, "run migration of notification channels vibration");
                        }
                        // The vibration migration on the channels is wrapped and queued, not run
                        // here.
                        DispatchingSupplier vibrationMigration = new DispatchingSupplier(2, channels);
                        list.add(new ed.f_2(1, vibrationMigration));
                    }
                    if (value < 1800026) {
                        if (log.level.compareTo(debug) <= 0) {
                            writer.log(debug, tag, "run audio parameters correctness check");
                        }
                        AudioParametersService audioParametersService = migrationService.audioParametersService;
                        // combineLatest emits only after all four sources have each emitted once.
                        // Element 0 keeps just that first combined value, which is then checked by
                        // SettingsMapper with DiagnosticsCallback kind 1 attached.
                        Observable settings = audioParametersService.framesPerBurstSetting();
                        AudioParametersSubscriber source = new AudioParametersSubscriber(audioParametersService, 0);
                        Observable observable = new y0_2(1, source).toObservable();
                        Observable devices = audioParametersService.observeAudioConfig();
                        AudioParametersSubscriber source1 = new AudioParametersSubscriber(audioParametersService, 1);
                        Observable combined = Observable.combineLatest(settings, observable, devices, new y0_2(1, source1).toObservable(),
                                PlaybackFunctions.SETTINGS_CHECK);
                        io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle first = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(combined, 0L, null);
                        SettingsMapper check = new SettingsMapper(audioParametersService, 0);
                        ed.r_2 checked = new ed.r_2(new ed.b_2(first, 5, check), bd.f_2.d, new DiagnosticsCallback(migrationService, 1), bd.f_2.c, bd.f_2.c);
                        list.add(new ed.f_2(7, checked));
                    }
                    ProfileRegistry profileRegistry = migrationService.profileRegistry;
                    // These profile edits happen immediately during get(), one edit per registered
                    // profile. An empty registry means no edits.
                    if (value <= 1801033) {
                        if (log.level.compareTo(debug) <= 0) {
                            writer.log(debug, tag, "run migration of outdated PBX warning");
                        }
                        Collection collection = profileRegistry.profiles.values();
                        for (Profile profile : (Collection<Profile>) collection) {
                            profile.edit(new PreferenceValueLambda(3, false));
                        }
                    }
                    if (value <= 1801130) {
                        LogLevel debug1 = LogLevel.Debug;
                        if (log.level.compareTo(debug1) <= 0) {
                            writer.log(debug1, tag, "delete stale xml files");
                        }
                        // The stale-file cleanup on the registry is set to subscribe on the io
                        // scheduler, and the main-thread scheduler is passed along in the queued
                        // wrapper.
                        DispatchRunnable cleanup = new DispatchRunnable(5, profileRegistry);
                        io.reactivex.rxjava3.core.Completable completable = new ed.f_2(3, cleanup);
                        io.reactivex.rxjava3.core.Completable subscribed = completable.subscribeOn(SchedulerProvider.ioScheduler());
                        io.reactivex.rxjava3.core.Scheduler mainThread = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                        list.add(new ed.m_2(subscribed, mainThread, 0));
                    }
                    if (value <= 1800048) {
                        // The cast requires migrationService.ringerManager to be a
                        // RingerManagerImpl, or get() throws ClassCastException. The first mode
                        // value is passed through RingtoneFunctions 3 and then 4.
                        // MigrationFailureLogger and DiagnosticsCallback kind 2 are attached at
                        // separate layers.
                        RingerManagerImpl ringerManager = (RingerManagerImpl) migrationService.ringerManager;
                        ObservableRefCount state = ringerManager.modeSubscription;
                        io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle first = ValueUtils.wrapObservable(state, state);
                        RingtoneFunctions function = new RingtoneFunctions(ringerManager, 3);
                        jd.g_2 mapped = new jd.g_2(first, function, 0);
                        RingtoneFunctions function1 = new RingtoneFunctions(ringerManager, 4);
                        ed.r_2 handled = new ed.r_2(new ed.b_2(mapped, 5, function1), bd.f_2.d, MigrationFailureLogger.instance, bd.f_2.c, bd.f_2.c);
                        ed.f_2 wrapped = new ed.f_2(7, handled);
                        DiagnosticsCallback errorLogger = new DiagnosticsCallback(migrationService, 2);
                        io.reactivex.rxjava3.functions.Consumer emptyConsumer = bd.f_2.d;
                        io.reactivex.rxjava3.functions.Action emptyAction = bd.f_2.c;
                        ed.r_2 peeked = new ed.r_2(wrapped, errorLogger, emptyConsumer, emptyAction, emptyAction);
                        list.add(new ed.f_2(7, peeked));
                    }
                    if (value <= 1800098) {
                        LogLevel debug1 = LogLevel.Debug;
                        if (log.level.compareTo(debug1) <= 0) {
                            writer.log(debug1, tag, "turn on ringtone compatibility mode");
                        }
                        Boolean enabled = Boolean.TRUE;
                        // The result of the setting write is queued rather than waited on here.
                        list.add(migrationService.settingsService.setValue("settings.ringtone.compatibility_mode", enabled));
                    }
                    if (value < 1800075) {
                        LogLevel debug1 = LogLevel.Debug;
                        if (log.level.compareTo(debug1) <= 0) {
                            writer.log(debug1, tag, "removing deprecated private directories");
                        }
                        // Directory removal follows the same pattern as the file cleanup: wrapped,
                        // subscribed on io, then paired with the main-thread scheduler.
                        DispatchingSupplier removeDirectories = new DispatchingSupplier(9, migrationService);
                        ed.f_2 fromAction = new ed.f_2(1, removeDirectories);
                        io.reactivex.rxjava3.core.Completable completable = new ed.f_2(7, fromAction);
                        io.reactivex.rxjava3.core.Completable subscribed = completable.subscribeOn(SchedulerProvider.ioScheduler());
                        io.reactivex.rxjava3.core.Scheduler mainThread = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                        list.add(new ed.m_2(subscribed, mainThread, 0));
                    }
                    // Only Google-brand devices enter this branch, and the else-if chain adds at
                    // most one Hard provider. Android 13 and 14 need an exact SDK match, while 15
                    // and later use >=. For example, value 1900000 on Android 14 fails the first
                    // test on SDK and passes the second, adding Hard.
                    if (migrationService.brandRetriever.getBrand() == Brand.Google) {
                        if (value <= 1801066 && Build.VERSION.SDK_INT == AndroidVersion.A13.sdkInt) {
                            LogLevel debug1 = LogLevel.Debug;
                            if (log.level.compareTo(debug1) <= 0) {
                                writer.log(debug1, tag,
                                        "set default value for TelecomAPI, as it was messed up by Android 13 on Pixels");
                            }
                            list.add(tcProvider.provide(CallManagerType.Hard));
                        } else if (value <= 2000031 && Build.VERSION.SDK_INT == AndroidVersion.A14.sdkInt) {
                            LogLevel debug1 = LogLevel.Debug;
                            if (log.level.compareTo(debug1) <= 0) {
                                writer.log(debug1, tag,
                                        "set default value for TelecomAPI, as it has issues on Pixels with Android 14");
                            }
                            list.add(tcProvider.provide(CallManagerType.Hard));
                        } else if (value < 2003024 && Build.VERSION.SDK_INT >= AndroidVersion.A15.sdkInt) {
                            LogLevel debug1 = LogLevel.Debug;
                            if (log.level.compareTo(debug1) <= 0) {
                                writer.log(debug1, tag,
                                        "set default value for TelecomAPI, as the issues vanished on Pixels with Android 15+");
                            }
                            list.add(tcProvider.provide(CallManagerType.Hard));
                        }
                    }
                    // One wrapped ProfileDeleter per profile is grouped into a single list entry.
                    // An empty registry yields an empty inner list.
                    if (value < 2002000) {
                        LogLevel debug1 = LogLevel.Debug;
                        if (log.level.compareTo(debug1) <= 0) {
                            writer.log(debug1, tag, "delete deprecated group selections from profiles");
                        }
                        Collection collection = profileRegistry.profiles.values();
                        Iterable iterable = (Iterable) collection;
                        ArrayList list1 = new ArrayList<>(yd.o_2.L(iterable, 10));
                        for (Profile profile : (Iterable<Profile>) iterable) {
                            ProfileDeleter action = new ProfileDeleter(profile, 0);
                            list1.add(new ed.f_2(3, action));
                        }
                        list.add(new ed.f_2(6, list1));
                    }
                    // The list can be empty. For example, value 2003024 passes no threshold
                    // (2003024 is not < 2003024), so only the lastKnownVersion log line has an
                    // effect.
                    return new ed.f_2(6, list);
                }
            default:
                {
                    // Builds a request holding one enabled PushSubscription whose type is value.
                    // The subscriptions message is cleared before the add, so it carries only that
                    // entry. The finished request goes to sendChatMessage, and that call's result
                    // is wrapped as the return value.
                    MyPhoneController controller = (MyPhoneController) target;
                    l8.u_2 subscriptionBuilder = PushSubscription.newBuilder();
                    subscriptionBuilder.e();
                    PushSubscription.enableSubscription((PushSubscription) subscriptionBuilder.a);
                    subscriptionBuilder.e();
                    PushSubscription.setSubscriptionType((PushSubscription) subscriptionBuilder.a, value);
                    PushSubscription subscription = (PushSubscription) subscriptionBuilder.c();
                    l8.u_2 subscriptionsBuilder = PushSubscriptions.newBuilder();
                    subscriptionsBuilder.e();
                    PushSubscriptions.clearSubscriptions((PushSubscriptions) subscriptionsBuilder.a);
                    subscriptionsBuilder.e();
                    PushSubscriptions.addSubscription((PushSubscriptions) subscriptionsBuilder.a, subscription);
                    PushSubscriptions subscriptions = (PushSubscriptions) subscriptionsBuilder.c();
                    l8.u_2 requestBuilder = RequestUpdatePushSubscriptions.newBuilder();
                    requestBuilder.e();
                    RequestUpdatePushSubscriptions.setSubscriptions((RequestUpdatePushSubscriptions) requestBuilder.a, subscriptions);
                    y0_2 completable = controller.sendChatMessage((RequestUpdatePushSubscriptions) requestBuilder.c());
                    return new ed.f_2(5, completable);
                }
        }
    }
}
