/*
 * Builds the app's long-lived objects on demand. Each SwitchingProvider holds one integer id, and
 * get() routes that id to a large switch that constructs the matching object. Constructors receive
 * their dependencies by calling get() on other providers held as fields of the shared
 * AppComponent, so building one object can recursively build many others first. Ids 0 to 99 are
 * handled by create() and ids 100 to 175 by create1(); any other id ends in an AssertionError. A
 * few cases also start RxJava subscriptions while they construct, so requesting them has effects
 * beyond returning a value.
 */
package app.core2;

import android.os.Handler;

import account.SyncAccountManager;
import app.callnotification.AppForegroundTracker;
import app.callnotification.GAssistantManager;
import app.callnotification.ServicesLifetimeTags;
import app.callnotification.SipServiceController;
import appstate.StateMappers;
import assertreporting.AssertLogReporter;
import assertreporting.LoggingAssertLogReporter;
import assertreporting.NoopAssertLogReporter;
import assertreporting.ThreadChecker;
import app.audio.AudioParametersService;
import app.audio.CacheProvider;
import app.audio.MyPhoneMediaHelper;
import app.audio.TonePlayer;
import blf.BlfService;
import app.call.EngineConfig;
import app.call.EngineConfigProvider;
import app.call.PhoneCore;
import app.calls3.VceCallListener;
import app.calls3.PhoneModule;
import app.calls.AudioDeviceManager;
import app.calls.AudioRouter;
import app.calls.CallAppState;
import app.calls.CallAudioController;
import app.calls.CallManager;
import app.calls.CallManager2;
import app.calls.CallStateSource;
import app.calls.CallStateSource2;
import app.calls.DeviceStateHolder;
import app.calls.DndNotifier;
import app.calls.EmergencyNumbersService;
import app.calls.GsmPhoneStateNotifier;
import app.calls.HeadsetManager;
import app.calls.NumberSanitizer;
import app.calls.NumberValidator;
import app.calls.ProximitySensor;
import app.calls.TelephonyRegistrationManager;
import app.chat.ChatDraftsStore;
import app.chat.ChatsService;
import app.chat.ProviderLookup;
import app.chat3.AvatarProvider;
import app.chat3.ChatCacheManager;
import app.chat3.ChatMessagesCache;
import app.chat3.ChatMessagesSource;
import app.chat2.ChatDownloadController;
import app.chatlist.ChatCache;
import app.chatlist.ChatListCache;
import app.dispatch4.ChatRepository;
import app.core3.ChatUploadManager;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.SoftKeyboardHelper;
import com.telvafen.sipphone.dialer.CurrentCallViewModel;
import com.telvafen.sipphone.dialer.DialerCallback3;
import com.telvafen.sipphone.dialer.DialerManagerImpl;
import com.telvafen.sipphone.dialer.DialerPresenter;
import com.telvafen.sipphone.dialer.DialerResult;
import com.telvafen.sipphone.util.images.GlidePictureService;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.vce.IEngineListener;
import combiners.Combiners;
import app.common.DiskStatService;
import app.common.DownloadManager;
import app.common.DownloadWorkManager;
import app.common.MigrationService;
import app.common.NetworkStateNotifier;
import app.common.TempDirManager;
import speeddial.WidgetUpdater;
import speeddial.SpeedDialRegistry;
import app.contacts.AndroidContactsProvider;
import app.contacts.AndroidContactsService;
import app.contacts.ContactListHelper;
import app.contacts.ContactsListener;
import app.contacts.DataSource;
import app.contacts.LookupService;
import blf2.PresenceService;
import app.contacts.sync.BatchActionsFactory;
import app.contacts.sync.ContactsRepository;
import app.contacts.sync.ContactsSyncAdapter;
import app.contacts.sync.SyncStatService;
import app.crashreport.CrashKeys;
import app.crashreport.LogReporter;
import app.crashreport.LogcatCollector;
import app.forwarding.destination.ForwardDestinationService;
import dispatch.IndexedCallback;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import engine.EngineBuilder;
import engine.EngineWrapper;
import services.SystemExtensionsService;
import app.features.DeviceSelectorChecker;
import app.features.FeatureRuleChecker;
import app.features.VersionSelectorChecker;
import app.forwarding.FwProfileContext;
import app.forwarding2.ForwardProfileRepo;
import app.request.ClientHolder;
import app.request.HttpClientWrapper;
import app.imaging.BitmapLoader;
import app.imaging.BrandResolver;
import app.imaging.DeviceInfo;
import app.imaging.FeatureRegistry;
import app.imaging.FileUtils;
import app.imaging.ImageOptimizer;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Observable;
import dispatch.KeypadVm;
import dispatch.KeypadVmImpl;
import app.license.BrandHolder;
import app.license.QueueService;
import app.telephony.CompositeInitable;
import app.telephony.TelephonyLifecycleManager;
import logging.CrashLogSource;
import logging.FileSink;
import logging.LogDirectory;
import logging.LogFormatter;
import logging.LogWriter;
import logging.RotationPolicy;
import media.MediaPlayerFactory;
import app.conference.ScheduleListPresenter;
import app.conference.SchedulePresenter;
import app.memory.MemoryService;
import app.notification.CallNotificationCallback;
import app.notification.CallNotificationController;
import app.notification.CallNotificationHandler;
import app.notification.CallsNotificationFactory;
import app.notification.ChatNotifier;
import app.notification.DataProvider;
import app.notification.MissedCallsNotifier;
import app.notification.NotificationChannels;
import app.notification.NotificationCoordinator;
import app.notification.ProfileNotificationDataProvider;
import app.notification.VibrationHelper;
import app.notification.WarningsNotifier;
import app.permissions.PermissionRegistry;
import app.photo.BitmapSource;
import app.photo.GlideBitmapLoader;
import app.photo.ProfilePictureService;
import app.contacts.ContactsService;
import app.profiles.CachedSettingsService;
import app.profiles.ProfileParsingService;
import app.profiles.SettingsService;
import app.provisioning.ProvisioningHttpClient;
import app.provisioning.StartupProvisioningController;
import app.push.CallDependencies;
import app.push.ConferenceCallManager;
import app.push.ConferenceService;
import app.push.ConferenceSessionManager;
import app.push.FcmTokenUpdater;
import app.push.MyPhoneController;
import app.push.MyPhoneErrorFactory;
import app.push.ParkingService;
import app.push.PushRegistry;
import app.dispatch3.HuaweiTokenProvider;
import app.dispatch3.PushDependencies;
import app.dispatch3.PushMessageFactory;
import app.dispatch3.PushTokenProvider;
import app.recording.AudioRecorder;
import app.recording.AudioRecorderImpl;
import app.recording.RecordController;
import app.recording.RecordController2;
import app.recordings.RecordingsDownloadManager;
import app.recordings.RecordingsService;
import app.settings.RemoteSettings;
import app.myphone.RemoteContactDataSource;
import app.myphone.RemoteContactsRequester;
import ringtone.RingerManager;
import ringtone.RingerManagerImpl;
import ringtone.RingtoneService;
import ringtone.RingtoneServiceImpl;
import app.session.ApiClient;
import app.session.AuthDataManager;
import app.session.HttpClientProvider;
import app.session.MyPhoneLoginManager;
import app.dispatch5.FeatureKeys;
import app.dispatch5.InstanceIdFunction;
import app.dispatch5.RemoteSettingsTracker;
import app.dispatch5.SettingsPresenter;
import app.dispatch5.SettingsStore;
import app.dispatch5.ThemeManager;
import app.callnotification.CriticalErrorLogger;
import app.crashreport.CrashReportHandler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.work.ContactListHolder;
import app.connection.FakeTcManager;
import app.connection.TcConnectionRegistry;
import app.connection.TcManager;
import app.connection.TelecomAccountManager;
import app.connection.TelecomAdapter;
import app.connection.TelecomProvider;
import session.token.TokenService;
import session.token.TokenServiceImpl;

