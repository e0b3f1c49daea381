/*
 * Serves a chat screen: it resolves a dialable number for a recipient, builds reply previews,
 * streams and pages messages, sends edit and fetch requests, decides which kind of call a chat
 * allows, and archives conversations. The constructor stores its collaborators and then builds
 * three shared streams from the active profile, the controller notifications and the session
 * state. Most methods cast chatService to ChatsService and then either delegate to it or send a
 * protobuf request through myPhoneController.sendChatMessage. The Single, Observable and
 * Completable values returned here do no work until they are subscribed.
 */
package app.chat;

import app.audio.CacheProvider;
import app.audio.MyPhoneMediaHelper;
import app.chat2.ChatDownloadManager;
import app.chat3.ChatUserPictureService;
import app.common.TempDirManager;
import app.contacts.CommunicationType;
import app.core2.LogLevel;
import app.core3.ChatUploadManager;
import app.events.ActionConsumer;
import app.myphone.ChatRecipientModel;
import app.myphone.GroupsRepository;
import app.myphone.MyPhoneState;
import blf2.PresenceService;
import app.push.DateTimeUtils;
import app.util.CommonUtils;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.RequestEditChatMessage;
import com.telvafen.myphone.proto.RequestEditChatMessageKt;
import com.telvafen.myphone.proto.RequestGetMessages;
import com.telvafen.myphone.proto.RequestGetMessagesKt;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import com.telvafen.sipphone.util.images.IPictureService;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class ChatPresenter2 implements Requests {
    /**
     * Log and assertion tag, used by fetchMessages when an assertion fails and by setArchived when
     * it logs.
     */
    public static final String TAG = "VoipApp.".concat("ChatPresenter");
    public final ChatUserPictureService chatUserPictureService;
    public final Observable profileState;
    public final ProfileRegistry profileRegistry;
    public final MyPhoneMediaHelper sourceProvider;
    public final Hilt_App context;
    public final SchedulerProvider schedulers;
    public final TempDirManager tempDirManager;
    public final IMyPhoneController myPhoneController;
    public final PresenceService presenceService;
    public final ChatsService chatService;
    /**
     * Session-state stream that keeps the latest value for late subscribers and shares one
     * upstream subscription among all current subscribers.
     */
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount chatSessions;
    /**
     * Notification stream in which consecutive values judged equal by the comparer are dropped.
     */
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged presenceUpdates;
    public final ChatDownloadManager chatDownloadManager;
    public final ChatUploadManager chatUploadManager;
    public final IPictureService pictureService;
    public final CacheProvider cacheProvider;
    public final Asserts asserts;
    public final Logger log;

    /**
     * Assigns every field before the derived streams are built, because the ChatMapper instances
     * receive this and may read the fields.
     */
    public ChatPresenter2(
            Hilt_App context,
            ChatsService service,
            PresenceService presenceService,
            ChatDownloadManager chatDownloadManager,
            ChatUploadManager chatUploadManager,
            ProfileRegistry profileRegistry,
            IPictureService pictureService,
            SchedulerProvider schedulers,
            ChatUserPictureService chatUserPictureService,
            CacheProvider cacheProvider,
            IMyPhoneController myPhoneController,
            MyPhoneMediaHelper sourceProvider,
            TempDirManager tempDirManager,
            Asserts asserts,
            Logger log
    ) {
        le.h_2.e(context, "context");
        le.h_2.e(service, "service");
        le.h_2.e(presenceService, "presenceService");
        le.h_2.e(chatDownloadManager, "chatDownloadManager");
        le.h_2.e(chatUploadManager, "chatUploadManager");
        le.h_2.e(profileRegistry, "profileRegistry");
        le.h_2.e(pictureService, "pictureService");
        le.h_2.e(schedulers, "schedulers");
        le.h_2.e(chatUserPictureService, "chatUserPictureService");
        le.h_2.e(cacheProvider, "cacheProvider");
        le.h_2.e(myPhoneController, "myPhoneController");
        le.h_2.e(sourceProvider, "sourceProvider");
        le.h_2.e(tempDirManager, "tempDirManager");
        le.h_2.e(asserts, "asserts");
        le.h_2.e(log, "log");

        this.context = context;
        this.chatService = service;
        this.presenceService = presenceService;
        this.chatDownloadManager = chatDownloadManager;
        this.chatUploadManager = chatUploadManager;
        this.profileRegistry = profileRegistry;
        this.pictureService = pictureService;
        this.schedulers = schedulers;
        this.chatUserPictureService = chatUserPictureService;
        this.cacheProvider = cacheProvider;
        this.myPhoneController = myPhoneController;
        this.sourceProvider = sourceProvider;
        this.tempDirManager = tempDirManager;
        this.asserts = asserts;
        this.log = log;

        // Exposes the active profile name state, mapped through ChatRxFunctions.updateEvents.
        this.profileState = profileRegistry.activeProfileNameState.map(ChatRxFunctions.updateEvents);
        // Notifications are mapped with ChatMapper mode 0; mode 1 below handles session states,
        // and both share the same identity key and comparer.
        Observable events = myPhoneController.getNotifications().map(new ChatMapper(this, 0));
        x7.e_2 identity = bd.f_2.a;
        x7.e_2 comparer = bd.f_2.h;
        this.presenceUpdates = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(events, identity, comparer);

        Observable mapped = CommonUtils.observeSessionState(myPhoneController).map(new ChatMapper(this, 1));
        // replay(1) keeps the most recent distinct session value, so a subscriber that joins later
        // receives it at once instead of waiting for the next change.
        io.reactivex.rxjava3.observables.ConnectableObservable shared = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mapped, identity, comparer).replay(1);
        // RefCount connects the replaying source on the first subscription and disconnects it when
        // the last subscriber disposes.
        this.chatSessions = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(shared);
    }

    /**
     * Picks the number by the ordinal of participant.kind. Ordinal 0 gives "", ordinals 1 and 5
     * give participant.number, 2 looks up a group, and 3 gives the contact's main number. For
     * ordinal 4 the source ordinal decides: 1 and 3 give number, while 0 and 2 give "". Any other
     * ordinal throws NoWhenBranchMatchedException.
     */
    public final io.reactivex.rxjava3.core.Single resolveNumber(ChatRecipientModel participant) {
        io.reactivex.rxjava3.core.Single chatServiceG;
        int i = participant.kind.ordinal();
        if (i != 0) {
            switch (i) {
                case 1:
                case 5:
                    chatServiceG = io.reactivex.rxjava3.core.Single.just(participant.number);
                    break;
                case 2:
                    MyPhoneState state = myPhoneController.getState();
                    String groupId = participant.memberGid;
                    GroupsRepository groupsRepository = state.gateway;
                    io.reactivex.rxjava3.core.Observable source;
                    // With an empty group id the repository is not queried; a single "" is emitted
                    // on the default scheduler instead.
                    if (groupId.length() == 0) {
                        Observable observable = Observable.just("");
                        source = observable.observeOn(SchedulerProvider.defaultScheduler());
                    } else {
                        // Combines the repository's member stream with a function built from
                        // groupId, then drops consecutive duplicates.
                        hd.i members = com.bumptech.glide.d_2.B(groupsRepository.observeMembers(), new androidx.navigation.fragment.k_2(groupId, 2));
                        source = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(members, bd.f_2.a, bd.f_2.h);
                    }
                    // Takes the element at index 0 with no default, so a source that completes
                    // empty makes the Single fail instead of emitting.
                    io.reactivex.rxjava3.core.Single single = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(source, 0L, null);
                    // wait at most five seconds for the group number to arrive
                    io.reactivex.rxjava3.core.Single chatServiceP = single.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).timeout(5L, TimeUnit.SECONDS, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    // Built with the same groupId that selected the members, and applied to the
                    // timed result before mapping.
                    com.telvafen.sipphone.dialer.DialerCallConsumer onResolved = new com.telvafen.sipphone.dialer.DialerCallConsumer(10, groupId, false);
                    // Returns directly; the mapped value comes from PhoneNumberMapper applied with
                    // this participant.
                    return new jd.g_2(chatServiceP, onResolved, 2).h(new PhoneNumberMapper(participant, 1));
                case 3:
                    return io.reactivex.rxjava3.core.Single.just(participant.contact.getMainNumber());
                case 4:
                    // The source ordinals follow the same split as getCallType: 1 and 3 carry a
                    // usable number, 0 and 2 do not.
                    switch (participant.source.ordinal()) {
                        case 0:
                            return io.reactivex.rxjava3.core.Single.just("");
                        case 1:
                            return io.reactivex.rxjava3.core.Single.just(participant.number);
                        case 2:
                            return io.reactivex.rxjava3.core.Single.just("");
                        case 3:
                            return io.reactivex.rxjava3.core.Single.just(participant.number);
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // Kind ordinal 0 never has a number, so it resolves at once to "".
            chatServiceG = io.reactivex.rxjava3.core.Single.just("");
        }
        return chatServiceG;
    }

    /**
     * An empty senderName is read as the user's own message and is replaced by the localized "you"
     * string. A message without a file gets an empty image and its own text as the preview body.
     */
    public final ReplyTo toReplyPreview(ChatMessage2 msg) {
        le.h_2.e(msg, "msg");
        String senderName = msg.senderName;
        if(senderName.length() == 0) {
            senderName = context.getString(R.string.chat_reply_you);
            le.h_2.d(senderName, "getString(...)");
        }

        String messageText = msg.text;
        ChatFile2 file = msg.file;
        if(file == null) {
            return new ReplyTo(DrawableEntity.Empty.INSTANCE, senderName, messageText);
        }

        // isAudio is reused further down to mean "show the file name as the body".
        boolean isAudio = file.mediaType == ChatMessageId.Audio;
        boolean isVideo = file.mediaType == ChatMessageId.Video && file.dimensions.isPresent();
        // Audio, and video whose dimensions are known, get the play icon. Other files show their
        // preview URI when hasPreview is set, or else the document icon.
        DrawableEntityLite img = (isAudio || isVideo)
                ? new DrawableEntity.Resource(R.drawable.ic_play_circle_outlined, 0)
                : file.hasPreview
                    ? new DrawableEntity.Uri(((ChatsService) chatService).getChatFilePreview(file.link))
                    : new DrawableEntity.Resource(R.drawable.ic_doc, 0);
        ve.a_2 duration = new ve.a_2(file.duration);
        // When this check on file.duration against 0 holds, duration is cleared, so no audio or
        // video label is built.
        if(ve.a_2.d(file.duration, 0L)) {
            duration = null;
        }
        // Any file that is not audio but has a duration gets the video label, formatted with
        // DateTimeUtils.formatDuration.
        String str = duration != null
                ? context.getString(isAudio ? R.string.chat_reply_audio : R.string.chat_reply_video, DateTimeUtils.formatDuration(duration.a))
                : null;
        // With a label, the label is the body. Without one, the body is the message text, or the
        // file name when that text is empty. For example, a document "a.pdf" sent with no text and
        // no duration shows "a.pdf".
        if (str != null) {
            isAudio = false;
        } else {
            str = messageText;
            isAudio = messageText.length() == 0;
        }
        String body = isAudio
                ? file.name
                : str;
        return new ReplyTo(img, senderName, body);
    }

    /**
     * Each new session state replaces the message stream of the previous one. The selected message
     * events pass through ActionConsumer mode 28 on every onNext before they reach the subscriber.
     */
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach observeMessages(int conversationId) {
        ChatsService chat = (ChatsService) this.chatService;
        id.l0_2 upstream = CommonUtils.observeSessionState(chat.myPhoneController);

        com.google.android.material.bottomsheet.c_2 mapper = new com.google.android.material.bottomsheet.c_2(
                chat,
                conversationId,
                6);
        // switchMap disposes the inner stream of the earlier session when a new session value
        // arrives, so events from an old session stop.
        Observable messages = new hd.i(upstream, mapper, 3).switchMap(new ChatEventMapper(chat, 3));
        id.h0_2 dat = new id.h0_2(messages, ChatRxFunctions.messageEventSelector, 1);
        ActionConsumer download2 = new ActionConsumer(28, chat);
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(dat, download2, bd.f_2.d, bd.f_2.c, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    }

    public final io.reactivex.rxjava3.core.Single fetchMessages(ChatInfo chat, int size, Integer limit) {
        le.h_2.e(chat, "chat");
        // A null limit means the default page size of 26.
        int count = limit != null ? limit : 26;
        // A zero or negative limit sends no request. It reports an assertion failure, for example
        // "…messages: 0", and returns an empty MessagesResponse with its flag set to true.
        if (count <= 0) {
            asserts.assertFailure(TAG, "Trying to request invalid amount of messages: " + limit);
            return io.reactivex.rxjava3.core.Single.just(new MessagesResponse(kotlin.collections.EmptyList.INSTANCE, true));
        }
        // The chosen count is passed both to getLastMessages and to the mapper that builds the
        // response.
        return ((ChatsService) chatService).getLastMessages(chat, count, size).map(
                new com.telvafen.sipphone.dialer.DialerCallMapper(count, 4));
    }

    public final io.reactivex.rxjava3.core.Single loadMessages(ChatInfo chat, Collection ids) {
        le.h_2.e(chat, "chat");
        ChatsService chatsService = (ChatsService) chatService;
        // An empty id collection returns an empty list at once without contacting the server.
        if(ids.isEmpty()) {
            return io.reactivex.rxjava3.core.Single.just(kotlin.collections.EmptyList.INSTANCE);
        }
        RequestGetMessages.Builder builder = RequestGetMessages.newBuilder();
        le.h_2.d(builder, "newBuilder(...)");
        RequestGetMessagesKt.Dsl dsl = new RequestGetMessagesKt.Dsl(builder);
        // All requested ids go into one RequestGetMessages, so there is a single round trip
        // however many ids are given.
        dsl.addAllIds(dsl.getIds(), ids);
        RequestGetMessages messageRequest = dsl.build();
        ed.n_2 multiTaskResponse1 = new ed.n_2(chatsService, chat, false, 27);
        return chatsService
                .myPhoneController
                .sendChatMessage(messageRequest)
                .h(multiTaskResponse1);
    }

    /**
     * Always asks for the last 26 messages, with the given size. Each result is expanded into a
     * stream of pages for the index range startIndex to endIndex.
     */
    public final ed.y_2 loadInitialMessages(ChatInfo chat, int size, int startIndex, int endIndex) {
        io.reactivex.rxjava3.core.Single lastMessages = ((ChatsService) chatService).getLastMessages(chat, 26, size);
        // The mapper's fields are set right after construction and before flatMapObservable can
        // subscribe, so the page mapping sees this presenter, both indexes and the chat.
        com.google.android.material.textfield.m_2 pageMapper = new com.google.android.material.textfield.m_2(0);
        pageMapper.c = this;
        pageMapper.a = startIndex;
        pageMapper.b = endIndex;
        pageMapper.d = chat;
        Observable pages = lastMessages.flatMapObservable(pageMapper);
        // Seed value: an empty Tail with no further reference and a false flag, which
        // ChatRxFunctions.mergeIntermediate combines with the pages that follow.
        Tail initialPage = new Tail(kotlin.collections.EmptyList.INSTANCE, null, false);
        return new ed.y_2(pages, initialPage, ChatRxFunctions.mergeIntermediate);
    }

    public final ed.f_2 editMessage(int messageId, String messageText) {
        le.h_2.e(messageText, "messageText");
        ChatsService chatsService = (ChatsService) this.chatService;

        RequestEditChatMessage.Builder builder = RequestEditChatMessage.newBuilder();
        le.h_2.d(builder, "newBuilder(...)");

        RequestEditChatMessageKt.Dsl dsl = new RequestEditChatMessageKt.Dsl(builder);
        // Only the message id and the new text are sent; the edit targets the message whose id
        // matches.
        dsl.setIdMessage(messageId);
        dsl.setMessage(messageText);
        RequestEditChatMessage editRequest = dsl._build();
        id.y0_2 sendChatMessage = chatsService.myPhoneController.sendChatMessage(editRequest);
        return new ed.f_2(5, sendChatMessage);
    }

    /**
     * With no remote participant, a chat with several participants allows a conference call and
     * any other chat allows a regular call.
     */
    public final Optional getCallType(ChatInfo chat) {
        le.h_2.e(chat, "chat");
        Optional none = Optional.empty();

        ChatRecipientModel recipient = chat.firstRemoteParticipant();
        if(recipient == null) {
            return chat.hasMultipleParticipants() ? Optional.of(CallEntry.Conference) : Optional.of(CallEntry.RegularCall);
        }

        switch(recipient.kind.ordinal()) {
            case 3:
                // A contact allows a call only when its main number type exists and reports
                // isCallable. Otherwise the result is empty.
                CommunicationType mainNumberType = recipient.contact.getMainNumberType();
                return mainNumberType != null && mainNumberType.isCallable()
                        ? Optional.of(CallEntry.RegularCall)
                        : Optional.empty();
            case 4:
                // Sources 0 and 2 never allow a call. Sources 1 and 3 allow one only when the
                // number is non-empty.
                switch(recipient.source.ordinal()) {
                    case 0:
                    case 2:
                        return none;
                    case 1:
                    case 3:
                        return recipient.number.length() > 0
                                ? Optional.of(CallEntry.RegularCall)
                                : none;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            // Every other recipient kind, including groups, gets no call type.
            default:
                return none;
        }
    }

    public final io.reactivex.rxjava3.core.Completable setArchived(int conversationId, boolean isArchived) {
        LogLevel info = LogLevel.Info;
        // Logs only when the configured level is at or below Info in enum order. For example,
        // archiving conversation 42 writes "archive 42".
        if(log.level.compareTo(info) <= 0) {
            String actionName = isArchived ? "archive " : "unarchive ";
            log.compositeSink.write(info, TAG, actionName + conversationId);
        }
        // Completion and errors of the update are each passed to their own handler, and the
        // Completable is returned unchanged to the caller.
        return ((ChatsService) chatService)
                .updateConversation(conversationId, isArchived)
                .doOnComplete(new ChatLogRunnable(this, 1))
                .doOnError(new PresenterErrorConsumer(this, 1));
    }

}
