/*
 * Builds objects on demand for a dependency-injection graph. Each instance fixes a component kind
 * and an index, and get() switches first on the kind and then on the index to pick one constructor
 * call. The owner is read as an ActivityComponent for kind 0 and as a FragmentHost for kind 1. It
 * is never read for kind 2, and it is read as a ServiceProviders for every other kind. Constructor
 * arguments come from the shared AppComponent's providers, from the owner's own providers, or from
 * helper objects assembled inline. Every case except the one returning the activity constructs a
 * new object per call, and an unknown index raises AssertionError.
 */
package app.core2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import account.AccountAuthenticatorImpl;
import app.audio.AudioPlayerControllerImpl;
import app.audio.CacheProvider;
import app.audio.AudioPlayerDialogViewModel;
import app.audio.MyPhoneMediaHelper;
import app.audio.TonePlayer;
import app.calls.CallStateSource;
import app.calls.CallStateSource2;
import app.calls.AudioRouter;
import app.calls.NumberSanitizer;
import app.calls.NumberValidator;
import app.calls.TelephonyRegistrationManager;
import app.calls2.IncomingCallsAdapter;
import app.calls2.IncomingCallsPresenter;
import app.capture.TaggedDelegate;
import app.callhistory.CallHistoryDependencies;
import app.callhistory.CallHistoryViewModel;
import app.callhistory.QualityReportMapper;
import app.chat.ChatContext;
import app.chat.ChatFunctions;
import app.chat.ChatMarker2;
import app.chat.ChatMessageQueue;
import app.chat.ChatPresenter;
import app.chat.ChatPresenter2;
import app.chat.ChatPresenter3;
import app.chat.ChatViewModel;
import app.chat.ComposerState;
import app.chat.MessageListPresenter;
import app.chat.ProviderLookup;
import app.chat.Requests;
import app.chat2.ChatDownloadManager;
import app.chat3.ChatMessagesSource;
import app.chat3.ChatUserPictureService;
import app.chatlist.ChatCache;
import app.chatlist.ChatListBinder2;
import app.chatlist.ChatListPresenter;
import app.chatlist.ChatListService;
import app.chatlist.ChatListSource;
import app.chatlist.ChatListViewModel;
import app.chatlist.ChatListViewModel2;
import app.common.ClipboardCopier;
import app.common.NetworkStateNotifier;
import app.common.OrientationService;
import app.common.ProfileViewModel;
import app.common.TempDirManager;
import app.conference.ContactSearchViewModel;
import app.conference.ParticipantInputValidator;
import app.conference.SchedulePresenter2;
import app.conference.ScheduleRepository;
import app.conference.ScheduleViewModel;
import app.connection.TelecomServiceConnection;
import app.contacts.AndroidContactsService;
import app.contacts.ContactFilterSource;
import app.contacts.ContactListHelper;
import app.contacts.ContactListPresenter;
import app.contacts.ContactListPresenter2;
import app.contacts.ContactsListener;
import app.contacts.ContactsPresenter;
import app.contacts.ContactsRequests;
import app.contacts.ContactsSource;
import app.contacts.DataSource;
import app.core3.ChatUploadManager;
import app.dev.DevServiceHub;
import app.dispatch4.ChatRepository;
import app.dispatch4.SmsNumberDialogViewModel;
import app.dispatch5.RemoteSettingsTracker;
import app.dispatch5.SettingsStore;
import app.imaging.FeatureRegistry;
import app.imaging.FileUtils;
import javax.inject.Provider;
import app.license.CallPermissionHolder;
import app.license.CallPermissionProcessor;
import app.license.CreditsViewModel;
import app.license.DesktopViewModel;
import app.license.ProvisioningController;
import app.myphone.RemoteContactsRequester;
import app.notification.VibrationHelper;
import app.permissions.PermissionHelper;
import app.permissions.PermissionRationale;
import app.permissions.PermissionRegistry;
import app.permissions.SpecialPermissionChecker;
import app.photo.BitmapSource;
import app.push.ConferenceSessionManager;
import app.push.ParkingService;
import app.qr.provisioning.QrScannerViewModel;
import app.recording.RecordController;
import app.recordings.DialerActionConsumer;
import app.recordings.RecordingDownloadPresenter;
import app.recordings.RecordingsService;
import app.recordings.RecordingsPresenter;
import dagger.hilt.android.ViewModelLifecycle;
import app.selection.SelectionTrackerCleaner;
import app.storage.ui.StorageRepository;
import app.storage.ui.StorageViewModel;
import app.settings.RemoteSettings;
import app.voicemail.VoicemailRepository;
import app.voicemail.VoicemailRepositoryImpl;
import app.voicemail.VoicemailService;
import app.voicemail.VoicemailViewModel;
import app.work.ContactListHolder;
import blf.BlfService;
import blf2.BlfDependencies;
import blf2.GroupFilterDependencies;
import blf2.GroupFilterPresenter;
import blf2.PresenceService;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Hilt_BaseActivity;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.callhistory.CallHistoryDependenciesImpl;
import com.telvafen.sipphone.dialer.AudioRouteDialogViewModel;
import com.telvafen.sipphone.dialer.DialerCallIdViewModel;
import com.telvafen.sipphone.dialer.DialerCallback2;
import com.telvafen.sipphone.dialer.DialerCallback3;
import com.telvafen.sipphone.dialer.DialerResult;
import com.telvafen.sipphone.dialer.KeypadFragmentViewModel;
import com.telvafen.sipphone.util.images.IPictureService;
import com.telvafen.util.asserts.Asserts;
import contactbadge.ContactBadgeDependencies;
import contactbadge.SmsViewModel;
import media.ChatMediaViewModel;
import media.ChatVideoViewModel;
import media.KeypadViewModel;
import media.MediaPlayerFactory;
import speeddial.ChooseNumberViewModel;
import speeddial.SpeedDialRegistry;
import speeddial.SpeedDialSetupViewModel;
import speeddial.WidgetUpdaterContract;

