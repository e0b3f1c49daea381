/*
 * Holds one deferred action per instance: a kind code plus up to four untyped arguments, which
 * get() casts and turns into a request object, a notification channel or an Rx stream for that
 * kind. Construction only stores references, so all casts, logging and work happen when get() is
 * called, and a mismatched argument shows up there as ClassCastException. The two typed
 * constructors fix kinds 4 and 6, while the five-argument one lets callers pick any kind and must
 * fill the slots in the order that kind reads them. Kinds 0 to 6 each have a branch, and every
 * other value falls to the default branch, which serializes a message and posts it.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import calls.RequestCall;

import app.chatlist.ChatListConsumer;
import chatlist.ChatListFunctions;
import app.chatlist.ChatMessageComparator;
import app.chatlist.ChatStore;
import app.chatlist.ChatStreamMapper;

import app.chat.ChatInfo;
import app.chat.ChatMessage2;
import app.chat.ChatMessageQueue;
import app.chat.ChatPresenter2;
import app.chat.ChatsService;
import app.chat.ListHint;
import app.chat.ListPairMapper;
import app.chat.MessageInfoBuilder;
import app.chat.MessageListPresenter;
import app.chat.ProviderLookup;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.connection.HttpException;
import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.Login;
import com.telvafen.myphone.proto.ResponseMyMessages;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.viewholders.ChatsLambda;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import app.chat2.Progress;

import functions.Combiners;

import helpers.CommonUtils;
import app.util.ConferenceHashing;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.work.WorkTaskHelper;

import okhttp3.MediaType;

import app.push.AccountConfig;
import app.push.DateTimeUtils;
import app.push.FcmTokenUpdater;
import app.push.FileRequestBody;
import app.push.MyPhoneController;
import app.push.PushTokenRunnable;

import app.session.ConnectionState;
import app.session.HttpClientProvider;
import app.session.MyPhoneConnection;

import app.notification.NotificationChannels;

import app.imaging.IdWrapper;

import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.Profile;

import app.calls.BackgroundTask;

import text.StringUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.urls.UrlParser;

public final class DeferredRequest implements io.reactivex.rxjava3.functions.Supplier {
    /**
     * Selects the branch in get(). Kinds 4 and 6 come from the typed constructors, and all other
     * values come only from the five-argument constructor.
     */
    public final int kind;
    /**
     * This is the object each branch casts first. The second, third and fourth slots hold the
     * remaining arguments, and their types depend on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments land in the slots in parameter order, with the kind last. The caller must match
     * the slot order of the chosen branch, because nothing is checked until get().
     */
    public DeferredRequest(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        kind = i;
        first = obj;
        second = obj2;
        third = obj3;
        fourth = obj4;
    }

    /**
     * Download setup. The scheduler goes into third and the file into fourth, which is the order
     * case 4 reads them back.
     */
    public DeferredRequest(MyPhoneController myPhoneController, String path, File output, io.reactivex.rxjava3.core.Scheduler callBadge) {
        kind = 4;
        first = myPhoneController;
        second = path;
        fourth = output;
        third = callBadge;
    }

    /**
     * Upload setup. The url goes into second, the session id into third and the file into fourth,
     * matching the reads in case 6.
     */
    public DeferredRequest(HttpClientProvider httpClientProvider, File inputFile, String url, String sessionId) {
        kind = 6;
        first = httpClientProvider;
        fourth = inputFile;
        second = url;
        third = sessionId;
    }

    @Override
    public final Object get() {
        Object result;
        // The slots are copied to locals once. Branches read first directly and the rest through
        // obj, obj2 and obj3.
        Object obj = second;
        Object obj2 = third;
        Object obj3 = fourth;
        switch (kind) {
            case 0: {
                // This branch only builds the request. Nothing is sent until its start() runs,
                // which ResponseExtractor does for a DownloadRequest before handing back its
                // progress subject.
                OkHttpClient httpRequestBuilder = (OkHttpClient) this.first;
                Request url = (Request) obj;
                AtomicReference atomicReference = (AtomicReference) obj2;
                File file = (File) obj3;
                result = new DownloadRequest(httpRequestBuilder, url, atomicReference, file);
                break;
            }

            case 1: {
                NotificationChannels notificationChannels = (NotificationChannels) this.first;
                String channelId = (String) obj2;
                String newChannelId = (String) obj3;
                // The channel in second is registered with the manager held by
                // NotificationChannels. The ids in third and fourth are used only in the log text.
                androidx.core.app.NotificationManagerCompat notificationCompat = notificationChannels.channelStore;
                androidx.core.app.NotificationChannelCompat channelData = (androidx.core.app.NotificationChannelCompat) obj;
                notificationCompat.createNotificationChannel(channelData);
                String str = NotificationChannels.TAG;
                LogLevel logLevel = LogLevel.Debug;
                // Two gates apply: the global AppLog level must allow Debug, and then a present
                // Logger applies its own level. With no Logger, the text goes to the Android log
                // at priority 3, which is Log.DEBUG.
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger2 = AppLog.logger;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(logLevel) <= 0) {
                            logger2.compositeSink.log(logLevel, str, "modify - channel `" + channelId + "` deleted, channel `" + newChannelId + "` constructed");
                        }
                    } else {
                        Log.println(3, str, "modify - channel `" + channelId + "` deleted, channel `" + newChannelId + "` constructed");
                    }
                }
                // The registered channel itself is the supplied value.
                result = channelData;
                break;
            }

            case 2: {
                // Merges fetched messages into the chat store. Known chats are updated or removed
                // in place, and chats missing from a non-archived store are queued as streams.
                ResponseMyMessages responseMyMessages = (ResponseMyMessages) first;
                ChatStore chatStore = (ChatStore) obj;
                ProviderLookup chatService = (ProviderLookup) obj2;
                IMyPhoneController myPhoneController = (IMyPhoneController) obj3;
                ArrayList arrayList = new ArrayList<>();
                l8.d0_2 messageList = responseMyMessages.getMessages();
                boolean changed;
                if (messageList != null) {
                    Iterable sortedWith = (Iterable) yd.m_2.p0(messageList, new ChatMessageComparator());
                    // Messages grouped by conversation, in sorted order.
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    // Groups keep first-seen order, so conversations are visited in the order
                    // their first message appears in the sequence.
                    for (Object obj4 : sortedWith) {
                        Integer conversationId = ((ChatMessage) obj4).getConversationId();
                        Object obj5 = linkedHashMap.get(conversationId);
                        if (obj5 == null) {
                            obj5 = new ArrayList<>();
                            linkedHashMap.put(conversationId, obj5);
                        }
                        ((List) obj5).add(obj4);
                    }
                    changed = false;
                    // Example: conversation 7 has messages at 10:00 and 10:05, conversation 9 has
                    // one at 10:02, and the store is not archived and holds chat 7 only. Chat 7 is
                    // updated with its 10:05 message and changed takes updateChat's answer.
                    // Conversation 9 gets a queued stream.
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        int intValue = ((Number) entry.getKey()).intValue();
                        List list = (List) entry.getValue();
                        ArrayList chats = chatStore.chats;
                        Iterator it = chats.iterator();
                        Object found;
                        // A linear scan finds the first chat whose chatId equals the conversation
                        // id. found stays null when the store has no such chat.
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            Object next = it.next();
                            if (((ChatInfo) next).chatId == intValue) {
                                found = next;
                                break;
                            }
                        }
                        ChatInfo chatInfo = (ChatInfo) found;
                        // Latest message of the conversation.
                        Iterator it2 = list.iterator();
                        Object latest;
                        if (!it2.hasNext()) {
                            latest = null;
                        } else {
                            latest = it2.next();
                            // Only a strictly later time replaces the candidate, so among equal
                            // times the first in list order is kept.
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                ChatMessage chatMessage = (ChatMessage) latest;
                                ChatMessage chatMessage2 = (ChatMessage) next2;
                                if (DateTimeUtils.compare(chatMessage.getTime(), chatMessage2.getTime()) < 0) {
                                    latest = next2;
                                }
                            }
                        }
                        ChatMessage chatMessage3 = (ChatMessage) latest;
                        boolean isArchived = chatStore.isArchived;
                        if (chatInfo != null) {
                            boolean updated;
                            // An archived store drops a known chat that has messages instead of
                            // updating it. changed is set only if remove() actually found the
                            // chat.
                            if (isArchived) {
                                updated = chats.remove(chatInfo);
                            } else {
                                if (chatMessage3 == null) {
                                    continue;
                                }
                                // chatService must in fact be a ChatsService here, or the cast
                                // throws. The converted latest message is applied with updateChat
                                // for this chat id.
                                ChatMessage2 chatMessage2 = ((ChatsService) chatService).toChatMessage(chatInfo, chatMessage3);
                                ChatsLambda chatUpdate = new ChatsLambda(chatInfo, 10, chatMessage2);
                                updated = chatStore.updateChat(chatInfo.chatId, chatUpdate);
                            }
                            // OR-ing keeps changed true once any conversation has reported a
                            // change.
                            changed |= updated;
                        } else if (!isArchived) {
                            // The queued stream starts from the controller's createConversation
                            // for this id. It also carries the latest message and the store
                            // through a ChatStreamMapper.
                            app.dispatch2.y_2 chatSource = myPhoneController.createConversation(intValue);
                            gd.h_2 mapped = new gd.h_2(chatSource, ChatListFunctions.chatMapper, 0);
                            ed.n_2 messageMapper = new ed.n_2(chatService, chatMessage3, false, 15);
                            ed.p_2 p2 = new ed.p_2(mapped, 2, messageMapper);
                            ChatStreamMapper chatStreamMapper = new ChatStreamMapper(chatStore, 6);
                            arrayList.add(new gd.k_2(p2, chatStreamMapper, 1));
                        }
                    }
                } else {
                    // With no message list nothing is queued, so the result rests on
                    // Single.just(false).
                    changed = false;
                }
                io.reactivex.rxjava3.core.Single single;
                // Without queued streams, the flag from the in-place changes is the whole answer.
                if (arrayList.isEmpty()) {
                    single = io.reactivex.rxjava3.core.Single.just(changed);
                } else {
                    // The queued streams go through resultMapper and are passed with
                    // resultReducer, with the in-place flag handed over as the seed.
                    Observable x = Observable.fromIterable(arrayList);
                    id.l0_2 observableWrapper = new id.l0_2(x, ChatListFunctions.resultMapper, 1);
                    Boolean seed = changed;
                    single = new ed.y_2(observableWrapper, seed, ChatListFunctions.resultReducer);
                }
                // Both paths end in the same wrapper, with a ChatListConsumer on the store.
                ChatListConsumer chatListConsumer = new ChatListConsumer(chatStore, 1);
                result = new jd.d_2(single, chatListConsumer, 3);
                break;
            }

            case 3: {
                // Builds the list items for a chat's messages. Each item gets neighbour flags, its
                // progress value, a feature flag and the message it replies to.
                MessageListPresenter messageListPresenter = (MessageListPresenter) this.first;
                ChatInfo chatInfo2 = (ChatInfo) obj;
                List list2 = (List) obj2;
                ListHint listHint = (ListHint) obj3;
                // Queue state is read into locals once, so every item in this pass sees the same
                // flags, messages and pending map.
                ChatMessageQueue chatMessageQueue = messageListPresenter.messagesState;
                boolean z3 = chatMessageQueue.hasTop;
                List a = yd.m_2.u0(chatMessageQueue.messages);
                Map map = yd.z.V(chatMessageQueue.pendingById);
                boolean z4 = chatMessageQueue.allLoaded;
                ChatPresenter2 chatPresenter2 = messageListPresenter.presenter;
                String key = chatInfo2.profileGuid;
                io.reactivex.rxjava3.core.Single single;
                // No messages yields an empty list, which is still mapped with the hint below.
                if (a.isEmpty()) {
                    single = io.reactivex.rxjava3.core.Single.just(kotlin.collections.EmptyList.INSTANCE);
                } else {
                    ArrayList list3 = new ArrayList<>(a.size());
                    int size = a.size();
                    for (int i = 0; i < size; i++) {
                        // Index 0 is skipped unless all messages are loaded, and then it serves
                        // only as the previous neighbour of index 1. Example: A and B come from
                        // sender 1 and C from sender 2, not all loaded. Items are built for B
                        // (same sender as the previous A, not as the next C) and for C (no next
                        // message, so that flag is false).
                        if (z4 || i != 0) {
                            // The neighbours at i-1 and i+1 may be null, and every use below
                            // checks for that.
                            ChatMessage2 chatMessage23 = (ChatMessage2) yd.m_2.b0(i - 1, a);
                            ChatMessage2 chatMessage24 = (ChatMessage2) yd.m_2.b0(i + 1, a);
                            ChatMessage2 curr = (ChatMessage2) a.get(i);
                            // Uses the first Progress entry with this message id. With none, the
                            // progress value passed on is null.
                            Iterator it3 = list2.iterator();
                            Object found;
                            while (true) {
                                if (!it3.hasNext()) {
                                    found = null;
                                    break;
                                }
                                Object next3 = it3.next();
                                if (((Progress) next3).messageId == curr.messageId) {
                                    found = next3;
                                    break;
                                }
                            }
                            Progress progress = (Progress) found;
                            Integer valueOf2 = progress != null ? Integer.valueOf(progress.progress) : null;
                            boolean z5 = chatMessage23 != null && curr.senderId == chatMessage23.senderId;
                            boolean z6 = chatMessage24 != null && curr.senderId == chatMessage24.senderId;
                            IMyPhoneController controller = chatPresenter2.myPhoneController;
                            MyPhoneConnection a2 = controller.getConnection();
                            AccountConfig accountConfig;
                            boolean z7;
                            // The feature flag is false when there is no connection or no account
                            // config.
                            if (a2 != null && (accountConfig = a2.accountConfig) != null) {
                                z7 = accountConfig.featureEnabled;
                            } else {
                                z7 = false;
                            }
                            MyPhoneConnection a3 = controller.getConnection();
                            if (a3 != null) {
                                AccountConfig unusedConfig = a3.accountConfig;
                            }
                            // Message this one replies to, if any.
                            int replyToId = curr.replyMsgId;
                            ChatMessage2 repliedTo;
                            // A replyMsgId of -1 marks no reply. The pending map is tried first,
                            // then a linear scan of the messages. A target found in neither stays
                            // null.
                            if (replyToId != -1) {
                                // The int is boxed to Integer for the lookup, so the map's keys
                                // must be Integer for a hit.
                                repliedTo = (ChatMessage2) map.get(replyToId);
                                if (repliedTo == null) {
                                    Iterator it4 = a.iterator();
                                    while (it4.hasNext()) {
                                        ChatMessage2 candidate = (ChatMessage2) it4.next();
                                        if (candidate.messageId == curr.replyMsgId) {
                                            repliedTo = candidate;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                repliedTo = null;
                            }
                            // The previous message's time is passed along. It is null when there
                            // is no previous message.
                            ZonedDateTime previousTime = chatMessage23 != null ? chatMessage23.time : null;
                            // hasTop is passed to every item unchanged.
                            MessageInfoBuilder messageInfoBuilder2 = new MessageInfoBuilder(chatPresenter2, curr, previousTime, z7, z5, z6, z3, repliedTo);
                            id.y0_2 itemSource = new id.y0_2(4, messageInfoBuilder2);
                            // Each item also carries the chat's profileGuid and the progress value
                            // found above.
                            WorkTaskHelper combinedTask = new WorkTaskHelper(curr, chatPresenter2, key, valueOf2, 10);
                            list3.add(new jd.g_2(itemSource, combinedTask, 0));
                        }
                    }
                    single = com.bumptech.glide.d_2.S(list3);
                }
                // Both paths are mapped with a ListPairMapper carrying the caller's hint.
                result = single.map(new ListPairMapper(listHint, 1));
                break;
            }

            case 4: {
                // Starts a file download over the current connection, or yields an observable
                // carrying a LocalizedException when that is not possible. get() itself does not
                // throw that exception.
                MyPhoneController myPhoneController2 = (MyPhoneController) this.first;
                String str2 = (String) obj;
                File file2 = (File) obj3;
                io.reactivex.rxjava3.core.Scheduler callBadge = (io.reactivex.rxjava3.core.Scheduler) obj2;
                MyPhoneConnection myPhoneConnection = myPhoneController2.connection;
                Context context = myPhoneController2.context;
                Observable observable;
                // Requires a connection in the CONNECTED state. A null connection or any other
                // state takes the not_connected path.
                if (myPhoneConnection != null && myPhoneConnection.state == ConnectionState.CONNECTED) {
                    // A null resolved URL and an unparsable one both fall through to the
                    // download_failed error below.
                    String resolveUrl = CommonUtils.resolveUrl(myPhoneController2, str2);
                    if (resolveUrl != null) {
                        IdWrapper endpoint = UrlParser.parse(resolveUrl);
                        if (endpoint != null) {
                            BackgroundTask backgroundTask = new BackgroundTask(13, myPhoneConnection);
                            // The success path returns its value here directly. Only the error
                            // paths reach the assignment after the if.
                            result = new id.y0_2(4, backgroundTask).flatMapObservable(new WorkTaskHelper(myPhoneConnection, endpoint, file2, callBadge, 20));
                            break;
                        }
                    }
                    Object[] items2 = new Object[0];
                    // The message is built twice: once with the context's own configuration and
                    // once from a copy set to Locale.US. Both versions go to LocalizedException.
                    String string = context.getString(R.string.download_failed, Arrays.copyOf(items2, 0));
                    Object[] copyOf = Arrays.copyOf(items2, 0);
                    Configuration configuration = context.getResources().getConfiguration();
                    // Copying the configuration leaves the context's own locale untouched.
                    Configuration usConfiguration = new Configuration(configuration);
                    usConfiguration.setLocale(Locale.US);
                    Resources resources = context.createConfigurationContext(usConfiguration).getResources();
                    String usString = ConferenceHashing.format(copyOf, copyOf.length, resources, R.string.download_failed, "getString(...)");
                    LocalizedException exception = new LocalizedException(string, usString, null);
                    observable = new ed.w_2(6, io.reactivex.rxjava3.internal.functions.Functions.justSupplier(exception));
                } else {
                    Object[] items = new Object[0];
                    // This is the same two-locale construction as above, for not_connected.
                    String string = context.getString(R.string.not_connected, Arrays.copyOf(items, 0));
                    Object[] copyOf = Arrays.copyOf(items, 0);
                    Configuration configuration = context.getResources().getConfiguration();
                    Configuration usConfiguration = new Configuration(configuration);
                    usConfiguration.setLocale(Locale.US);
                    Resources resources = context.createConfigurationContext(usConfiguration).getResources();
                    String usString = ConferenceHashing.format(copyOf, copyOf.length, resources, R.string.not_connected, "getString(...)");
                    LocalizedException exception = new LocalizedException(string, usString, null);
                    observable = new ed.w_2(6, io.reactivex.rxjava3.internal.functions.Functions.justSupplier(exception));
                }
                result = observable;
                break;
            }

            case 5: {
                // Logs the token from fourth through StringUtils.mask and reads the settings once.
                // It then chains a ChainedTask on them and runs PushTokenRunnable last.
                FcmTokenUpdater fcmTokenUpdater = (FcmTokenUpdater) this.first;
                Profile profile = (Profile) obj;
                String str3 = (String) obj2;
                String str4 = (String) obj3;
                LogLevel logLevel2 = LogLevel.Verbose;
                Logger logger4 = fcmTokenUpdater.log;
                if (logger4.level.compareTo(logLevel2) <= 0) {
                    logger4.compositeSink.log(logLevel2, FcmTokenUpdater.TAG, "old PUSH token is unsubscribed, old token=" + StringUtils.mask(str4));
                }
                String profileKey = profile.getProfileName();
                SettingsStore settingsStore = fcmTokenUpdater.settingsService;
                // Pairs the schedule-refresh flag, which defaults to true, with the settings
                // defaults stream. combineLatest emits only after both sources have emitted at
                // least once.
                Observable observable = Observable.combineLatest(settingsStore.observeBoolean("settings.push.schedule_refresh_enabled", true), SettingsDefaults.observe(settingsStore), Combiners.pairing);
                // Index 0 with no default takes just the first pair, so later setting changes do
                // not reach this chain. A source that completes empty makes it fail with
                // NoSuchElementException.
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle task = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(observable, 0L, null);
                String profileId = profile.key;
                app.work.ChainedTask tokenTask = new app.work.ChainedTask(fcmTokenUpdater, str3, profileId, profileKey, 18);
                // doOnComplete runs PushTokenRunnable only on successful completion, and an error
                // skips it.
                result = new ed.b_2(task, 5, tokenTask).doOnComplete(new PushTokenRunnable(fcmTokenUpdater, profile, str3, 1));
                break;
            }

            case 6: {
                // Uploads a file as a raw application/octet-stream POST.
                HttpClientProvider httpClientProvider = (HttpClientProvider) this.first;
                File inputFile = (File) obj3;
                String url = (String) obj;
                String sessionId = (String) obj2;
                LogLevel logLevel4 = LogLevel.Verbose;
                Logger logger6 = httpClientProvider.logger;
                if (logger6.level.compareTo(logLevel4) <= 0) {
                    logger6.compositeSink.log(logLevel4, HttpClientProvider.TAG, "initializing file upload, url = ".concat(url));
                }
                // The length is read once and used for both the body and the Content-Length
                // header. File.length() returns 0 for a missing file.
                long length = inputFile.length();
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                MediaType mediaType = MediaType.parse("application/octet-stream");
                Long contentLength = length;
                builder.method("POST", new FileRequestBody(mediaType, inputFile, contentLength));
                builder.addHeader("Content-Length", String.valueOf(length));
                // The session header is sent only for a non-empty session id.
                if (StringUtils.isNotEmpty(sessionId)) {
                    builder.addHeader("MyPhoneSession", sessionId);
                }
                // The request uses the provider's current client configuration at the time get()
                // runs.
                OkHttpClient client = httpClientProvider.getClientConfig();
                Request request = builder.build();
                RequestCall requestCall = new RequestCall(client, 1, request);
                result = new ed.f_2(8, requestCall);
                break;
            }

            default: {
                // Every kind other than 0 to 6 lands here. It posts a message to a server endpoint
                // with the session header.
                l8.a_2 protoMessage = (l8.a_2) this.first;
                String str5 = (String) obj;
                HttpClientProvider httpClientProvider = (HttpClientProvider) obj2;
                IdWrapper serverEndpoint = (IdWrapper) obj3;
                l8.w_2 message = GenericMessage.wrap(protoMessage);
                io.reactivex.rxjava3.core.Single single;
                // Without a session id only a Login may be sent. Any other message fails at once
                // with HttpException 401, without a network call.
                if (StringUtils.isNullOrEmpty(str5) && !(protoMessage instanceof Login)) {
                    LogLevel logLevel3 = LogLevel.Warning;
                    Logger logger5 = httpClientProvider.logger;
                    if (logger5.level.compareTo(logLevel3) <= 0) {
                        logger5.compositeSink.log(logLevel3, HttpClientProvider.TAG, "SessionId is not set, emulating HTTP_UNAUTHORIZED");
                    }
                    single = io.reactivex.rxjava3.core.Single.error(new HttpException(401, "sessionId"));
                } else {
                    Request.Builder tVar = new Request.Builder();
                    tVar.url(serverEndpoint.value);
                    okhttp3.RequestBody.Companion companion = okhttp3.RequestBody.Companion;
                    // The wrapped message is serialized to bytes and sent as the POST body.
                    byte[] byteArray = message.toByteArray();
                    tVar.method("POST", okhttp3.RequestBody.create(byteArray, MediaType.get("application/octet-stream")));
                    tVar.addHeader("MyPhoneSession", str5);
                    // Configured headers are added after the session header. Because addHeader
                    // appends, a configured MyPhoneSession would be sent as a second value.
                    for (Map.Entry entry2 : (Set<Map.Entry>) httpClientProvider.currentConfig.headers.entrySet()) {
                        tVar.addHeader((String) entry2.getKey(), (String) entry2.getValue());
                    }
                    OkHttpClient client = httpClientProvider.getClientConfig();
                    Request request = tVar.build();
                    // The message's simple class name is handed to RequestFactory together with
                    // the client and the request.
                    String simpleName = protoMessage.getClass().getSimpleName();
                    RequestFactory requestFactory = new RequestFactory(client, request, simpleName, 0);
                    // listExtractor starts a ListRequest and returns its result stream, and
                    // startDownload releases a ListRequest, so both expect that type.
                    io.reactivex.rxjava3.core.Single using = new ed.y_2(requestFactory, ResponseExtractor.listExtractor, RequestStarter.startDownload);
                    // Results are delivered on the Android main thread.
                    single = using.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                }
                result = single;
                break;
            }
        }
        return result;
    }
}