/**
 * Implements the raw javax.inject.Provider, so get() returns Object and every consumer has to
 * cast. The casts inside the cases below are likewise the only place each dependency gets its
 * static type, and a wrong cast fails only at runtime with ClassCastException.
 */
public final class SwitchingProvider implements Provider {
    /**
     * The component whose provider fields supply each dependency; app() also reads the application
     * instance from it, so this must be set before get() is ever called.
     */
    public final AppComponent component;
    /**
     * Assigned the same reference as component in the constructor, so the two fields always point
     * at one object.
     */
    public final AppComponent appComponent;
    /**
     * Fixed at construction, so a given instance always builds the same kind of object; the values
     * that have a case are 0 to 175.
     */
    public final int switchId;

    /**
     * No range check happens here, so an id without a case is accepted now and only fails later,
     * when get() runs.
     */
    public SwitchingProvider(AppComponent component, int switchId) {
        this.component = component;
        this.appComponent = component;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        // Integer division by 100 picks which switch to use: 57 / 100 is 0, so id 57 goes to
        // create(); 119 / 100 is 1, so id 119 goes to create1(). Java division truncates toward
        // zero, so a negative id such as -5 also yields 0 and reaches create(), whose default case
        // then throws.
        int i = this.switchId;
        if (i / 100 == 0) {
            return create();
        }
        if (i / 100 == 1) {
            return create1();
        }
        // Reached for ids of 200 or more and for -100 or less; for example 250 / 100 is 2 and -150
        // / 100 is -1, and neither matches a branch above.
        throw new AssertionError(this.switchId);
    }

    /**
     * Reads the application instance from the component's app holder and passes it through a
     * helper call before returning it. Each case that hands the application to a constructor calls
     * this method, so that helper runs once per such call, twice in id 93.
     */
    private Hilt_App app() {
        Hilt_App app = this.component.app.app;
        android.support.v4.media.session.i.g(app);
        return app;
    }