/**
 * Creates the dependency selected by the component kind and the index within that component.
 */
public final class DependencyProvider implements Provider {
    /**
     * Selects the outer branch of get(): 0 for the activity branch, 1 for the fragment branch, 2
     * for the branch that needs no owner, and any other value for the ServiceProviders branch.
     */
    public final int kind;
    /**
     * Source of most constructor arguments in all branches; some cases also read a second
     * AppComponent reference that the ServiceProviders owner holds, and mix values from both.
     */
    public final AppComponent container;
    /**
     * Its runtime type must match kind, because get() casts it inside the chosen branch. A
     * mismatched owner therefore fails with ClassCastException on the first get() call, not when
     * this provider is constructed. get() never reads it for kind 2.
     */
    public final Object owner;
    /**
     * Picks the case inside the kind's branch; a value with no case makes get() throw
     * AssertionError carrying that value.
     */
    public final int index;

    /**
     * Parameters arrive as container, owner, index, kind, which differs from the field order;
     * since index and kind are both int, swapping them at a call site compiles and only fails or
     * misroutes when get() runs.
     */
    public DependencyProvider(AppComponent container, Object owner, int index, int kind) {
        this.kind = kind;
        this.container = container;
        this.owner = owner;
        this.index = index;
    }

    /**
     * Locals are fetched in the order written, so each case asks its providers for their values
     * before its constructor runs, and creation order of dependencies follows the source order.
     * The value leaves through the raw Provider type as Object, so callers must cast it to the
     * type their index produces.
     */
    @Override
    public final Object get() {
        Object result;
        AppComponent container = this.container;
        int index = this.index;
        // Kinds 0, 1 and 2 have their own branches; the default branch takes every other value,
        // negative ones included, and treats owner as ServiceProviders.
        switch (this.kind) {
            case 0: {
                // Activity branch: the activity itself comes from the component, while
                // application-wide services come from the container.
                ActivityComponent component = (ActivityComponent)this.owner;
                switch (index) {
                    case 0: {
                        Hilt_BaseActivity activity = component.activity;
                        Object tag = PermissionRationale.TAG;
                        // The same activity reaches PermissionHelper three ways, directly and
                        // inside both PermissionRationale and TaggedDelegate, so all three
                        // collaborators act on one activity instance.
                        Hilt_BaseActivity activity2 = component.activity;
                        PermissionRationale rationale = new PermissionRationale(activity2);
                        TaggedDelegate delegate = new TaggedDelegate(15, activity2);
                        // The permission registry is the only container value here, fetched after
                        // the two activity-bound helpers are built.
                        PermissionRegistry registry = container.permissionRegistryProvider.get();
                        result = new PermissionHelper(activity, rationale, delegate, registry);
                        break;
                    }
                    case 1: {
                        Hilt_BaseActivity activity = component.activity;
                        FeatureRegistry featureRegistry = container.featureRegistryProvider.get();
                        Logger logger = container.loggerProvider.get();
                        result = new SpecialPermissionChecker(activity, featureRegistry, logger);
                        break;
                    }
                    case 2: {
                        // Unlike the other activity cases, this activity is fetched through the
                        // component's provider and cast; the cast throws if that provider yields
                        // something that is not a FragmentActivity.
                        FragmentActivity activity = (FragmentActivity)component.fragmentActivityProvider.get();
                        result = new CallPermissionHolder(activity);
                        break;
                    }
                    case 3: {
                        // Returns the existing activity instead of constructing anything, so
                        // repeated calls yield the same object for as long as the component holds
                        // it.
                        result = component.activity;
                        break;
                    }
                    case 4: {
                        // All five arguments come from the container; none uses the activity held
                        // by the component.
                        CallStateSource2 callState = container.callStateSource2Provider.get();
                        DialerCallback3 dialerCallback = container.dialerCallback3Provider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        BitmapSource bitmapSource = container.bitmapSourceProvider.get();
                        Logger logger = container.loggerProvider.get();
                        result = new IncomingCallsPresenter(callState, dialerCallback, profileRegistry, bitmapSource, logger);
                        break;
                    }
                    case 5: {
                        // The adapter takes whatever presenter the component's provider supplies,
                        // so it shares that provider's instance and lifetime instead of building
                        // its own; index 4 of this branch is the case that constructs
                        // IncomingCallsPresenter.
                        IncomingCallsPresenter presenter = (IncomingCallsPresenter)component.incomingCallsPresenterProvider.get();
                        result = new IncomingCallsAdapter(presenter);
                        break;
                    }
                    case 6: {
                        Hilt_BaseActivity activity = component.activity;
                        // Needs only the activity.
                        result = new OrientationService(activity);
                        break;
                    }
                    case 7: {
                        Hilt_BaseActivity activity = component.activity;
                        // Pairs the activity with the container's vibration helper.
                        VibrationHelper vibrationHelper = container.vibrationHelperProvider.get();
                        result = new ClipboardCopier(activity, vibrationHelper);
                        break;
                    }
                    default: {
                        // Any index outside 0 to 7 ends here, with the index carried in the error.
                        throw new AssertionError(index);
                    }
                }
                return result;
            }
            case 1: {
                // Fragment branch: the FragmentHost supplies its fragment and its own
                // SelectionTrackerCleaner provider.
                FragmentHost fragmentHost = (FragmentHost)this.owner;
                switch (index) {
                    case 0: {
                        // The application is read from the container's application module and
                        // passed to i.g before it reaches the constructor; every case in this file
                        // that needs the application repeats these two steps.
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        Logger logger = container.loggerProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        // The tracker comes from the host's provider; index 1 of this branch is
                        // the case that constructs SelectionTrackerCleaner from the logger and the
                        // host's fragment.
                        SelectionTrackerCleaner selectionTracker = (SelectionTrackerCleaner)fragmentHost.selectionTrackerCleanerProvider.get();
                        result = new ChatListBinder2(app, logger, asserts, schedulers, selectionTracker);
                        break;
                    }
                    case 1: {
                        Logger logger = container.loggerProvider.get();
                        Fragment fragment = fragmentHost.fragment;
                        // Binds the cleaner to this host's fragment, so each fragment host gets a
                        // cleaner tied to its own fragment.
                        result = new SelectionTrackerCleaner(logger, fragment);
                        break;
                    }
                    case 2: {
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        // Pairs the application with the container's data source and lookup.
                        DataSource dataSource = container.dataSourceProvider.get();
                        ProviderLookup lookup = container.lookupProvider.get();
                        result = new ContactBadgeDependencies(app, dataSource, lookup);
                        break;
                    }
                    case 3: {
                        // The RecordingsService comes from the provider field named
                        // recordingRepositoryProvider.
                        RecordingsService repository = container.recordingRepositoryProvider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        PresenceService presenceService = container.presenceServiceProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        result = new RecordingsPresenter(repository, profileRegistry, presenceService, schedulers);
                        break;
                    }
                    default: {
                        // Any index outside 0 to 3 ends here.
                        throw new AssertionError(index);
                    }
                }
                return result;
            }
            case 2: {
                // Branch for objects that need no owner: only the container and this provider are
                // used.
                switch (index) {
                    case 0: {
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        Logger logger = container.loggerProvider.get();
                        result = new AccountAuthenticatorImpl(app, logger);
                        break;
                    }
                    case 1: {
                        // Indices 1 to 3 pass this provider itself instead of resolved
                        // dependencies, so the new objects hold a reference through which its
                        // public container, owner, index and kind fields are reachable.
                        result = new SessionFactory(this);
                        break;
                    }
                    case 2: {
                        result = new StateHolder(this);
                        break;
                    }
                    case 3: {
                        result = new DependencyHolder(this);
                        break;
                    }
                    case 4: {
                        Logger logger = container.loggerProvider.get();
                        // Needs only the logger.
                        result = new TelecomServiceConnection(logger);
                        break;
                    }
                    default: {
                        // Any index outside 0 to 4 ends here.
                        throw new AssertionError(index);
                    }
                }
                return result;
            }
            default: {
                // Default branch: owner must be a ServiceProviders. It supplies its own providers,
                // a ViewModelLifecycle scope, a ChatFunctions value, a dagger.Lazy recording
                // presenter and an AppComponent reference.
                ServiceProviders serviceProviders = (ServiceProviders)this.owner;
                switch (index) {
                    case 0: {
                        // All six arguments are application-wide services from the container.
                        CallStateSource2 callState = container.callStateSource2Provider.get();
                        RemoteContactsRequester contactsRequester = container.remoteContactsRequesterProvider.get();
                        NumberValidator numberValidator = container.numberValidatorProvider.get();
                        DataSource dataSource = container.dataSourceProvider.get();
                        Logger logger = container.loggerProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        result = new ContactsPresenter(callState, contactsRequester, numberValidator, dataSource, logger, asserts);
                        break;
                    }
                    case 1: {
                        // The recording presenter is passed as an unresolved dagger.Lazy, so it is
                        // only created when the view model first calls get() on it, and later
                        // get() calls on that Lazy return the same instance.
                        dagger.Lazy presenter = serviceProviders.recordingPresenter;
                        Logger logger = container.loggerProvider.get();
                        // The player controller comes from a container method instead of a
                        // provider field.
                        AudioPlayerControllerImpl playerController = container.createCallManager();
                        result = new AudioPlayerDialogViewModel(presenter, logger, playerController);
                        break;
                    }
                    case 2: {
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        // The DialerActionConsumer comes from the provider field named
                        // downloadManagerProvider.
                        DialerActionConsumer downloadManager = container.downloadManagerProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        result = new RecordingDownloadPresenter(app, downloadManager, schedulers);
                        break;
                    }
                    case 3: {
                        PermissionRegistry registry = container.permissionRegistryProvider.get();
                        // The AudioRouter comes from the provider field named
                        // dialerOutcomeProvider; the application is read last in this case, after
                        // the four providers.
                        AudioRouter dialerOutcome = container.dialerOutcomeProvider.get();
                        Logger logger = container.loggerProvider.get();
                        CallStateSource2 callState = container.callStateSource2Provider.get();
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        result = new AudioRouteDialogViewModel(registry, dialerOutcome, logger, callState, app);
                        break;
                    }
                    case 4: {
                        // The view model takes CallHistoryDependencies from the owner's provider.
                        // Index 5 constructs CallHistoryDependenciesImpl, which itself takes a
                        // QualityReportMapper that index 6 constructs. Through the owner's
                        // providers this can form a three-level chain.
                        CallHistoryDependencies dependencies = (CallHistoryDependencies)serviceProviders.callHistoryDependenciesProvider.get();
                        ProviderLookup lookup = container.lookupProvider.get();
                        ChatRepository chatRepository = container.chatRepositoryProvider.get();
                        PresenceService presenceService = container.presenceServiceProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        Logger logger = container.loggerProvider.get();
                        result = new CallHistoryViewModel(dependencies, lookup, chatRepository, presenceService, schedulers, profileRegistry, logger);
                        break;
                    }
                    case 5: {
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        // The mapper comes from the owner's provider, not the container, so its
                        // sharing follows that provider.
                        QualityReportMapper qualitySummarizer = (QualityReportMapper)serviceProviders.qualitySummarizerProvider.get();
                        ProviderLookup lookup = container.lookupProvider.get();
                        IMyPhoneController controller = container.myPhoneControllerProvider.get();
                        // The application, mapper, lookup and controller are passed in that order.
                        result = new CallHistoryDependenciesImpl(app, qualitySummarizer, lookup, controller);
                        break;
                    }
                    case 6: {
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        IMyPhoneController controller = container.myPhoneControllerProvider.get();
                        DataSource dataSource = container.dataSourceProvider.get();
                        AndroidContactsService androidContactsService = container.androidContactsServiceProvider.get();
                        NumberValidator numberValidator = container.numberValidatorProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        ContactsListener lookupService = container.contactsListenerProvider.get();
                        // The ContactsListener is fetched last, from contactsListenerProvider.
                        result = new QualityReportMapper(app, controller, dataSource, androidContactsService, numberValidator, schedulers, lookupService);
                        break;
                    }
                    case 7: {
                        Object companion = ChatListPresenter.DEFAULT_VALUE;
                        // Builds a three-step chain inline: ChatListService, then
                        // ChatListPresenter, then ChatListViewModel. Everything except the logger
                        // comes from the owner's AppComponent rather than container. The service
                        // and presenter are created fresh on every call and not handed to any
                        // other case in this file.
                        AppComponent appComponent = serviceProviders.appComponent;
                        Hilt_App app = appComponent.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        // The application is read and passed to i.g a second time for the service;
                        // both reads take the same field.
                        Hilt_App app2 = appComponent.applicationModule.application;
                        android.support.v4.media.session.i.g(app2);
                        IMyPhoneController controller = appComponent.myPhoneControllerProvider.get();
                        ProviderLookup lookup = appComponent.lookupProvider.get();
                        // The service gets its own controller and lookup, while the presenter
                        // below fetches a second lookup and controller from the same providers.
                        ChatListService chatListService = new ChatListService(app2, controller, lookup);
                        ProviderLookup lookup2 = appComponent.lookupProvider.get();
                        SchedulerProvider schedulers = appComponent.schedulerProviderProvider.get();
                        ChatUserPictureService sourceProvider = appComponent.chatSourceProviderProvider.get();
                        IMyPhoneController controller2 = appComponent.myPhoneControllerProvider.get();
                        DataSource dataSource = appComponent.dataSourceProvider.get();
                        ChatCache chatCache = appComponent.chatCacheProvider.get();
                        Asserts asserts = appComponent.assertsProvider.get();
                        ProfileRegistry profileRegistry = appComponent.profileRegistryProvider.get();
                        ChatListPresenter presenter = new ChatListPresenter(app, chatListService, lookup2, schedulers, sourceProvider, controller2, dataSource, chatCache, asserts, profileRegistry);
                        // Only the logger is taken from container in this case.
                        Logger logger = container.loggerProvider.get();
                        result = new ChatListViewModel(presenter, logger);
                        break;
                    }
                    case 8: {
                        MediaPlayerFactory mediaPlayerFactory = container.mediaPlayerFactoryProvider.get();
                        RecordController recordController = container.recordControllerProvider.get();
                        Logger logger = container.loggerProvider.get();
                        // The owner's mediaPlayerControllerProvider result is cast to
                        // KeypadViewModel, so that provider must yield a KeypadViewModel or this
                        // case throws ClassCastException.
                        KeypadViewModel mediaPlayerController = (KeypadViewModel)serviceProviders.mediaPlayerControllerProvider.get();
                        CallStateSource2 callState = container.callStateSource2Provider.get();
                        // Shares the container's visibility tracker with index 9, which takes the
                        // same provider.
                        LifecycleVisibilityTracker visibilityTracker = container.visibilityTrackerProvider.get();
                        result = new ChatMediaViewModel(mediaPlayerFactory, recordController, logger, mediaPlayerController, callState, visibilityTracker);
                        break;
                    }
                    case 9: {
                        MediaPlayerFactory mediaPlayerFactory = container.mediaPlayerFactoryProvider.get();
                        Logger logger = container.loggerProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        LifecycleVisibilityTracker visibilityTracker = container.visibilityTrackerProvider.get();
                        // Like index 8 but without the recorder, keypad model and call state, and
                        // with schedulers added.
                        result = new ChatVideoViewModel(mediaPlayerFactory, logger, schedulers, visibilityTracker);
                        break;
                    }
                    case 10: {
                        // ChatPresenter3 gathers the owner's requests, composer state, message
                        // queue, chat presenter and message list presenter, types that indices 12
                        // to 15 construct. Whether these are the same instances other objects
                        // receive depends on how the owner's providers cache them.
                        Requests requests = (Requests)serviceProviders.requestsProvider.get();
                        Logger logger = container.loggerProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        // The ChatDraftsService comes from the provider field named
                        // chatMarkerProvider.
                        app.chat.ChatDraftsService chatMarker = container.chatMarkerProvider.get();
                        ComposerState composerState = (ComposerState)serviceProviders.composerStateProvider.get();
                        ChatMessageQueue messageQueue = (ChatMessageQueue)serviceProviders.chatMessageQueueProvider.get();
                        ChatPresenter chatPresenter = (ChatPresenter)serviceProviders.chatPresenterProvider.get();
                        MessageListPresenter messageListPresenter = (MessageListPresenter)serviceProviders.messageListPresenterProvider.get();
                        ChatRepository chatRepository = container.chatRepositoryProvider.get();
                        result = new ChatPresenter3(requests, logger, asserts, chatMarker, composerState, messageQueue, chatPresenter, messageListPresenter, chatRepository);
                        break;
                    }
                    case 11: {
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        // The lookup is cast to ChatsService at the constructor call, so the
                        // container's lookup provider must return an object that is also a
                        // ChatsService or this case throws ClassCastException.
                        ProviderLookup lookup = container.lookupProvider.get();
                        PresenceService presenceService = container.presenceServiceProvider.get();
                        ChatDownloadManager downloadManager = container.chatDownloadManagerProvider.get();
                        ChatUploadManager uploadManager = container.chatUploadManagerProvider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        IPictureService pictureService = container.pictureServiceProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        ChatUserPictureService sourceProvider = container.chatSourceProviderProvider.get();
                        CacheProvider cacheProvider = container.cacheProviderProvider.get();
                        IMyPhoneController controller = container.myPhoneControllerProvider.get();
                        MyPhoneMediaHelper mediaHelper = container.mediaHelperProvider.get();
                        TempDirManager tempDirManager = container.tempDirManagerProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        Logger logger = container.loggerProvider.get();
                        ChatFunctions functions = serviceProviders.chatFunctions;
                        // Fifteen values from the container are passed in the order the
                        // constructor declares them.
                        result = new ChatPresenter2(app, (app.chat.ChatsService) lookup, presenceService, downloadManager, uploadManager, profileRegistry, pictureService, schedulers, sourceProvider, cacheProvider, controller, mediaHelper, tempDirManager, asserts, logger);
                        break;
                    }
                    case 12: {
                        // Takes no arguments, so each call yields a fresh, independent state
                        // object.
                        result = new ComposerState();
                        break;
                    }
                    case 13: {
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        // Needs only the application.
                        result = new ChatMessageQueue(app);
                        break;
                    }
                    case 14: {
                        // The chat presenter is tied to the owner's ViewModelLifecycle scope
                        // alongside the owner's requests and message queue.
                        Requests requests = (Requests)serviceProviders.requestsProvider.get();
                        ChatMessageQueue messageQueue = (ChatMessageQueue)serviceProviders.chatMessageQueueProvider.get();
                        Logger logger = container.loggerProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        ViewModelLifecycle scope = serviceProviders.scope;
                        result = new ChatPresenter(requests, messageQueue, logger, asserts, scope);
                        break;
                    }
                    case 15: {
                        ViewModelLifecycle scope = serviceProviders.scope;
                        Asserts asserts = container.assertsProvider.get();
                        Logger logger = container.loggerProvider.get();
                        // The owner's requestsProvider result is cast to ChatPresenter2 here and
                        // to Requests in indices 10 and 14, so it must be an instance of both
                        // types for all three cases to succeed.
                        ChatPresenter2 chatPresenter = (ChatPresenter2)serviceProviders.requestsProvider.get();
                        ChatMessageQueue messageQueue = (ChatMessageQueue)serviceProviders.chatMessageQueueProvider.get();
                        // The message source is the only container-level data input; the queue
                        // comes from the owner, like in index 14.
                        ChatMessagesSource messagesSource = container.chatMessagesSourceProvider.get();
                        result = new MessageListPresenter(scope, asserts, logger, chatPresenter, messageQueue, messagesSource);
                        break;
                    }
                    case 16: {
                        // Uses the same two container providers as index 39, which adds a logger
                        // and profile registry.
                        SpeedDialRegistry registry = container.speedDialRegistryProvider.get();
                        WidgetUpdaterContract widgetUpdater = container.widgetUpdaterProvider.get();
                        result = new ChooseNumberViewModel(registry, widgetUpdater);
                        break;
                    }
                    case 17: {
                        // The source comes from the owner's provider; index 18 is the case that
                        // constructs ChatListSource from the lookup.
                        ChatListSource source = (ChatListSource)serviceProviders.chatListSourceProvider.get();
                        ChatRepository chatRepository = container.chatRepositoryProvider.get();
                        result = new ChatListViewModel2(source, chatRepository);
                        break;
                    }
                    case 18: {
                        ProviderLookup lookup = container.lookupProvider.get();
                        result = new ChatListSource(lookup);
                        break;
                    }
                    case 19: {
                        ChatRepository chatRepository = container.chatRepositoryProvider.get();
                        // Needs only the chat repository; index 38 builds SmsNumberDialogViewModel
                        // from the same provider.
                        result = new SmsViewModel(chatRepository);
                        break;
                    }
                    case 20: {
                        Object types = ContactListPresenter2.excludedContactTypes;
                        // Requests and filter source come from the owner's providers, while the
                        // repository, profile registry, logger and asserts come from the
                        // container.
                        ContactsRequests requests = (ContactsRequests)serviceProviders.contactsRequestsProvider.get();
                        ContactFilterSource filterSource = (ContactFilterSource)serviceProviders.contactFilterSourceProvider.get();
                        ChatRepository chatRepository = container.chatRepositoryProvider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        Logger logger = container.loggerProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        result = new ContactListPresenter2(requests, filterSource, chatRepository, profileRegistry, logger, asserts);
                        break;
                    }
                    case 21: {
                        Object defaultPhonebook = ContactListPresenter.defaultPhonebook;
                        // Twelve container values are passed in the order the constructor declares
                        // them, starting with the application.
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        DataSource dataSource = container.dataSourceProvider.get();
                        RemoteContactsRequester contactsRequester = container.remoteContactsRequesterProvider.get();
                        AndroidContactsService androidContactsService = container.androidContactsServiceProvider.get();
                        PresenceService presenceService = container.presenceServiceProvider.get();
                        ProviderLookup lookup = container.lookupProvider.get();
                        ChatRepository chatRepository = container.chatRepositoryProvider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        IMyPhoneController controller = container.myPhoneControllerProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        Logger logger = container.loggerProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        result = new ContactListPresenter(app, dataSource, contactsRequester, androidContactsService, presenceService, lookup, chatRepository, profileRegistry, controller, schedulers, logger, asserts);
                        break;
                    }
                    case 22: {
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        IMyPhoneController controller = container.myPhoneControllerProvider.get();
                        DataSource dataSource = container.dataSourceProvider.get();
                        // Combines the profile registry, controller and data source.
                        result = new ContactsSource(profileRegistry, controller, dataSource);
                        break;
                    }
                    case 23: {
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        Asserts asserts = container.assertsProvider.get();
                        // Pairs the application with asserts.
                        result = new CreditsViewModel(app, asserts);
                        break;
                    }
                    case 24: {
                        // ProvisioningController is assembled inline from the owner's AppComponent
                        // and is new per call. DesktopViewModel's remaining arguments come from
                        // container, except the CallPermissionProcessor from the owner's provider.
                        // Index 25 is the case that constructs CallPermissionProcessor with the
                        // owner's scope.
                        AppComponent appComponent = serviceProviders.appComponent;
                        Hilt_App app = appComponent.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        ProvisionRunner provisionRunner = appComponent.provisionRunnerProvider.get();
                        FeatureRegistry featureRegistry = appComponent.featureRegistryProvider.get();
                        ConferenceSessionManager sessionManager = appComponent.conferenceSessionManagerProvider.get();
                        Logger logger = appComponent.loggerProvider.get();
                        ProvisioningController provisioningController = new ProvisioningController(app, provisionRunner, featureRegistry, sessionManager, logger);
                        // From here on the container supplies the values, apart from the
                        // permission processor.
                        TelephonyRegistrationManager registrationManager = container.telephonyRegistrationManagerProvider.get();
                        Logger logger2 = container.loggerProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        CallPermissionProcessor permissionProcessor = (CallPermissionProcessor)serviceProviders.callPermissionProcessorProvider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        CallStateSource2 callState = container.callStateSource2Provider.get();
                        // Two call-state sources of different types are fetched from separate
                        // providers and both passed on.
                        CallStateSource callStateSource = container.callStateSourceProvider.get();
                        result = new DesktopViewModel(provisioningController, registrationManager, logger2, asserts, permissionProcessor, profileRegistry, callState, callStateSource);
                        break;
                    }
                    case 25: {
                        PermissionRegistry registry = container.permissionRegistryProvider.get();
                        Logger logger = container.loggerProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        DialerResult dialerResult = container.dialerResultProvider.get();
                        ViewModelLifecycle scope = serviceProviders.scope;
                        // The processor is bound to the owner's ViewModelLifecycle scope.
                        result = new CallPermissionProcessor(registry, logger, asserts, dialerResult, scope);
                        break;
                    }
                    case 26: {
                        TempDirManager tempDirManager = container.tempDirManagerProvider.get();
                        FeatureRegistry featureRegistry = container.featureRegistryProvider.get();
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        RemoteSettingsTracker settingsTracker = container.remoteSettingsTrackerProvider.get();
                        // The RemoteSettings value comes from the provider field named
                        // trackManagerProvider.
                        RemoteSettings trackManager = container.trackManagerProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        // Seven values are passed; the application sits third, between the feature
                        // registry and the settings tracker.
                        result = new DevServiceHub(tempDirManager, featureRegistry, app, settingsTracker, trackManager, schedulers, asserts);
                        break;
                    }
                    case 27: {
                        Asserts asserts = container.assertsProvider.get();
                        // Needs only asserts.
                        result = new DialerCallIdViewModel(asserts);
                        break;
                    }
                    case 28: {
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        ContactListHelper contactListHelper = container.contactListHelperProvider.get();
                        TonePlayer tonePlayer = container.tonePlayerProvider.get();
                        SettingsStore settingsStore = container.settingsStoreProvider.get();
                        // ContactListHolder is built inline from the tone player and settings
                        // store and is new on each call.
                        ContactListHolder holder = new ContactListHolder(tonePlayer, settingsStore);
                        DialerCallback2 dialerCallback = container.dialerCallback2Provider.get();
                        Logger logger = container.loggerProvider.get();
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        // The dialer callback is cast to DialerPresenter, so
                        // dialerCallback2Provider must supply a DialerPresenter or this case
                        // throws ClassCastException.
                        result = new KeypadFragmentViewModel(profileRegistry, contactListHelper, holder, (com.telvafen.sipphone.dialer.DialerPresenter) dialerCallback, logger, app);
                        break;
                    }
                    case 29: {
                        // Both dependencies come from the owner's providers and are cast; indices
                        // 30 and 31 construct GroupFilterDependencies and BlfDependencies
                        // respectively.
                        GroupFilterDependencies dependencies = (GroupFilterDependencies)serviceProviders.groupFilterDependenciesProvider.get();
                        BlfDependencies filterSource = (BlfDependencies)serviceProviders.groupFilterSourceProvider.get();
                        ChatRepository chatRepository = container.chatRepositoryProvider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        Logger logger = container.loggerProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        result = new GroupFilterPresenter(dependencies, filterSource, chatRepository, profileRegistry, logger, asserts);
                        break;
                    }
                    case 30: {
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        ProviderLookup lookup = container.lookupProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        PresenceService presenceService = container.presenceServiceProvider.get();
                        SettingsStore settingsStore = container.settingsStoreProvider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        // Six arguments, all from the container, starting with the application.
                        result = new GroupFilterDependencies(app, lookup, schedulers, presenceService, settingsStore, profileRegistry);
                        break;
                    }
                    case 31: {
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        BlfService blfService = container.blfServiceProvider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        IMyPhoneController controller = container.myPhoneControllerProvider.get();
                        PresenceService presenceService = container.presenceServiceProvider.get();
                        ParkingService parkingService = container.parkingServiceProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        // Seven arguments, including the BLF and parking services, all from the
                        // container.
                        result = new BlfDependencies(app, blfService, profileRegistry, controller, presenceService, parkingService, schedulers);
                        break;
                    }
                    case 32: {
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        // Needs only the profile registry and asserts.
                        result = new ProfileViewModel(profileRegistry, asserts);
                        break;
                    }
                    case 33: {
                        ProvisionRunner provisionRunner = container.provisionRunnerProvider.get();
                        Logger logger = container.loggerProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        // Uses the container's provision runner, the same type index 24 takes from
                        // the owner's AppComponent.
                        result = new QrScannerViewModel(provisionRunner, logger, schedulers);
                        break;
                    }
                    case 34: {
                        SchedulePresenter2 presenter = container.schedulePresenterProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        // The SchedulePresenter2 comes from the provider field named
                        // schedulePresenterProvider.
                        result = new ContactSearchViewModel(presenter, asserts);
                        break;
                    }
                    case 35: {
                        // The repository is fetched before the inline ParticipantInputValidator,
                        // which is built from the owner's AppComponent application and contact
                        // helper and is new per call.
                        ScheduleRepository repository = container.scheduleRepositoryProvider.get();
                        Object companion = ParticipantInputValidator.phoneNumberPattern;
                        AppComponent appComponent = serviceProviders.appComponent;
                        Hilt_App app = appComponent.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        ContactListHelper contactsHelper = (ContactListHelper)appComponent.contactListHelperProvider.get();
                        ParticipantInputValidator inputValidator = new ParticipantInputValidator(app, contactsHelper);
                        // The logger and asserts come from container, not the owner's
                        // AppComponent.
                        Logger logger = container.loggerProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        result = new ScheduleViewModel(repository, inputValidator, logger, asserts);
                        break;
                    }
                    case 36: {
                        ChatContext chatContext = (ChatContext)serviceProviders.chatContextProvider.get();
                        // The chat context comes from the owner's provider; index 37 is the case
                        // that constructs ChatContext.
                        result = new ChatViewModel(chatContext);
                        break;
                    }
                    case 37: {
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        ProviderLookup lookup = container.lookupProvider.get();
                        result = new ChatContext(app, lookup);
                        break;
                    }
                    case 38: {
                        ChatRepository chatRepository = container.chatRepositoryProvider.get();
                        // Needs only the chat repository.
                        result = new SmsNumberDialogViewModel(chatRepository);
                        break;
                    }
                    case 39: {
                        SpeedDialRegistry registry = container.speedDialRegistryProvider.get();
                        WidgetUpdaterContract widgetUpdater = container.widgetUpdaterProvider.get();
                        Logger logger = container.loggerProvider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        // Extends index 16's pair of dependencies with a logger and profile
                        // registry.
                        result = new SpeedDialSetupViewModel(registry, widgetUpdater, logger, profileRegistry);
                        break;
                    }
                    case 40: {
                        // The repository comes from the owner's provider; index 41 is the case
                        // that constructs StorageRepository.
                        StorageRepository repository = (StorageRepository)serviceProviders.storageRepositoryProvider.get();
                        Logger logger = container.loggerProvider.get();
                        result = new StorageViewModel(repository, logger);
                        break;
                    }
                    case 41: {
                        Hilt_App app = container.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        FileUtils fileUtils = container.fileUtilsProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        CacheProvider cacheProvider = container.cacheProviderProvider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        // Five arguments, starting with the application.
                        result = new StorageRepository(app, fileUtils, schedulers, cacheProvider, profileRegistry);
                        break;
                    }
                    case 42: {
                        // The owner's repository is cast to the VoicemailRepository type; index 43
                        // constructs a VoicemailRepositoryImpl.
                        VoicemailRepository repository = (VoicemailRepository)serviceProviders.voicemailRepositoryProvider.get();
                        Asserts asserts = container.assertsProvider.get();
                        result = new VoicemailViewModel(repository, asserts);
                        break;
                    }
                    case 43: {
                        // Two sets of profile registry and schedulers are fetched. The container's
                        // copies go to VoicemailRepositoryImpl, and the owner's AppComponent
                        // copies go to the inline VoicemailService.
                        NetworkStateNotifier networkStateNotifier = container.networkStateNotifierProvider.get();
                        ProfileRegistry profileRegistry = container.profileRegistryProvider.get();
                        SchedulerProvider schedulers = container.schedulerProviderProvider.get();
                        AppComponent appComponent = serviceProviders.appComponent;
                        Hilt_App app = appComponent.applicationModule.application;
                        android.support.v4.media.session.i.g(app);
                        AndroidContactsService androidContactsService = appComponent.androidContactsServiceProvider.get();
                        IMyPhoneController controller = appComponent.myPhoneControllerProvider.get();
                        SchedulerProvider schedulers2 = appComponent.schedulerProviderProvider.get();
                        ProfileRegistry profileRegistry2 = appComponent.profileRegistryProvider.get();
                        DataSource dataSource = appComponent.dataSourceProvider.get();
                        ContactsListener contactsListener = appComponent.contactsListenerProvider.get();
                        NumberSanitizer numberSanitizer = appComponent.numberSanitizerProvider.get();
                        // The service is created fresh here and handed only to the repository
                        // below.
                        VoicemailService service = new VoicemailService(app, androidContactsService, controller, schedulers2, profileRegistry2, dataSource, contactsListener, numberSanitizer);
                        PresenceService presenceService = container.presenceServiceProvider.get();
                        IMyPhoneController controller2 = container.myPhoneControllerProvider.get();
                        // The repository combines the network notifier and service with a presence
                        // service and a second controller taken from container.
                        VoicemailRepositoryImpl repository = new VoicemailRepositoryImpl(networkStateNotifier, profileRegistry, schedulers, service, presenceService, controller2);
                        result = repository;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 43 ends here, with the index carried in the
                        // error.
                        throw new AssertionError(index);
                    }
                }
                return result;
            }
        }
    }
}
