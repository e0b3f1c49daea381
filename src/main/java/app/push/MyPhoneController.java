package app.push;

import android.content.Context;
import android.os.Build;

import app.core2.ComponentHolder;
import app.core2.LogLevel;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.ScheduleListObservable;
import app.dispatch5.SettingsStore;
import app.filters.ProfileMatcher;
import app.mapping.ConversationMapper;
import l8.GeneratedMessageLite.Builder;
import app.myphone.GroupsRepository;
import app.myphone.MyPhoneState;
import app.operators.CompletableWrapper;
import app.operators.ObservableAdapter;
import app.operators.ObservableWrapper;
import app.recordings.DeferredTask;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.session.ApiClient;
import app.session.ConnectionState;
import app.session.HttpClientFactory;
import app.session.HttpClientProvider;
import app.session.MyPhoneConnection;
import io.reactivex.rxjava3.core.Single;
import app.streams.StreamStage;
import app.streams.StreamTransform;
import app.subjects.EventRelay;
import app.subjects.StateRelay;
import app.core.TaskCallable;
import d8.StateHolder;
import kotlin.text.StringsKt;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.RequestCallHistory;
import com.telvafen.myphone.proto.RequestCreateConversation;
import com.telvafen.myphone.proto.RequestMyChatParties;
import com.telvafen.myphone.proto.RequestResetMyMissedCalls;
import com.telvafen.myphone.proto.RequestUnreadMessagesCount;
import com.telvafen.myphone.proto.ResponseAvailableProviders;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

/**
 * Single entry point behind IMyPhoneController. It holds the current connection, the state holder
 * and the relays handed out by the getters, so every subscriber of a getter shares the same relay
 * instance.
 */
public final class MyPhoneController implements IMyPhoneController {
    /**
     * Computed once at class load, e.g. manufacturer "Acme" and model "X1" give "Acme X1".
     */
    public static final String DEVICE_INFO = Build.MANUFACTURER + " " + Build.MODEL;
    public final Context context;
    public final ApiClient httpClient;
    public final SchedulerProvider schedulers;
    public final ProfileRegistry profileRegistry;
    public final SettingsStore settingsService;
    public final Logger logger;
    public final ComponentHolder connectionFactory;
    public final ArrayList subscriptions;
    public final EventRelay pendingRequests;
    public MyPhoneState stateHolder;
    public final EventRelay systemRelay;
    /**
     * Chat-enabled flag from the previous system-parameters message. onSystemParameters compares
     * against it, and logout resets it to false.
     */
    public boolean lastSystemFlag;
    public final StateRelay disconnectedState;
    public final StateRelay connectionStateRelay;
    public final StateRelay providersRelay;
    public final Observable connectionEvents;
    public MyPhoneConnection connection;
    public final EventRelay chatRelay;
    public final EventRelay eventRelay;
    public final EventRelay callRelay;
    public final EventRelay historyRelay;
    public final EventRelay tokenRelay;
    public final EventRelay meetingRelay;
    public final EventRelay conferenceRelay;
    public final EventRelay partyRelay;
    public final EventRelay contactsRelay;
    public final EventRelay partyCache;
    public final EventRelay notificationRelay;