    /**
     * Handles ids 0 to 99. Java evaluates constructor arguments left to right, so in each case the
     * dependencies are requested from their providers in the order they appear in the argument
     * list, and that order decides which objects are first built when none exist yet.
     */
    public final Object create() {
        int i = this.switchId;
        switch (i) {
            case 0: {
                // Logger is built from the settings store, the log writer and the crash keys.
                // LogWriter itself needs a FileSink, so the first request for a Logger also pulls
                // in the whole file-logging chain built by the cases that follow.
                return new Logger((SettingsStore) this.component.settingsStore.get(), (LogWriter) this.component.logWriter.get(), (CrashKeys) this.component.crashKeys.get());
            }
            case 1:
                return new SettingsStore(app());
            case 2:
                // None of the four constructors called for these arguments takes a Logger:
                // LogFormatter and RotationPolicy take nothing, CrashLogSource takes CrashKeys and
                // FileSink takes the app, directory, formatter, an Asserts and schedulers. That is
                // what lets the Logger's own writer be built before any Logger exists.
                return new LogWriter((LogFormatter) this.component.logFormatter.get(), (CrashLogSource) this.component.crashLogSource.get(), (FileSink) this.component.fileSink.get(), (RotationPolicy) this.component.rotationPolicy.get());
            case 3:
                return new LogFormatter();
            case 4:
                // Receives the same crash keys provider that Logger and both Asserts cases use.
                return new CrashLogSource((CrashKeys) this.component.crashKeys.get());
            case 5: {
                // The settings store is requested before CrashKeys is created, so asking for
                // CrashKeys first builds the settings store if it does not exist yet.
                SettingsStore settingsStore = (SettingsStore) this.component.settingsStore.get();
                CrashKeys crashKeys = new CrashKeys();
                // This watches the "settings.dbg.app_instance_id" setting. Each value it emits
                // passes through InstanceIdFunction, which also holds the settings store, and then
                // becomes the crash reporter's user id.
                Observable instanceIdObservable = settingsStore.observeString("settings.dbg.app_instance_id");
                InstanceIdFunction instanceIdFunction = new InstanceIdFunction(settingsStore, 1);
                // flatMapSingle runs the function on each emitted id and merges each resulting
                // Single's value into the output; if any of those Singles fails, the whole stream
                // terminates with that error and later setting changes are no longer seen.
                Observable mapped = instanceIdObservable.flatMapSingle(instanceIdFunction);
                Observable chained = mapped.doOnNext(new CrashReportHandler(0));
                // The no-argument subscribe() starts the stream right away, while this case is
                // still running. Since no onError consumer is given, RxJava 3 forwards any
                // terminal error to the global RxJavaPlugins error handler.
                chained.subscribe();
                // The returned CrashKeys is what other cases receive from the crashKeys provider;
                // the subscription above runs alongside it as a side effect of building it.
                return crashKeys;
            }
            case 6:
                // FileSink takes its Asserts from the earlyAsserts provider, unlike most services,
                // which read the asserts provider.
                return new FileSink(app(), (LogDirectory) this.component.logDirectory.get(), (LogFormatter) this.component.logFormatter.get(), (Asserts) this.component.earlyAsserts.get(), (SchedulerProvider) this.component.schedulerProvider.get());
            case 7:
                return new LogDirectory(app());
            case 8:
                // This Asserts reports through NoopAssertLogReporter, which needs no Logger. The
                // Asserts of id 15 instead uses LoggingAssertLogReporter, which needs a Logger,
                // and Logger needs LogWriter, which needs FileSink; an Asserts built that way
                // could not be handed to FileSink without needing a Logger before one can exist.
                return new Asserts((CrashKeys) this.component.crashKeys.get(), (AssertLogReporter) this.component.noopAssertLogReporter.get(), (ThreadChecker) this.component.threadChecker.get());
            case 9:
                return new NoopAssertLogReporter();
            case 10:
                return new ThreadChecker();
            case 11:
                return new SchedulerProvider();
            case 12:
                return new RotationPolicy();
            case 13:
                // Bound to the main looper, so anything posted to this Handler runs on the main
                // thread no matter which thread first requested it.
                return new Handler(app().getMainLooper());
            case 14:
                // The call listener receives that main-thread Handler together with the Logger.
                return new VceCallListener((Handler) this.component.handler.get(), (Logger) this.component.logger.get());
            case 15:
                // Same class as id 8 but with the assertLogReporter provider's reporter, which (id
                // 16 builds LoggingAssertLogReporter) routes through the Logger.
                return new Asserts((CrashKeys) this.component.crashKeys.get(), (AssertLogReporter) this.component.assertLogReporter.get(), (ThreadChecker) this.component.threadChecker.get());
            case 16:
                return new LoggingAssertLogReporter((Logger) this.component.logger.get());
            case 17:
                // Receives this provider itself rather than resolved dependencies, so it can reach
                // the component later through it. Ids 113, 114 and 117 build the same class with
                // indexes 0, 1 and 2, so the second argument is what tells the four instances
                // apart.
                return new IndexedComponentHolder(this, 3);
            case 18:
                return new ConferenceSessionManager((ProfileRegistry) this.component.profileRegistry.get(), (MyPhoneController) this.component.myPhoneController.get(), (FcmTokenUpdater) this.component.fcmTokenUpdater.get(), (Logger) this.component.logger.get(), (Asserts) this.component.asserts.get());
            case 19:
                // ProfileRegistry needs the parsing service, file utilities, schedulers, logger,
                // asserts and a ProfileFactory; the factory of id 22 is itself built around this
                // provider, so it can resolve further objects after the registry exists.
                return new ProfileRegistry(app(), (ProfileParsingService) this.component.profileParsingService.get(), (FileUtils) this.component.fileUtils.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get(), (Asserts) this.component.asserts.get(), (ProfileFactory) this.component.profileFactory.get());
            case 20:
                return new ProfileParsingService(app(), (Logger) this.component.logger.get());
            case 21:
                return new FileUtils((SchedulerProvider) this.component.schedulerProvider.get());
            case 22:
                // Gets the provider instead of concrete collaborators, so whatever it creates is
                // resolved through the component when the factory is used rather than when it is
                // constructed.
                return new ProfileFactory(this);
            case 23:
                // The apiClient provider's object is cast to ApiClient here and in id 31, but to
                // HttpClientProvider in id 110, so it must be of a type assignable to both or one
                // of those casts throws ClassCastException. Id 24 is the case that builds an
                // HttpClientProvider.
                return new MyPhoneController(app(), (ApiClient) this.component.apiClient.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (ProfileRegistry) this.component.profileRegistry.get(), (SettingsStore) this.component.settingsStore.get(), (Logger) this.component.logger.get(), (ComponentHolder) this.component.componentHolder.get());
            case 24:
                return new HttpClientProvider((AppInfo) this.component.appInfo.get(), (Logger) this.component.logger.get(), (SchedulerProvider) this.component.schedulerProvider.get());
            case 25:
                return new AppInfo(app());
            case 26:
                return new ComponentHolder(this);
            case 27:
                // Builds its own new HttpClientWrapper inline; id 29 builds a separate one for
                // ClientHolder, so each time either case runs a fresh wrapper is created and the
                // two never come from one shared provider.
                return new TokenServiceImpl(app(), new HttpClientWrapper((AppInfo) this.component.appInfo.get(), (Logger) this.component.logger.get()), (AppInfo) this.component.appInfo.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 28:
                // AuthDataManager draws on the client holder, token service, provisioning and
                // profile registry, so its first request builds the whole provisioning and token
                // chain.
                return new AuthDataManager((ClientHolder) this.component.clientHolder.get(), (TokenService) this.component.tokenService.get(), (Logger) this.component.logger.get(), (Provisioning) this.component.provisioning.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (ProfileRegistry) this.component.profileRegistry.get());
            case 29:
                return new ClientHolder(new HttpClientWrapper((AppInfo) this.component.appInfo.get(), (Logger) this.component.logger.get()));
            case 30:
                // A new ProvisioningHttpClient is created inline here, and id 34 creates another
                // for FcmTokenUpdater, so the two users do not receive the same client object.
                return new Provisioning(app(), (ProfileRegistry) this.component.profileRegistry.get(), new ProvisioningHttpClient((AppInfo) this.component.appInfo.get()), (SchedulerProvider) this.component.schedulerProvider.get());
            case 31:
                return new MyPhoneLoginManager((ApiClient) this.component.apiClient.get(), (AppInfo) this.component.appInfo.get(), (MyPhoneErrorFactory) this.component.errorFactory.get(), (Logger) this.component.logger.get());
            case 32:
                return new MyPhoneErrorFactory(app(), (Asserts) this.component.asserts.get());
            case 33:
                // Id 125 casts the engineListener provider's object to ProvisionRunner, while id
                // 73 casts it to IEngineListener, so that one object must satisfy both types for
                // either case to succeed.
                return new ProvisionRunner((Provisioning) this.component.provisioning.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (AuthDataManager) this.component.authDataManager.get(), (Logger) this.component.logger.get());
            case 34:
                // The myPhoneController provider is cast to IMyPhoneController here and in many
                // other cases, but to MyPhoneController in ids 18, 155, 168 and 170, so its object
                // must be a MyPhoneController, which is what id 23 builds.
                return new FcmTokenUpdater(app(), (PushTokenProvider) this.component.pushTokenProvider.get(), (ProfileRegistry) this.component.profileRegistry.get(), (IMyPhoneController) this.component.myPhoneController.get(), (SettingsStore) this.component.settingsStore.get(), new ProvisioningHttpClient((AppInfo) this.component.appInfo.get()), (Asserts) this.component.asserts.get(), (Logger) this.component.logger.get());
            case 35:
                return new HuaweiTokenProvider(app(), (Asserts) this.component.asserts.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 36:
                // ChatsService needs the chat drafts store, contact data, Android contacts, the
                // chat cache manager and schedulers, so its first request builds the contact and
                // chat-cache chains too.
                return new ChatsService(app(), (IMyPhoneController) this.component.myPhoneController.get(), (ProfileRegistry) this.component.profileRegistry.get(), (ChatDraftsStore) this.component.chatDraftsStore.get(), (DataSource) this.component.dataSource.get(), (AndroidContactsService) this.component.androidContactsService.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (ChatCacheManager) this.component.chatCacheManager.get(), (Logger) this.component.logger.get());
            case 37:
                return new ChatDraftsStore((AppForegroundTracker) this.component.appForegroundTracker.get(), (ProfileRegistry) this.component.profileRegistry.get(), (Logger) this.component.logger.get());
            case 38:
                return new AppForegroundTracker();
            case 39:
                // The presenceProvider provider's object is used as a PresenceService here and in
                // id 165; id 40 is the case that builds a PresenceService.
                return new ContactsService(app(), (PresenceService) this.component.presenceProvider.get(), (IMyPhoneController) this.component.myPhoneController.get(), (RemoteContactsRequester) this.component.remoteContactsRequester.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 40:
                return new PresenceService((IMyPhoneController) this.component.myPhoneController.get(), (ProfileRegistry) this.component.profileRegistry.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Asserts) this.component.asserts.get(), app());
            case 41:
                return new RemoteContactDataSource((IMyPhoneController) this.component.myPhoneController.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 42: {
                // The androidContactsService provider's object is cast to AndroidContactsService
                // in ids 36, 99, 143 and 175, but to AndroidContactsProvider in ids 120 and 148,
                // so it must be assignable to both types.
                return new AndroidContactsProvider(app(), (IMyPhoneController) this.component.myPhoneController.get(), (PermissionRegistry) this.component.permissionRegistry.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Asserts) this.component.asserts.get(), (Logger) this.component.logger.get());
            }
            case 43:
                return new PermissionRegistry(app(), (FeatureRegistry) this.component.featureRegistry.get());
            case 44:
                // FeatureRegistry combines the rule checker, remote settings and FeatureKeys;
                // FeatureKeys in turn needs RemoteSettingsTracker, which reads the settings store
                // and device info, so this pulls in the device and brand chain.
                return new FeatureRegistry((FeatureRuleChecker) this.component.featureRuleChecker.get(), (RemoteSettings) this.component.remoteSettings.get(), (FeatureKeys) this.component.featureKeys.get(), (Logger) this.component.logger.get());
            case 45:
                // The rule checker depends on device info plus the device and version selector
                // checkers, each of which is built with no arguments in ids 46 to 49.
                return new FeatureRuleChecker((DeviceInfo) this.component.deviceInfo.get(), (DeviceSelectorChecker) this.component.deviceSelectorChecker.get(), (VersionSelectorChecker) this.component.versionSelectorChecker.get());
            case 46:
                return new DeviceInfo((BrandResolver) this.component.brandResolver.get());
            case 47:
                return new BrandResolver();
            case 48:
                return new DeviceSelectorChecker();
            case 49:
                return new VersionSelectorChecker();
            case 50:
                return new RemoteSettings();
            case 51:
                return new FeatureKeys((RemoteSettingsTracker) this.component.remoteSettingsTracker.get());
            case 52:
                return new RemoteSettingsTracker((SettingsStore) this.component.settingsStore.get(), (Logger) this.component.logger.get(), (Asserts) this.component.asserts.get(), (DeviceInfo) this.component.deviceInfo.get());
            case 53:
                // Takes its chat list and message caches from the chatCache and chatMessagesSource
                // providers; the classes built in ids 54 and 55 take only schedulers and the
                // logger.
                return new ChatCacheManager((ProfileRegistry) this.component.profileRegistry.get(), (IMyPhoneController) this.component.myPhoneController.get(), (ChatCache) this.component.chatCache.get(), (ChatMessagesSource) this.component.chatMessagesSource.get(), (Logger) this.component.logger.get());
            case 54:
                return new ChatListCache((SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 55:
                return new ChatMessagesCache((SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 56:
                // NotificationCoordinator needs the call state, missed-call and chat notifiers and
                // CallStatusViewModel, so requesting it also builds the recording, license and
                // dialer chains that CallStatusViewModel uses.
                return new NotificationCoordinator((CallStateSource2) this.component.callStateSource2.get(), (MissedCallsNotifier) this.component.missedCallsNotifier.get(), (ChatNotifier) this.component.chatNotifier.get(), (CallStatusViewModel) this.component.callStatusViewModel.get(), (DataProvider) this.component.dataProvider.get(), (SettingsStore) this.component.settingsStore.get(), (Logger) this.component.logger.get(), (ProfileRegistry) this.component.profileRegistry.get(), (AppForegroundTracker) this.component.appForegroundTracker.get());
            case 57:
                // Requesting a CallManager first builds the call engine, audio, telecom,
                // conference, notification and ringer chains listed here. The callStateStore
                // provider's object is cast to AudioRouter here and in id 109, so it must be the
                // kind built by id 92; id 119 also casts the callStateSource2 object to
                // CallManager.
                return new CallManager(app(), (PhoneCore) this.component.callEngine.get(), (CallAudioController) this.component.callAudioController.get(), (UiCallNotifier) this.component.uiCallNotifier.get(), (GsmPhoneStateNotifier) this.component.gsmPhoneStateNotifier.get(), (ConferenceCallManager) this.component.conferenceCallManager.get(), (SettingsStore) this.component.settingsStore.get(), (ProfileRegistry) this.component.profileRegistry.get(), (SettingsService) this.component.settingsService.get(), (DndNotifier) this.component.dndNotifier.get(), (AudioRouter) this.component.callStateStore.get(), (PermissionRegistry) this.component.permissionRegistry.get(), (SipServiceObserver) this.component.sipServiceObserver.get(), (FeatureRegistry) this.component.featureRegistry.get(), (CallManager2) this.component.callManager2.get(), (Logger) this.component.logger.get(), (Asserts) this.component.asserts.get(), (RingerManager) this.component.ringerManager.get(), (AppForegroundTracker) this.component.appForegroundTracker.get());
            case 58:
                // PhoneCore receives five holder objects, each built by its own case (64, 66, 67,
                // 68, 77) around this provider, so they can resolve further objects after the
                // engine exists.
                return new PhoneCore((TelecomProvider) this.component.telecomProvider.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (ServiceFactory) this.component.serviceFactory.get(), (ProfileRegistry) this.component.profileRegistry.get(), (ProfileSourceHolder) this.component.profileSourceHolder.get(), (Asserts) this.component.asserts.get(), (Logger) this.component.logger.get(), (SourceHolder) this.component.sourceHolder.get(), (FragmentHolder) this.component.fragmentHolder.get(), (PrimaryComponentHolder) this.component.primaryComponentHolder.get());
            case 59:
                // Receives both the real TcManager and FakeTcManager; which of the two is used is
                // decided inside TelecomProvider, not here.
                return new TelecomProvider(app(), (TcManager) this.component.tcManager.get(), (FakeTcManager) this.component.fakeTcManager.get(), (SettingsStore) this.component.settingsStore.get(), (FeatureRegistry) this.component.featureRegistry.get(), (Logger) this.component.logger.get());
            case 60:
                return new TcManager((PermissionRegistry) this.component.permissionRegistry.get(), (SettingsStore) this.component.settingsStore.get(), (TelecomAdapter) this.component.telecomAdapter.get(), (TelecomAccountManager) this.component.telecomAccountManager.get(), (Asserts) this.component.asserts.get(), (Logger) this.component.logger.get());
            case 61:
                return new TelecomAdapter(app(), (FeatureRegistry) this.component.featureRegistry.get(), (Logger) this.component.logger.get());
            case 62:
                return new TelecomAccountManager(app(), (PermissionRegistry) this.component.permissionRegistry.get(), (FeatureRegistry) this.component.featureRegistry.get(), (Logger) this.component.logger.get());
            case 63:
                return new FakeTcManager();
            case 64:
                return new ServiceFactory(this);
            case 65:
                return new NumberSanitizer();
            case 66:
                return new ProfileSourceHolder(this);
            case 67:
                return new SourceHolder(this);
            case 68:
                return new FragmentHolder(this);
            case 69:
                return new ScopeHolder(this);
            case 70:
                // blockingFirst blocks the calling thread until the config observable emits its
                // first value and takes that value; if the observable completes without emitting,
                // it throws NoSuchElementException, so the engine is only built once a config is
                // available.
                return new EngineWrapper((EngineConfig) ((EngineConfigProvider) this.component.engineConfigProvider.get()).observeConfig().blockingFirst(), (EngineBuilder) this.component.engineBuilder.get(), (Logger) this.component.logger.get());
            case 71:
                return new EngineConfigProvider(app(), (SettingsStore) this.component.settingsStore.get(), (AudioParametersService) this.component.audioParametersService.get(), (AppInfo) this.component.appInfo.get(), (Logger) this.component.logger.get());
            case 72:
                return new AudioParametersService(app(), (SettingsStore) this.component.settingsStore.get());
            case 73:
                // The engine builder gets the engineListener provider's object as IEngineListener;
                // see id 125 for the other type that same object is cast to.
                return new EngineBuilder(app(), (IEngineListener) this.component.engineListener.get(), (AudioParametersService) this.component.audioParametersService.get(), (SettingsStore) this.component.settingsStore.get(), (Logger) this.component.logger.get());
            case 74:
                return new ProviderHolder(this);
            case 75:
                return new ValueWrapper(this);
            case 76:
                return new PhoneModule(app());
            case 77:
                return new PrimaryComponentHolder(this);
            case 78:
                // Audio control during calls combines the call app state, the ringer controller,
                // the proximity sensor and the application.
                return new CallAudioController((CallAppState) this.component.callAppState.get(), (RingerController) this.component.ringerController.get(), (ProximitySensor) this.component.proximitySensor.get(), app());
            case 79:
                return new CallAppState(app());
            case 80:
                // The ringtoneServiceImpl provider's object is used as RingtoneServiceImpl here
                // and in id 91, but as RingtoneService in id 102, so the id 82 implementation must
                // fit both.
                return new RingerController(app(), (VibrationHelper) this.component.vibrationHelper.get(), (RingtoneServiceImpl) this.component.ringtoneServiceImpl.get(), (SettingsStore) this.component.settingsStore.get(), (FeatureRegistry) this.component.featureRegistry.get());
            case 81: {
                return new VibrationHelper(app(), (SchedulerProvider) this.component.schedulerProvider.get());
            }
            case 82:
                return new RingtoneServiceImpl(app(), (Logger) this.component.logger.get(), (SettingsStore) this.component.settingsStore.get());
            case 83:
                return new ProximitySensor(app());
            case 84:
                return new UiCallNotifier(app());
            case 85:
                return new GsmPhoneStateNotifier(app());
            case 86:
                return new ConferenceCallManager((IMyPhoneController) this.component.myPhoneController.get(), (SystemExtensionsService) this.component.systemExtensionsService.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (ConferenceService) this.component.conferenceService.get(), (Logger) this.component.logger.get());
            case 87:
                return new SystemExtensionsService((IMyPhoneController) this.component.myPhoneController.get(), (Logger) this.component.logger.get());
            case 88: {
                return new ConferenceService(app(), (IMyPhoneController) this.component.myPhoneController.get(), (Logger) this.component.logger.get());
            }
            case 89:
                return new CachedSettingsService((ProfileRegistry) this.component.profileRegistry.get(), (Logger) this.component.logger.get());
            case 90:
                return new DndNotifier(app(), (NotificationChannels) this.component.notificationChannels.get());
            case 91: {
                return new NotificationChannels(app(), (RingtoneServiceImpl) this.component.ringtoneServiceImpl.get(), (SettingsStore) this.component.settingsStore.get(), (BrandResolver) this.component.brandResolver.get());
            }
            case 92:
                // AudioRouter needs the PhoneCore from the callEngine provider, so a CallManager
                // request builds the engine first through this path as well.
                return new AudioRouter((PhoneCore) this.component.callEngine.get(), (AudioDeviceManager) this.component.audioDeviceManager.get(), (DeviceStateHolder) this.component.deviceStateHolder.get(), (FeatureRegistry) this.component.featureRegistry.get(), (Logger) this.component.logger.get());
            case 93: {
                Hilt_App app = app();
                // app() is called twice, once for the device manager and once for the new
                // HeadsetManager; both calls return the same component field, and the
                // HeadsetManager is created inline, not taken from a provider.
                return new AudioDeviceManager(app, new HeadsetManager(app()));
            }
            case 94:
                return new DeviceStateHolder();
            case 95:
                return new SipServiceObserver();
            case 96:
                // CallManager2 only receives the SecondaryComponentHolder, which id 97 builds
                // around this provider, so its collaborators are resolved through the component
                // later.
                return new CallManager2((SecondaryComponentHolder) this.component.secondaryComponentHolder.get());
            case 97:
                return new SecondaryComponentHolder(this);
            case 98:
                return new PushRegistry((IMyPhoneController) this.component.myPhoneController.get(), (SchedulerProvider) this.component.schedulerProvider.get());
            case 99:
                // ContactListHelper pulls together Android contacts, contact data, the contacts
                // listener, system extensions, the remote requester and the number sanitizer.
                return new ContactListHelper(app(), (AndroidContactsService) this.component.androidContactsService.get(), (DataSource) this.component.dataSource.get(), (ContactsListener) this.component.contactsListener.get(), (SystemExtensionsService) this.component.systemExtensionsService.get(), (IMyPhoneController) this.component.myPhoneController.get(), (RemoteContactsRequester) this.component.remoteContactsRequester.get(), (NumberSanitizer) this.component.numberSanitizer.get(), (SchedulerProvider) this.component.schedulerProvider.get());
            default:
                throw new AssertionError(this.switchId);
        }
    }

    /**
     * Handles ids 100 to 175. get() sends here every id whose division by 100 is 1, so ids 176 to
     * 199 also arrive and fall through to the default case.
     */
    private Object create1() {
        switch (this.switchId) {
            case 100:
                return new LookupService((IMyPhoneController) this.component.myPhoneController.get(), (DataSource) this.component.dataSource.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (NumberSanitizer) this.component.numberSanitizer.get());
            case 101:
                return new CallStateSource((IMyPhoneController) this.component.myPhoneController.get(), (CallStateSource2) this.component.callStateSource2.get());
            case 102:
                return new RingerManagerImpl((Logger) this.component.logger.get(), (SettingsStore) this.component.settingsStore.get(), (RingtoneService) this.component.ringtoneServiceImpl.get(), (NotificationChannels) this.component.notificationChannels.get());
            case 103:
                return new MissedCallsNotifier(app(), (NotificationChannels) this.component.notificationChannels.get(), (AppInfo) this.component.appInfo.get(), (Logger) this.component.logger.get());
            case 104:
                return new ChatNotifier(app(), (NotificationChannels) this.component.notificationChannels.get(), (AppInfo) this.component.appInfo.get(), (Logger) this.component.logger.get());
            case 105:
                // The dialerCallback3 provider's object is cast to CurrentCallViewModel here but
                // to DialerCallback3 in ids 140, 141, 155, 157 and 168, so it must satisfy both
                // types.
                return new CallStatusViewModel(app(), (CallStateSource2) this.component.callStateSource2.get(), (IMyPhoneController) this.component.myPhoneController.get(), (ProfileRegistry) this.component.profileRegistry.get(), (RecordController) this.component.recordController.get(), (SettingsStore) this.component.settingsStore.get(), (LicenseService) this.component.licenseService.get(), (CurrentCallViewModel) this.component.dialerCallback3.get(), (CrashKeys) this.component.crashKeys.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 106:
                return new RecordController2(app(), (AudioRecorder) this.component.audioRecorder.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (VibrationHelper) this.component.vibrationHelper.get(), (Logger) this.component.logger.get());
            case 107:
                return new AudioRecorderImpl(app(), (Logger) this.component.logger.get(), (FeatureRegistry) this.component.featureRegistry.get(), (SchedulerProvider) this.component.schedulerProvider.get());
            case 108:
                // A new MigrationService is created inline each time this case runs, with its
                // twelve dependencies taken from the providers, so it is not shared with any other
                // consumer.
                return new LicenseService(app(), new MigrationService(app(), (FileUtils) this.component.fileUtils.get(), (ProfileRegistry) this.component.profileRegistry.get(), (TelecomProvider) this.component.telecomProvider.get(), (AudioParametersService) this.component.audioParametersService.get(), (NotificationChannels) this.component.notificationChannels.get(), (RingerManager) this.component.ringerManager.get(), (SettingsStore) this.component.settingsStore.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (FeatureRegistry) this.component.featureRegistry.get(), (BrandResolver) this.component.brandResolver.get(), (Logger) this.component.logger.get()));
            case 109:
                return new CurrentCallViewModel((CallStateSource2) this.component.callStateSource2.get(), (Logger) this.component.logger.get(), (AudioRouter) this.component.callStateStore.get());
            case 110:
                // The apiClient provider's object is used here as HttpClientProvider; see id 23
                // for the other cast applied to it.
                return new ProfileNotificationDataProvider(app(), (BitmapSource) this.component.bitmapSource.get(), (HttpClientProvider) this.component.apiClient.get(), (ProfileRegistry) this.component.profileRegistry.get(), (FileUtils) this.component.fileUtils.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 111:
                return new ProfilePictureService((IMyPhoneController) this.component.myPhoneController.get(), (ProfileRegistry) this.component.profileRegistry.get(), (GlideBitmapLoader) this.component.glideBitmapLoader.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 112:
                return new GlideBitmapLoader(app(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 113:
                // Index 0 of the IndexedComponentHolder family; ids 114, 117 and 17 build indexes
                // 1, 2 and 3.
                return new IndexedComponentHolder(this, 0);
            case 114:
                return new IndexedComponentHolder(this, 1);
            case 115:
                return new BitmapLoader((SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 116:
                return new ImageOptimizer((SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 117:
                return new IndexedComponentHolder(this, 2);
            case 118:
                return new WarningsNotifier(app(), (NotificationChannels) this.component.notificationChannels.get(), (Logger) this.component.logger.get());
            case 119: {
                AppForegroundTracker appForegroundTracker = (AppForegroundTracker) this.component.appForegroundTracker.get();
                CallStateSource2 telephony = (CallStateSource2) this.component.callStateSource2.get();
                CompositeInitable initables = (CompositeInitable) this.component.compositeInitable.get();
                ServicesLifetimeTags lifetimeTags = new ServicesLifetimeTags();
                CompositeDisposable disposables = new CompositeDisposable();
                // The call-state source is cast to CallManager to reach observeCalls(), so this
                // case requires the callStateSource2 provider to hold a CallManager and throws
                // ClassCastException otherwise.
                Observable calls = ((CallManager) telephony).observeCalls();
                BehaviorSubject appState = appForegroundTracker.state;
                // combineLatest emits nothing until both the foreground state and the call list
                // have produced a value, then emits on every change of either. A BehaviorSubject
                // replays its latest value to a new subscriber, so the app state is supplied at
                // once if one was already set.
                Observable combined = Observable.combineLatest(appState, calls, Combiners.DEFAULT).map(StateMappers.combineMapper);
                // Drops consecutive equal combined states, so a call-list update that maps to the
                // same state as before does not invoke the callback again.
                Observable withCallbacks = combined.distinctUntilChanged();
                IndexedCallback initCallback = new IndexedCallback(20, initables);
                // Each change starts or releases the initables; a failure of the stream is logged
                // as a critical error.
                Observable chained = withCallbacks.doOnNext(initCallback).doOnError(CriticalErrorLogger.INSTANCE);
                // Subscribing here starts the stream while this case runs, so the first request
                // for ServicesLifetimeTags is what begins driving the initables.
                disposables.add(chained.subscribe());
                return lifetimeTags;
            }
            case 120:
                // The six services given to CompositeInitable are the ones the id 119 stream
                // drives; androidContactsService is cast to AndroidContactsProvider here.
                return new CompositeInitable((NetworkStateNotifier) this.component.networkStateNotifier.get(), (ConferenceSessionManager) this.component.conferenceSessionManager.get(), (FcmTokenUpdater) this.component.fcmTokenUpdater.get(), (ForwardProfileRepo) this.component.fwProfileRepo.get(), (StartupProvisioningController) this.component.startupProvisioningController.get(), (AndroidContactsProvider) this.component.androidContactsService.get());
            case 121:
                return new NetworkStateNotifier(app());
            case 122:
                return new ForwardProfileRepo((IMyPhoneController) this.component.myPhoneController.get(), (FwProfileContext) this.component.fwProfileContext.get(), (CallStatusViewModel) this.component.callStatusViewModel.get());
            case 123:
                return new FwProfileContext((IMyPhoneController) this.component.myPhoneController.get(), (ForwardDestinationService) this.component.forwardDestinationService.get());
            case 124:
                return new ForwardDestinationService((IMyPhoneController) this.component.myPhoneController.get(), (ContactsListener) this.component.contactsListener.get(), (DataSource) this.component.dataSource.get(), (SystemExtensionsService) this.component.systemExtensionsService.get());
            case 125:
                // The engineListener provider's object is cast to ProvisionRunner here; id 33 is
                // the case that builds a ProvisionRunner.
                return new StartupProvisioningController((ProvisionRunner) this.component.engineListener.get(), (ProfileRegistry) this.component.profileRegistry.get());
            case 126:
                // A new CallNotificationController is built inline around the
                // callNotificationController provider's object, cast to CallNotificationCallback,
                // so the controller passed here is a separate wrapper each time this case runs.
                return new SipServiceController((CallStateSource2) this.component.callStateSource2.get(), new CallNotificationController((CallNotificationCallback) this.component.callNotificationController.get()), (SettingsStore) this.component.settingsStore.get(), (TelephonyRegistrationManager) this.component.telephonyRegistrationManager.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 127:
                return new CallNotificationHandler(app(), (CallsNotificationFactory) this.component.callsNotificationFactory.get(), (Logger) this.component.logger.get(), (FeatureRegistry) this.component.featureRegistry.get(), (Asserts) this.component.asserts.get());
            case 128:
                return new CallsNotificationFactory(app(), (FeatureRegistry) this.component.featureRegistry.get(), (NotificationChannels) this.component.notificationChannels.get(), (Logger) this.component.logger.get());
            case 129:
                return new TelephonyRegistrationManager((CallStateSource2) this.component.callStateSource2.get(), (SettingsStore) this.component.settingsStore.get(), (Logger) this.component.logger.get());
            case 130:
                return new MemoryService(app(), (SettingsStore) this.component.settingsStore.get(), (WarningsNotifier) this.component.warningsNotifier.get());
            case 131:
                return new ThemeManager(app(), (SettingsStore) this.component.settingsStore.get());
            case 132:
                // The lifecycle manager combines profiles, license, foreground state,
                // registration, call state, settings and engine config, so a request for it builds
                // most of the telephony chain.
                return new TelephonyLifecycleManager((ProfileRegistry) this.component.profileRegistry.get(), (LicenseService) this.component.licenseService.get(), (AppForegroundTracker) this.component.appForegroundTracker.get(), (TelephonyRegistrationManager) this.component.telephonyRegistrationManager.get(), (CallStateSource2) this.component.callStateSource2.get(), (SettingsStore) this.component.settingsStore.get(), (EngineConfigProvider) this.component.engineConfigProvider.get(), (Logger) this.component.logger.get());
            case 133:
                return new ScheduledDestinationManager((AppForegroundTracker) this.component.appForegroundTracker.get(), (CallStateSource2) this.component.callStateSource2.get(), (Logger) this.component.logger.get());
            case 134:
                return new TempDirManager(app(), (SchedulerProvider) this.component.schedulerProvider.get(), (FileUtils) this.component.fileUtils.get(), (Logger) this.component.logger.get());
            case 135:
                return new WidgetUpdater(app(), (ProfileRegistry) this.component.profileRegistry.get(), (Logger) this.component.logger.get(), (AppInfo) this.component.appInfo.get(), (SchedulerProvider) this.component.schedulerProvider.get());
            case 136:
                return new MyPhoneMediaHelper(app(), (CacheProvider) this.component.cacheProvider.get(), (IMyPhoneController) this.component.myPhoneController.get());
            case 137:
                return new CacheProvider(app(), (ProfileRegistry) this.component.profileRegistry.get(), (Logger) this.component.logger.get(), (SchedulerProvider) this.component.schedulerProvider.get());
            case 138:
                return new LifecycleVisibilityTracker();
            case 139:
                return new SpeedDialRegistry(app(), (ProfileRegistry) this.component.profileRegistry.get(), (BitmapSource) this.component.bitmapSource.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 140:
                return new DialerManagerImpl(app(), (CallStateSource2) this.component.callStateSource2.get(), (ProfileRegistry) this.component.profileRegistry.get(), (DialerCallback3) this.component.dialerCallback3.get(), (IMyPhoneController) this.component.myPhoneController.get(), (PermissionRegistry) this.component.permissionRegistry.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (ConferenceService) this.component.conferenceService.get(), (ConferenceCallManager) this.component.conferenceCallManager.get(), (Logger) this.component.logger.get());
            case 141:
                // A new ContactListHolder is created inline with the tone player and settings
                // store. The dialerResult provider's object is cast to DialerManager here but to
                // DialerResult in ids 155 and 168, so it must satisfy both types.
                return new KeypadVmImpl((ContactListHelper) this.component.contactListHelper.get(), (SettingsStore) this.component.settingsStore.get(), new ContactListHolder((TonePlayer) this.component.tonePlayer.get(), (SettingsStore) this.component.settingsStore.get()), (Logger) this.component.logger.get(), (Asserts) this.component.asserts.get(), (com.telvafen.sipphone.dialer.DialerManager) this.component.dialerResult.get(), (DialerCallback3) this.component.dialerCallback3.get(), app());
            case 142:
                return new TonePlayer();
            case 143:
                return new RecordingsService((IMyPhoneController) this.component.myPhoneController.get(), (DataSource) this.component.dataSource.get(), (AndroidContactsService) this.component.androidContactsService.get(), (Logger) this.component.logger.get());
            case 144:
                return new QueueService((IMyPhoneController) this.component.myPhoneController.get(), (Logger) this.component.logger.get(), (Asserts) this.component.asserts.get());
            case 145:
                return new SoftKeyboardHelper(app(), (SchedulerProvider) this.component.schedulerProvider.get());
            case 146:
                return new CallDependencies(app(), (IMyPhoneController) this.component.myPhoneController.get(), (ProfileRegistry) this.component.profileRegistry.get());
            case 147:
                // createNotificationHelper() is a direct method on the component, not a provider,
                // and is called again each time this case or id 149 runs.
                return new SyncAccountManager(app(), this.component.createNotificationHelper(), (Logger) this.component.logger.get());
            case 148:
                return new GAssistantManager(app(), (CallStateSource2) this.component.callStateSource2.get(), (DataSource) this.component.dataSource.get(), (AndroidContactsProvider) this.component.androidContactsService.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (IMyPhoneController) this.component.myPhoneController.get(), (Logger) this.component.logger.get());
            case 149: {
                return new ContactsRepository(app(), this.component.createNotificationHelper(), (Logger) this.component.logger.get());
            }
            case 150:
                return new GlidePictureService((IMyPhoneController) this.component.myPhoneController.get(), (ThemeManager) this.component.themeManager.get(), (GlideBitmapLoader) this.component.glideBitmapLoader.get(), (Logger) this.component.logger.get());
            case 151:
                return new ChatUploadManager(app(), (ProfileRegistry) this.component.profileRegistry.get(), (SchedulerProvider) this.component.schedulerProvider.get());
            case 152: {
                return new ChatRepository((IMyPhoneController) this.component.myPhoneController.get(), (ProviderLookup) this.component.providerLookup.get(), (NumberSanitizer) this.component.numberSanitizer.get());
            }
            case 153:
                return new BrandHolder(app(), (BrandResolver) this.component.brandResolver.get());
            case 154:
                return new SyncStatService(app(), (Logger) this.component.logger.get());
            case 155:
                // The callSessionStore provider's object is cast to EmergencyNumbersService, the
                // type id 156 builds; keypadVm supplies the KeypadVm of id 141.
                return new DialerPresenter(app(), (CallStateSource2) this.component.callStateSource2.get(), (SettingsStore) this.component.settingsStore.get(), (ProfileRegistry) this.component.profileRegistry.get(), (DialerResult) this.component.dialerResult.get(), (EmergencyNumbersService) this.component.callSessionStore.get(), (MyPhoneController) this.component.myPhoneController.get(), (ConferenceService) this.component.conferenceService.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (KeypadVm) this.component.keypadVm.get(), (DialerCallback3) this.component.dialerCallback3.get());
            case 156:
                return new EmergencyNumbersService(app(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get(), (FeatureRegistry) this.component.featureRegistry.get(), (Asserts) this.component.asserts.get());
            case 157:
                return new SchedulePresenter(app(), (ConferenceService) this.component.conferenceService.get(), (ContactListHelper) this.component.contactListHelper.get(), (SystemExtensionsService) this.component.systemExtensionsService.get(), (IMyPhoneController) this.component.myPhoneController.get(), (DialerCallback3) this.component.dialerCallback3.get(), (Logger) this.component.logger.get());
            case 158:
                return new SettingsPresenter((IMyPhoneController) this.component.myPhoneController.get(), (RingerManager) this.component.ringerManager.get());
            case 159:
                // LogReporter needs twelve dependencies, including the logcat collector, memory
                // and disk services and the same FileSink that the logging chain writes through.
                return new LogReporter(app(), (SettingsStore) this.component.settingsStore.get(), (LogcatCollector) this.component.logcatCollector.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (MemoryService) this.component.memoryService.get(), (NotificationChannels) this.component.notificationChannels.get(), (FeatureRegistry) this.component.featureRegistry.get(), (FileSink) this.component.fileSink.get(), (Logger) this.component.logger.get(), (PermissionRegistry) this.component.permissionRegistry.get(), (AppInfo) this.component.appInfo.get(), (DiskStatService) this.component.diskStatService.get());
            case 160:
                return new LogcatCollector((SchedulerProvider) this.component.schedulerProvider.get());
            case 161:
                return new DiskStatService(app(), (Logger) this.component.logger.get(), (Asserts) this.component.asserts.get());
            case 162: {
                return new NumberValidator((NumberSanitizer) this.component.numberSanitizer.get());
            }
            case 163:
                return new RecordingsDownloadManager(app(), (ProfileRegistry) this.component.profileRegistry.get(), (DownloadManager) this.component.downloadManager.get(), (SchedulerProvider) this.component.schedulerProvider.get());
            case 164:
                return new DownloadWorkManager(app());
            case 165:
                return new AvatarProvider((PresenceService) this.component.presenceProvider.get(), (SchedulerProvider) this.component.schedulerProvider.get());
            case 166:
                return new MediaPlayerFactory(app(), (MyPhoneMediaHelper) this.component.myPhoneMediaHelper.get());
            case 167:
                return new ChatDownloadController((ProfileRegistry) this.component.profileRegistry.get(), (DownloadManager) this.component.downloadManager.get(), (ProviderLookup) this.component.providerLookup.get(), (SchedulerProvider) this.component.schedulerProvider.get());
            case 168:
                // BlfService takes the myPhoneController object as the concrete MyPhoneController,
                // along with the queue service, keypad and dialer result.
                return new BlfService(app(), (MyPhoneController) this.component.myPhoneController.get(), (CallDependencies) this.component.callDependencies.get(), (DialerResult) this.component.dialerResult.get(), (QueueService) this.component.queueService.get(), (CallStateSource2) this.component.callStateSource2.get(), (KeypadVm) this.component.keypadVm.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 169:
                return new ParkingService(app(), (IMyPhoneController) this.component.myPhoneController.get(), (PushRegistry) this.component.pushRegistry.get(), (ContactListHelper) this.component.contactListHelper.get(), (NumberSanitizer) this.component.numberSanitizer.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Logger) this.component.logger.get());
            case 170:
                return new ScheduleListPresenter(app(), (ConferenceService) this.component.conferenceService.get(), (ProfileRegistry) this.component.profileRegistry.get(), (MyPhoneController) this.component.myPhoneController.get(), (SchedulePresenter) this.component.schedulePresenter.get());
            case 171:
                // The sync adapter receives the sync statistics service, the batch actions factory
                // of id 172 and the contacts repository of id 149.
                return new ContactsSyncAdapter(app(), (SyncStatService) this.component.syncStatService.get(), (Logger) this.component.logger.get(), (FeatureRegistry) this.component.featureRegistry.get(), (BatchActionsFactory) this.component.batchActionsFactory.get(), (ContactsRepository) this.component.contactsRepository.get());
            case 172:
                return new BatchActionsFactory(app());
            case 173: {
                // asserts is requested before logger, while the constructor takes them in the
                // opposite order; the local variables keep that request order explicit.
                Asserts asserts = (Asserts) this.component.asserts.get();
                Logger logger = (Logger) this.component.logger.get();
                return new TcConnectionRegistry(logger, asserts);
            }
            case 174:
                return new PushMessageFactory((Logger) this.component.logger.get(), (Asserts) this.component.asserts.get());
            case 175:
                // PushDependencies pulls in the notification coordinator and the registration
                // manager, so handling a push builds the call-notification chain if it does not
                // exist yet.
                return new PushDependencies(app(), (ProfileRegistry) this.component.profileRegistry.get(), (FcmTokenUpdater) this.component.fcmTokenUpdater.get(), (NotificationCoordinator) this.component.notificationCoordinator.get(), (CallStateSource2) this.component.callStateSource2.get(), (AndroidContactsService) this.component.androidContactsService.get(), (TelephonyRegistrationManager) this.component.telephonyRegistrationManager.get(), (FeatureRegistry) this.component.featureRegistry.get(), (NumberSanitizer) this.component.numberSanitizer.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (Asserts) this.component.asserts.get(), (Logger) this.component.logger.get());
            default:
                // Ids 176 to 199 land here, since get() routes them to create1() but no case
                // matches.
                throw new AssertionError(this.switchId);
        }
    }
}