    public MyPhoneController(Context context, ApiClient httpClient,
                             SchedulerProvider schedulers, ProfileRegistry profileRegistry,
                             SettingsStore settingsService, Logger log, ComponentHolder connectionFactory) {
        this.context = context;
        this.httpClient = httpClient;
        this.schedulers = schedulers;
        this.profileRegistry = profileRegistry;
        this.settingsService = settingsService;
        this.logger = log;
        this.connectionFactory = connectionFactory;
        subscriptions = new ArrayList<>();
        pendingRequests = new EventRelay();
        // Created non-null here, so getState never waits for a login.
        stateHolder = new MyPhoneState(ConferenceMapper.INITIAL_STATE, new StateHolder("", 1), new GroupsRepository(schedulers, context));
        systemRelay = new EventRelay();
        // Seeded with DISCONNECTED, unlike connectionStateRelay, which starts with no value.
        disconnectedState = StateRelay.withValue(ConnectionState.DISCONNECTED);
        connectionStateRelay = StateRelay.create();
        providersRelay = StateRelay.withValue(ResponseAvailableProviders.getDefaultInstance());
        // The sticky-errors setting defaults to "". Only non-empty values pass on, each becoming a
        // revoked-access event that getEvents emits alongside the pendingRequests events.
        Observable stickyErrors = settingsService.observeStringWithDefault("settings.sticky_errors", "");
        ObservableWrapper wrapper = new ObservableWrapper(stickyErrors);
        StreamStage nonEmpty = new StreamStage(wrapper, ConferenceMapper.NON_EMPTY_STRING, 0);
        Observable b = new StreamTransform(nonEmpty, ConferenceMapper.REVOKED_ACCESS_STATE, 1).toObservable();
        connectionEvents = Observable.merge(pendingRequests.observeOn(AndroidSchedulers.mainThread()), b);
        chatRelay = new EventRelay();
        eventRelay = new EventRelay();
        callRelay = new EventRelay();
        historyRelay = new EventRelay();
        tokenRelay = new EventRelay();
        meetingRelay = new EventRelay();
        conferenceRelay = new EventRelay();
        partyRelay = new EventRelay();
        contactsRelay = new EventRelay();
        partyCache = new EventRelay();
        notificationRelay = new EventRelay();
    }

    @Override
    public final Observable getUpdates() {
        // Requires httpClient to be an HttpClientProvider. Any other ApiClient throws
        // ClassCastException here.
        HttpClientProvider provider = (HttpClientProvider) httpClient;
        HttpClientFactory mapper = HttpClientFactory.hostnameMapper;
        return provider.clientSubject.switchMap(mapper);
    }

    @Override
    public final Observable typingUpdates() {
        return tokenRelay;
    }

    @Override
    public final Observable getEvents() {
        return connectionEvents;
    }

    @Override
    public final EventRelay getChatsFlow() {
        return contactsRelay;
    }

    @Override
    public final EventRelay getCallHistoryItem() {
        return historyRelay;
    }

    @Override
    public final StateRelay getPresence() {
        return connectionStateRelay;
    }

    @Override
    public final Observable getNotifications() {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        return disconnectedState.observeOn(scheduler);
    }

    @Override
    public final ConnectionState getProfile() {
        // The field is read once into a local, so the null check and the state read see the same
        // object. A null connection or a null state both report DISCONNECTED.
        MyPhoneConnection connection = this.connection;
        ConnectionState profile = connection != null ? connection.state : null;
        return profile != null ? profile : ConnectionState.DISCONNECTED;
    }

    @Override
    public final DeferredCompletable login(String fcmToken, String profileKey) {
        TaskCallable task = new TaskCallable(this, fcmToken, profileKey, 13);
        return new DeferredCompletable(1, task);
    }

    @Override
    public final EventRelay getVoicemailFlow() {
        return partyRelay;
    }

    @Override
    public final CompletableWrapper sendChatMessage(l8.a_2 requestMsg) {
        DeferredTaskSupplier supplier = new DeferredTaskSupplier(this, 1, requestMsg);
        return new CompletableWrapper(2, supplier);
    }

    @Override
    public final StateRelay getRegistration() {
        return providersRelay;
    }

    @Override
    public final EventRelay getSettingsFlow() {
        return eventRelay;
    }

    @Override
    public final EventRelay getFileInfoFlow() {
        return chatRelay;
    }

    @Override
    public final DeferredCompletable getCallFlow(int page) {
        DeferredTask task = new DeferredTask(page, this, 2);
        return new DeferredCompletable(1, task);
    }

    @Override
    public final DeferredCompletable resetMissedCalls() {
        // The request is sent with no fields set.
        CompletableWrapper task = sendChatMessage((RequestResetMyMissedCalls) RequestResetMyMissedCalls.newBuilder().build());
        return new DeferredCompletable(5, task);
    }

    @Override
    public final StreamTransform getToken(String profileKey, String messageId) {
        StateRelay presence = this.connectionStateRelay;
        ObservableAdapter wrapper = new ObservableAdapter(presence);
        ProfileMatcher matcher = new ProfileMatcher(profileKey, messageId);
        // Only presence updates that ProfileMatcher accepts for this profileKey and messageId get
        // through.
        return new StreamTransform(wrapper, matcher, 0);
    }

    @Override
    public final EventRelay getMessagesFlow() {
        return chatRelay;
    }

    @Override
    public final CompletableWrapper getConversation(int conversationId, int rowNumber) {
        Builder msg = RequestCallHistory.newBuilder();
        // Each setter on msg.instance is preceded by prepare(); keep that pairing when adding
        // fields. Defaults go in before the explicit values.
        msg.prepare();
        RequestCallHistory.applyDefaults((RequestCallHistory) msg.instance);
        // The active profile name is read at call time, not when the controller is created.
        String profileName = profileRegistry.getActiveExtension();
        msg.prepare();
        RequestCallHistory.setProfileName((RequestCallHistory) msg.instance, profileName);
        msg.prepare();
        RequestCallHistory.setConversationId((RequestCallHistory) msg.instance, conversationId);
        msg.prepare();
        RequestCallHistory.setRowNumber((RequestCallHistory) msg.instance, rowNumber);
        return sendChatMessage((RequestCallHistory) msg.build());
    }

    @Override
    public final EventRelay getPushFlow() {
        return systemRelay;
    }

    @Override
    public final CompletableWrapper setConversationMuted(int entityId, String lookup, boolean requestAll) {
        Builder msg = RequestMyChatParties.newBuilder();
        // Non-blank lookups become a "%text%" pattern
        String filter = !StringsKt.isBlank(lookup) ? "%" + StringsKt.trim((CharSequence) lookup).toString() + "%" : "";
        msg.prepare();
        RequestMyChatParties.setSearchString((RequestMyChatParties) msg.instance, filter);
        msg.prepare();
        RequestMyChatParties.setFrom((RequestMyChatParties) msg.instance, entityId);
        msg.prepare();
        RequestMyChatParties.setDefaultCount((RequestMyChatParties) msg.instance);
        msg.prepare();
        RequestMyChatParties.setIsArchived((RequestMyChatParties) msg.instance, requestAll);
        return sendChatMessage((RequestMyChatParties) msg.build());
    }

    @Override
    public final EventRelay getStatusFlow() {
        return meetingRelay;
    }

    @Override
    public final MyPhoneState getState() {
        return stateHolder;
    }

    @Override
    public final String resolveUri(String uri) {
        MyPhoneConnection connection = this.connection;
        // With no connection, a null server is passed, so the result is always "".
        return MyPhoneControllerUtil.resolveUri(connection != null ? connection.getServerUrl() : null, uri);
    }

    @Override
    public final MyPhoneConnection getConnection() {
        return this.connection;
    }

    @Override
    public final ScheduleListObservable createConversation(int conversationId) {
        Builder request = RequestCreateConversation.newBuilder();
        request.prepare();
        RequestCreateConversation.setIdConversation((RequestCreateConversation) request.instance, conversationId);
        Single map = sendChatMessage(request.build()).map(ConferenceMapper.CONVERSATION_INFO);
        ConversationMapper conversation = new ConversationMapper(6);
        // The response is mapped with CONVERSATION_INFO before being handed to ConversationMapper.
        return new ScheduleListObservable(map, conversation, null, 3);
    }

    @Override
    public final EventRelay getContactsFlow() {
        return historyRelay;
    }

    @Override
    public final EventRelay getConferenceFlow() {
        return conferenceRelay;
    }

    public final void logout() {
        // Without a connection, logout returns at once: nothing is logged and lastSystemFlag keeps
        // its value.
        if (this.connection == null) {
            return;
        }

        String tag = MyPhoneControllerUtil.TAG;
        LogLevel level = LogLevel.Debug;
        Logger logger = this.logger;
        // Writes only when the logger's level compares at or below Debug.
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.write(level, tag, "logout start");
        }

        MyPhoneConnection connection = this.connection;
        if (connection != null) {
            connection.connectRequested = true;
            // Disconnect runs before the model is cleared and the field is nulled.
            connection.disconnect();
            connection.model = null;
        }

        this.connection = null;

        // Reset so the next chat-enabled system-parameters message requests the unread count even
        // when isLogin is false.
        this.lastSystemFlag = false;
    }

    /**
     * Stores the parameters, then requests the unread-message count when chat is enabled and
     * either this is a login or chat was off in the previous message. If chat stays on across
     * messages without a login, no request is sent. With chat off, a request is never sent.
     */
    public final void onSystemParameters(ResponseSystemParameters params, boolean isLogin) {
        String tag = MyPhoneControllerUtil.TAG;
        LogLevel level = LogLevel.Debug;
        Logger logger = this.logger;
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.write(level, tag, "systemParametersStream");
        }

        this.stateHolder.updateSystemParams(params);
        // Reads the value back from stateHolder after the update, not from params.
        boolean isChatEnabled = ((ResponseSystemParameters) this.stateHolder.getSystemParams().instance).isChatIsEnabled();
        if (isChatEnabled && (isLogin || !this.lastSystemFlag)) {
            requestUnreadCount();
        }

        // Updated after the check, so the comparison above always sees the previous message's
        // value.
        this.lastSystemFlag = isChatEnabled;
    }

    /**
     * Asks for the unread counts; the answer replaces the held ones. The event stream and the answer
     * come on their own channels: a message the stream brought (and added) while the answer was on its
     * way may be missing from it, counted before the message came. Then the counts are asked for again,
     * so that they end as the server holds them.
     */
    private void requestUnreadCount() {
        RequestUnreadMessagesCount msg = (RequestUnreadMessagesCount) RequestUnreadMessagesCount.newBuilder().build();
        boolean[] newer = new boolean[1];
        io.reactivex.rxjava3.disposables.Disposable watch = this.historyRelay.subscribe(messages -> newer[0] = true);
        // The subscription is kept in subscriptions. A failed request goes to
        // NoOpErrorConsumer instead of the caller.
        this.subscriptions.add(this.sendChatMessage(msg).map(ConferenceMapper.UNREAD_COUNT).doFinally(watch::dispose)
                .subscribe(count -> {
                    new MfResponseHandler(this, 0).accept(count);
                    if (newer[0]) {
                        requestUnreadCount();
                    }
                }, NoOpErrorConsumer.INSTANCE));
    }

    @Override
    public final CompletableWrapper sendRequest(l8.a_2 request) {
        return sendChatMessage(request);
    }

    @Override
    public final String getSetting(String uri) {
        return resolveUri(uri);
    }

    @Override
    public final StateRelay observeStatus() {
        return connectionStateRelay;
    }

    @Override
    public final EventRelay getCallsFlow() {
        return contactsRelay;
    }

    @Override
    public final EventRelay getHistoryFlow() {
        return eventRelay;
    }

    @Override
    public final EventRelay getLicenseFlow() {
        return partyCache;
    }

    @Override
    public final EventRelay getDeviceFlow() {
        return conferenceRelay;
    }

    @Override
    public final Observable connectionState() {
        return getNotifications();
    }

    @Override
    public final ConnectionState getConnectionState() {
        return getProfile();
    }

    @Override
    public final Observable profileChanges() {
        return connectionStateRelay;
    }

    @Override
    public final Observable sessionStream() {
        return connectionStateRelay;
    }

    @Override
    public final Observable alertStream() {
        return settingsService.observeStringWithDefault("settings.sticky_errors", "");
    }

    @Override
    public final Observable noticeStream() {
        return systemRelay;
    }

    @Override
    public final Observable userStatusStream() {
        return connectionStateRelay.switchMap(state -> ((MyPhoneState) state).extensionInfoSubject);
    }

    @Override
    public final id.y0_2 requestMonitor(l8.a_2 request) {
        return sendRequest(request);
    }
}
