/*
 * Connects the chat screens to the phone system's chat protocol: each action builds a request
 * message, sends it through the shared IMyPhoneController and returns an Rx Single, Completable or
 * Observable to the caller. Incoming data flows the other way. Chat parties become chat models
 * once their recipients are resolved against server contacts and Android contacts. Raw server
 * messages become ChatMessage2 values with sender, delivery state, localized text and file data.
 * Group chat keys combine the active extension from ProfileRegistry with the other participants,
 * and drafts kept in ChatDraftsStore are cleared when a chat is deleted.
 */
package app.chat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.ChatFile;
import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.ChatMessageType;
import com.telvafen.myphone.proto.ChatPartyInfo;
import com.telvafen.myphone.proto.ChatRecipient;
import com.telvafen.myphone.proto.ChatRecipientEx;
import com.telvafen.myphone.proto.ChatRecipientRef;
import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.DateTime;
import com.telvafen.myphone.proto.ExternalChatCloseReason;
import com.telvafen.myphone.proto.RequestCloseConversation;
import com.telvafen.myphone.proto.RequestCreateConversation;
import com.telvafen.myphone.proto.RequestDeleteChat;
import com.telvafen.myphone.proto.RequestGetMyLastMessages;
import com.telvafen.myphone.proto.RequestGetMyLastMessagesKt;
import com.telvafen.myphone.proto.RequestSendChatMessageToConversation;
import com.telvafen.myphone.proto.RequestSendChatMessageToConversationKt;
import com.telvafen.myphone.proto.RequestSetChatReceived;
import com.telvafen.myphone.proto.RequestUpdateConversation;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.DeliveryStatus;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import app.chat2.ChatDownloadController;
import app.chat3.ChatCacheManager;
import app.contacts.AndroidContactsProvider;
import app.contacts.AndroidContactsService;
import app.contacts.CommunicationType;
import app.contacts.ContactsService;
import app.contacts.DataSource;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ValueUtils;
import app.dispatch2.MultiFunction;
import app.dispatch2.MultiTask;
import app.helpers.StringUtils;
import app.mapping.ChatPartyMapper;
import app.myphone.ChatRecipientModel;
import app.push.AccountConfig;
import app.push.DateTimeUtils;
import app.session.MyPhoneConnection;
import app.util.CommonUtils;
import app.util.ConferenceHashing;
import app.worker.WorkUtils;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ChatsService implements ChatService {
    /**
     * Draft texts keyed by chat id; deleteChat overwrites the draft for that chat with an empty
     * string.
     */
    public final ChatDraftsStore chatDraftsService;
    public final Hilt_App context;
    public final DataSource contactsService;
    public final com.telvafen.sipphone.ProfileRegistry profileRegistry;
    public final SchedulerProvider schedulers;
    public final io.reactivex.rxjava3.core.Observable chatStream;
    public final IMyPhoneController myPhoneController;
    public final Logger log;
    public final AndroidContactsService androidContactsService;
    /**
     * Tag passed with each warning that toChatMessage writes to the logger's sink.
     */
    public static final String logTag = "3CXPhone.".concat("ChatsService");

    public ChatsService(
            Hilt_App context,
            IMyPhoneController myPhoneController,
            com.telvafen.sipphone.ProfileRegistry profileRegistry,
            ChatDraftsStore chatDraftsService,
            DataSource contactsService,
            AndroidContactsService androidContactsService,
            SchedulerProvider schedulers,
            ChatCacheManager cacheManager,
            Logger log) {
        // Every dependency is checked before any field is set, so a missing one fails at
        // construction rather than on first use.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(myPhoneController, "myPhoneController");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(chatDraftsService, "chatDraftsService");
        Intrinsics.checkNotNullParameter(contactsService, "contactsService");
        Intrinsics.checkNotNullParameter(androidContactsService, "androidContactsService");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.myPhoneController = myPhoneController;
        this.profileRegistry = profileRegistry;
        this.chatDraftsService = chatDraftsService;
        this.contactsService = contactsService;
        this.androidContactsService = androidContactsService;
        this.schedulers = schedulers;
        this.log = log;

        // The chain is only assembled here, once per service instance. Nothing reaches the
        // registration source until someone subscribes to chatStream.
        this.chatStream = this.myPhoneController
                .getRegistration()
                .map(new ChatEventMapper(this, 6))
                .map(ChatRxFunctions.isAvailable);

    }

    /**
     * Returns a new entry of the given type only when the contact has no communication whose value
     * equals number. It returns null when a match exists or when the ue.q_2.Q check on number
     * holds. For example, a contact listing 100 gives null for 100 and a new entry for 200.
     */
    public static CommunicationInfo createCommunicationIfAbsent(
            ImmutableContact contact, String number, CommunicationType type) {
        if (ue.q_2.Q(number)) {
            return null;
        } else {
            Iterable communication = (Iterable) contact.getCommunication();
            boolean exists;
            // An empty collection skips the scan and counts as no match.
            if (communication instanceof Collection && ((Collection) communication).isEmpty()) {
                exists = false;
            } else {
                exists = false;
                Iterator iterator = communication.iterator();

                while (iterator.hasNext()) {
                    CommunicationInfo info = (CommunicationInfo) iterator.next();
                    // Matching is exact string equality, so 100 and +100 are treated as different
                    // values and the second would still be added.
                    if (Intrinsics.areEqual(info.getValue(), number)) {
                        exists = true;
                        break;
                    }
                }
            }

            return exists ? null : new CommunicationInfo(number, type);
        }
    }

    /**
     * Sets the conversation id and the isNew flag on one request and sends it through the
     * controller. deleteChat, closeConversation, markChatsReceived and sendMessage wrap their
     * sends in ed.f_2 the same way.
     */
    public final ed.f_2 updateConversation(int convId, boolean isNew) {
        l8.u_2 it = RequestUpdateConversation.newBuilder();
        it.e();
        RequestUpdateConversation.setConversationId((RequestUpdateConversation) it.a, convId);
        it.e();
        RequestUpdateConversation.setIsNew((RequestUpdateConversation) it.a, isNew);
        l8.w_2 message = it.c();
        return new ed.f_2(5, this.myPhoneController.sendChatMessage(message));
    }

    // Group chats are keyed by the sorted participants, own profile included, joined with ':'.
    public final String buildChatKey(Collection party) {
        String key;
        // No parties give an empty key, which createConversation rejects.
        if (party.isEmpty()) {
            key = "";
        } else if (party.size() == 1) {
            key = (String) yd.m_2.X((Iterable) party);
        } else {
            String myProfile = this.profileRegistry.getActiveExtension();
            // With no active extension a multi-party key cannot be formed. An empty key is
            // returned and a later createConversation with it throws.
            if (myProfile.length() == 0) {
                key = "";
            } else {
                // Duplicates are not removed: if party already contains the own extension, it
                // appears twice. For extension 101 and parties 205 and 103 the list holds three
                // entries, sorted and joined as 101:103:205.
                ArrayList participant = new ArrayList();
                participant.add(myProfile);
                participant.addAll(party);
                yd.r_2.N(participant);
                key = yd.m_2.e0(participant, ":", null, null, null, 62);
            }
        }

        return key;
    }

    public final io.reactivex.rxjava3.core.Single createConversation(String party, String name) {
        Intrinsics.checkNotNullParameter(party, "party");
        Intrinsics.checkNotNullParameter(name, "name");
        // The check runs before any Single exists, so an empty key throws straight to the caller
        // instead of arriving as an error signal.
        if (party.length() == 0) {
            throw new IllegalArgumentException("chat key is empty");
        } else {
            l8.u_2 it = RequestCreateConversation.newBuilder();
            it.e();
            RequestCreateConversation.setParty((RequestCreateConversation) it.a, party);
            it.e();
            RequestCreateConversation.setPublicName((RequestCreateConversation) it.a, name);
            it.e();
            // The request carries the key as party and name as public name, with the private name
            // explicitly cleared. The reply is mapped by ChatRxFunctions.extractId.
            RequestCreateConversation.clearPrivateName((RequestCreateConversation) it.a);
            l8.GeneratedMessageLite message = it.c();
            return this.myPhoneController
                    .sendChatMessage(message)
                    .h(ChatRxFunctions.extractId);
        }
    }

    /** The chat key of the given addresses (see buildChatKey). */
    public final String conversationFor(java.util.Collection addresses) {
        return buildChatKey(addresses);
    }

    /** The id of the conversation with this chat key; the server creates it if it does not exist yet. */
    public final jd.g_2 getConversation(String party, String name) {
        return new jd.g_2(createConversation(party, name), io.reactivex.rxjava3.internal.functions.Functions.identity(), 0);
    }

    public final io.reactivex.rxjava3.core.Single createConversationFromList(String topic, ArrayList participantsList) {
        // A non-empty list is keyed by buildChatKey with topic as the public name. If that key
        // comes out empty (no active extension), createConversation still throws
        // IllegalArgumentException.
        if (!participantsList.isEmpty()) {
            return this.createConversation(this.buildChatKey(participantsList), topic);
        } else {
            // An empty list throws LocalizedException carrying the message in the app's current
            // locale plus the same resource rendered under a US-locale configuration. The resource
            // takes no format arguments, hence the empty array.
            Object[] formatArgs = new Object[0];
            Context appContext = this.context;
            Intrinsics.checkNotNullParameter(appContext, "context");
            String message = appContext.getString(R.string.chat_error_no_participants, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            int id = LocalizedException.DEFAULT_ERROR_CODE;
            Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
            Configuration configuration = new Configuration(appContext.getResources().getConfiguration());
            configuration.setLocale(Locale.US);
            Resources usResources = appContext.createConfigurationContext(configuration).getResources();
            String usResource = ConferenceHashing.formatResource(args, args.length, usResources, R.string.chat_error_no_participants, "getString(...)");
            throw new LocalizedException(message, usResource, null);
        }
    }

    public final ed.f_2 deleteChat(int chatId) {
        // The draft is cleared synchronously before the request is even built, so it is gone even
        // if the send later fails.
        this.chatDraftsService.setDraft(chatId, "");
        l8.u_2 it = RequestDeleteChat.newBuilder();
        it.e();
        RequestDeleteChat.addConversationIds((RequestDeleteChat) it.a, chatId);
        l8.GeneratedMessageLite message = it.c();
        return new ed.f_2(5, this.myPhoneController.sendChatMessage(message));
    }

    /**
     * Closes the conversation identified by chat.chatId, passing isHandled through unchanged.
     */
    public final ed.f_2 closeConversation(ChatInfo chat, boolean isHandled) {
        Intrinsics.checkNotNullParameter(chat, "chat");
        l8.u_2 it = RequestCloseConversation.newBuilder();
        it.e();
        RequestCloseConversation.setIdConversation((RequestCloseConversation) it.a, chat.chatId);
        it.e();
        RequestCloseConversation.setIsHandled((RequestCloseConversation) it.a, isHandled);
        RequestCloseConversation message = (RequestCloseConversation) it.c();
        return new ed.f_2(5, this.myPhoneController.sendChatMessage(message));
    }

    public final String getChatFilePreview(String uid) {
        String downloadTag = ChatDownloadController.workManagerTag;
        // For uid abc the path is /MyPhone/downloadChatFile/abc.preview. It is resolved through
        // CommonUtils with the controller, and an unresolved URL becomes "" rather than null.
        String path = StringUtils.concat("/MyPhone/downloadChatFile/".concat(uid), ".preview");
        String url = CommonUtils.resolveUrl(this.myPhoneController, path);
        return url == null ? "" : url;
    }

    /**
     * switchMap keeps only the status stream for the latest presence value subscribed. Results
     * pass through chatEnabled, and a value equal to the previous one is not re-emitted.
     */
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged observeChats() {
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(
                this.myPhoneController
                        .getPresence()
                        .switchMap(ChatRxFunctions.observeStatus)
                        .map(ChatRxFunctions.chatEnabled),
                bd.f_2.a,
                bd.f_2.h);
    }

    /** The chat of a chat party, its recipients resolved (as toChatObservable). */
    public final jd.g_2 resolveParty(ChatPartyInfo info) {
        return toChatObservable(info);
    }

    /** The chat of a chat party, its recipients resolved (as toChatObservable). */
    public final jd.g_2 observeChatInfo(ChatPartyInfo info) {
        return toChatObservable(info);
    }

    public final jd.g_2 toChatObservable(ChatPartyInfo info) {
        // The profile text falls back to "" when there is no active profile. The extension is read
        // separately, to mark the user's own recipient in resolveRecipients.
        Profile activeProfile = this.profileRegistry.getActiveProfile();
        String profileText;
        if (activeProfile != null) {
            profileText = activeProfile.getText();
        } else {
            profileText = "";
        }

        String myProfileName = this.profileRegistry.getActiveExtension();
        // isExternal is true only while an external chat is open. closedByProvider ignores
        // isClosed and depends only on the external flag and the ECCR_IsHandled close reason.
        boolean isExternal = info.isExternal() && !info.isClosed();
        boolean closedByProvider = info.isExternal() && info.getCloseReason() == ExternalChatCloseReason.ECCR_IsHandled;
        l8.d0_2 recipients = info.getRecipientsList();
        Intrinsics.checkNotNullExpressionValue(recipients, "getRecipientsList(...)");
        io.reactivex.rxjava3.core.Single resolved = this.resolveRecipients(recipients, myProfileName);
        // The mapper gets the resolved recipients together with the party, both flags and the
        // profile values, and builds the chat from them inside jd.g_2.
        ChatPartyMapper mapper = new ChatPartyMapper(this, info, isExternal, closedByProvider, profileText, myProfileName);
        return new jd.g_2(resolved, mapper, 0);
    }

    public final ChatMessage2 toChatMessage(ChatInfo chat, ChatMessage msg) {
        Intrinsics.checkNotNullParameter(chat, "chat");
        Intrinsics.checkNotNullParameter(msg, "msg");
        IMyPhoneController controller = this.myPhoneController;
        // Defaults to true when there is no connection or no account config. The value only
        // affects how an attached file is converted further down.
        boolean isMobile = true;
        MyPhoneConnection connection = controller.getConnection();
        AccountConfig accountConfig;
        if (connection != null && (accountConfig = connection.accountConfig) != null) {
            isMobile = accountConfig.isMobile;
        }

        MyPhoneConnection secondConnection = controller.getConnection();
        if (secondConnection != null) {
            accountConfig = secondConnection.accountConfig;
        }

        Iterable recipients = msg.getRecipientsList();
        Intrinsics.checkNotNullExpressionValue(recipients, "getRecipientsList(...)");
        Iterator recipientIterator = recipients.iterator();
        ChatFile2 file = null;
        ChatRecipientRef senderRef = null;

        // Only the first recipient flagged as sender is used; any later ones are ignored.
        while (recipientIterator.hasNext()) {
            ChatRecipientRef ref = (ChatRecipientRef) recipientIterator.next();
            if (ref.isSender()) {
                senderRef = ref;
                break;
            }
        }

        Integer senderId;
        if (senderRef != null) {
            senderId = senderRef.getRecipientId();
        } else {
            senderId = null;
        }

        String senderName;
        int myIndex = chat.myParticipantIndex;
        // The sender is matched by index against chat.myParticipantIndex; the user's own messages
        // need no name lookup and keep an empty name.
        if (senderId == null || senderId.intValue() != myIndex) {
            ChatMessageType normalType = ChatMessageType.CMT_Normal;
            String tag = logTag;
            Logger logger = this.log;
            if (senderId != null) {
                int senderNumber = senderId;
                Iterator participantIterator = ((Iterable) chat.participants).iterator();
                ChatRecipientModel sender = null;

                while (participantIterator.hasNext()) {
                    ChatRecipientModel participant = (ChatRecipientModel) participantIterator.next();
                    if (participant.id == senderNumber) {
                        sender = participant;
                        break;
                    }
                }

                // Unknown senders are logged only for CMT_Normal messages and only when the logger
                // level compares at or below LogLevel.Warning. For example, sender 3 missing from
                // the participants of message 57 logs "Unknown sender #3 of the chat message #57"
                // and leaves the name empty.
                if (sender == null && msg.getType() == normalType && logger.level.compareTo(LogLevel.Warning) <= 0) {
                    int messageId = msg.getId();
                    String warning = "Unknown sender #" + senderId + " of the chat message #" + messageId;
                    logger.compositeSink.log(LogLevel.Warning, tag, warning);
                }

                if (sender != null) {
                    senderName = sender.displayName;
                } else {
                    senderName = "";
                }
            } else {
                // A message with no sender ref also gets an empty name. The warning uses the same
                // type and level conditions as above.
                if (msg.getType() == normalType && logger.level.compareTo(LogLevel.Warning) <= 0) {
                    String warning = ValueUtils.concatIntStringString(msg.getId(), "The chat message #", " has no sender");
                    logger.compositeSink.log(LogLevel.Warning, tag, warning);
                }

                senderName = "";
            }
        } else {
            senderName = "";
        }

        boolean isMine;
        if (senderId == null || senderId.intValue() != myIndex) {
            isMine = false;
        } else {
            isMine = true;
        }

        List participantsList;
        // Delivery state is collected only for the user's own messages: each non-sender ref
        // becomes a ReceptionInfo with its recipient id and the status from
        // ChatFunctions.deliveryStatusOf. Messages from others carry an empty list.
        if (isMine) {
            Iterable allRecipients = msg.getRecipientsList();
            Intrinsics.checkNotNullExpressionValue(allRecipients, "getRecipientsList(...)");
            ArrayList others = new ArrayList();
            Iterator iterator = allRecipients.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                ChatRecipientRef ref = (ChatRecipientRef) element;
                if (!ref.isSender()) {
                    others.add(element);
                }
            }

            ArrayList receptions = new ArrayList(yd.o_2.L(others, 10));
            iterator = others.iterator();

            while (iterator.hasNext()) {
                ChatRecipientRef ref = (ChatRecipientRef) iterator.next();
                int recipientId = ref.getRecipientId();
                DeliveryStatus.Companion.getClass();
                DeliveryStatus status = ChatFunctions.deliveryStatusOf(ref);
                receptions.add(new ReceptionInfo(recipientId, status));
            }

            participantsList = receptions;
        } else {
            participantsList = kotlin.collections.EmptyList.INSTANCE;
        }

        MessageType type;
        // The protocol enum position picks the MessageType. Any ordinal outside 0..20 throws
        // NoWhenBranchMatchedException, so such a message cannot be converted at all.
        switch (msg.getType().ordinal()) {
            case 0:
                type = MessageType.Normal;
                break;
            case 1:
                type = MessageType.Closed;
                break;
            case 2:
                type = MessageType.Dealt;
                break;
            case 3:
                type = MessageType.Reserved;
                break;
            case 4:
                type = MessageType.Taken;
                break;
            case 5:
                type = MessageType.Transferred;
                break;
            case 6:
                type = MessageType.Whisper;
                break;
            case 7:
                type = MessageType.Emergency;
                break;
            case 8:
                type = MessageType.License;
                break;
            case 9:
                type = MessageType.WebMeeting;
                break;
            case 10:
                type = MessageType.Blocked;
                break;
            case 11:
                type = MessageType.AutoReply;
                break;
            case 12:
                type = MessageType.ClosedByProvider;
                break;
            case 13:
                type = MessageType.PersonInDnd;
                break;
            case 14:
                type = MessageType.MessageTooLong;
                break;
            case 15:
                type = MessageType.GenericError;
                break;
            case 16:
                type = MessageType.AutoClosed;
                break;
            case 17:
                type = MessageType.ParticipantAdded;
                break;
            case 18:
                type = MessageType.ParticipantRemoved;
                break;
            case 19:
                type = MessageType.Muted;
                break;
            case 20:
                type = MessageType.CallInitiated;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        if (msg.hasMeta()) {
            msg.getMeta();
        }

        String param = msg.getParam();
        Intrinsics.checkNotNullExpressionValue(param, "getParam(...)");
        String messageText = msg.getMessage();
        Intrinsics.checkNotNullExpressionValue(messageText, "getMessage(...)");
        String text;
        // System messages are shown from localized resources, all others as their trimmed text.
        resolveText:
        {
            int resId;
            switch (type.ordinal()) {
                case 1:
                    resId = R.string.chat_msg_closed;
                    break;
                case 2:
                    resId = R.string.chat_msg_dealt_with;
                    break;
                case 4:
                    resId = R.string.chat_msg_taken;
                    break;
                case 5:
                    // Transfers pick between two resources by whether param is empty: param 204
                    // selects chat_msg_transferred_with_params, an empty param the plain variant.
                    if (param.length() > 0) {
                        resId = R.string.chat_msg_transferred_with_params;
                    } else {
                        resId = R.string.chat_msg_transferred;
                    }
                    break;
                case 10:
                    resId = R.string.chat_msg_blocked;
                    break;
                case 12:
                    resId = R.string.chat_msg_closed_by_provider;
                    break;
                case 13:
                    resId = R.string.chat_msg_auto_closed;
                    break;
                case 14:
                    resId = R.string.chat_msg_person_dnd;
                    break;
                case 15:
                    resId = R.string.chat_msg_too_long;
                    break;
                case 17:
                    resId = R.string.chat_participant_added;
                    break;
                case 18:
                    resId = R.string.chat_participant_removed;
                    break;
                default:
                    text = ue.i.B0(messageText).toString();
                    break resolveText;
            }

            String formatted;
            Context appContext = this.context;
            // Ordinals 17 and 18 fill their resource from the message text after ue.i.x0 is
            // applied with " added " or " removed ". Every other chosen resource receives param,
            // and an argument the resource does not use is ignored by formatting.
            switch (type.ordinal()) {
                case 17:
                    formatted = appContext.getString(resId, ue.i.x0(messageText, " added ", ""));
                    break;
                case 18:
                    formatted = appContext.getString(resId, ue.i.x0(messageText, " removed ", ""));
                    break;
                default:
                    formatted = appContext.getString(resId, param);
            }

            Intrinsics.checkNotNull(formatted);
            text = ue.i.B0(formatted).toString();
        }

        // No reactions are read: the server's ChatMessage carries none and nothing else fills them
        // (ParticipantState has no kind), so a row's lst_reactions stays empty.
        java.util.Map emptyExtras = kotlin.collections.MapsKt.emptyMap();
        int conversationId = msg.getConversationId();
        int messageId = msg.getId();
        int senderIndex;
        if (senderId != null) {
            // -1 marks a message with no sender ref, matching the empty name and isMine false set
            // above.
            senderIndex = senderId;
        } else {
            senderIndex = -1;
        }

        // Only messages with a file get one, converted using the isMobile flag read at the start;
        // others pass null.
        if (msg.hasFile()) {
            ChatFile chatFile = msg.getFile();
            Intrinsics.checkNotNullExpressionValue(chatFile, "getFile(...)");
            file = WorkUtils.toFileItem(chatFile, isMobile);
        }

        DateTime time = msg.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        // The protocol DateTime is converted with DateTimeUtils before it is stored on the
        // message.
        ZonedDateTime zonedTime = DateTimeUtils.toZonedDateTime(time);
        boolean isNew = msg.isNew();
        return new ChatMessage2(type, conversationId, messageId, senderIndex, senderName, isMine, text, file, zonedTime, isNew, participantsList, false, null, false, emptyExtras, -1);
    }

    /**
     * Builds one Single per recipient, in recipient order, each ending in ChatRecipientMapper.
     * They are combined with com.bumptech.glide.d_2.S and delivered on the Android main thread.
     */
    public final io.reactivex.rxjava3.core.Single resolveRecipients(l8.d0_2 recipients, String myPhoneNumber) {
        ArrayList sources = new ArrayList(yd.o_2.L(recipients, 10));
        Iterator iterator = ((Iterable) recipients).iterator();

        while (iterator.hasNext()) {
            ChatRecipientEx recipientEx = (ChatRecipientEx) iterator.next();
            ChatRecipient recipient = recipientEx.getRecipient();
            String bridgeNumber = recipient.getBridgeNumber();
            Intrinsics.checkNotNullExpressionValue(bridgeNumber, "getBridgeNumber(...)");
            // A recipient is the user only when it has no bridge number and its extension equals
            // myPhoneNumber; a bridged recipient with the same extension is not.
            boolean isMe = bridgeNumber.length() == 0 && Intrinsics.areEqual(recipient.getExtNumber(), myPhoneNumber);

            io.reactivex.rxjava3.core.Single source;
            if (recipient.hasContact()) {
                // The last-first naming setting comes from the controller state's system
                // parameters, read when this method runs rather than when the Single is
                // subscribed.
                boolean isLastFirst = ((ResponseSystemParameters) this.myPhoneController
                        .getState()
                        .getSystemParams()
                        .a).isLastFirst();
                Contact contact = recipient.getContact();
                Intrinsics.checkNotNullExpressionValue(contact, "getContact(...)");
                source = ((ContactsService) this.contactsService)
                        .loadContactDetails(contact, isLastFirst)
                        .h(new MultiTask(this, recipient, false, 26));
            } else {
                String name = recipient.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // A recipient with a non-empty name skips any lookup and is mapped from an empty
                // Optional.
                if (name.length() > 0) {
                    source = io.reactivex.rxjava3.core.Single.just(Optional.empty());
                } else {
                    String extNumber = recipient.getExtNumber();
                    Intrinsics.checkNotNullExpressionValue(extNumber, "getExtNumber(...)");
                    // Android contacts are searched by extension number only when the ue.i.u0
                    // check with '+' holds; every other nameless recipient gets an empty Optional.
                    if (ue.i.u0(extNumber, '+')) {
                        String number = recipient.getExtNumber();
                        Intrinsics.checkNotNullExpressionValue(number, "getExtNumber(...)");
                        source = ((AndroidContactsProvider) this.androidContactsService).findByNumber(number);
                    } else {
                        source = io.reactivex.rxjava3.core.Single.just(Optional.empty());
                    }
                }
            }

            sources.add(source.map(new ChatRecipientMapper(recipient, isMe, this, recipientEx)));
        }

        io.reactivex.rxjava3.core.Single combined = com.bumptech.glide.d_2.S(sources);
        this.schedulers.getClass();
        return combined.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.rxjava3.core.Single getLastMessages(ChatInfo chat, int count, int lastSeenId) {
        Intrinsics.checkNotNullParameter(chat, "chat");
        RequestGetMyLastMessages.Builder builder = RequestGetMyLastMessages.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(...)");
        RequestGetMyLastMessagesKt.Dsl dsl = new RequestGetMyLastMessagesKt.Dsl(builder);
        dsl.setIdConversation(chat.chatId);
        dsl.setCount(count);
        // A negative lastSeenId leaves startFromId unset, so -1 requests without a starting id.
        // Count 20 with lastSeenId 150 sends both values, and the reply is mapped by MultiFunction
        // bound to this chat.
        if (lastSeenId >= 0) {
            dsl.setStartFromId(lastSeenId);
        }

        RequestGetMyLastMessages request = dsl.build();
        return this.myPhoneController
                .sendChatMessage(request)
                .h(new MultiFunction(this, 25, chat));
    }

    public final io.reactivex.rxjava3.core.Completable markChatsReceived(Collection chatIds) {
        // An empty collection sends nothing and returns ed.j.b at once. Otherwise all ids go out
        // in one request.
        if (chatIds.isEmpty()) {
            return ed.j.b;
        } else {
            l8.u_2 builder = RequestSetChatReceived.newBuilder();
            Iterable ids = (Iterable) chatIds;
            builder.e();
            RequestSetChatReceived.addAllItems((RequestSetChatReceived) builder.a, (Collection) ids);
            RequestSetChatReceived received = (RequestSetChatReceived) builder.c();
            return new ed.f_2(5, this.myPhoneController.sendChatMessage(received));
        }
    }

    public final ed.f_2 sendMessage(int chatId, int bridgeNumber, String messageText) {
        Intrinsics.checkNotNullParameter(messageText, "messageText");
        RequestSendChatMessageToConversation.Builder builder = RequestSendChatMessageToConversation.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(...)");
        RequestSendChatMessageToConversationKt.Dsl dsl = new RequestSendChatMessageToConversationKt.Dsl(builder);
        dsl.setConversationId(chatId);
        dsl.setBody(messageText);
        // The bridgeNumber argument is written as the message type; -1 leaves the type unset.
        if (bridgeNumber != -1) {
            dsl.setMessageType(bridgeNumber);
        }

        RequestSendChatMessageToConversation request = dsl._build();
        return new ed.f_2(5, this.myPhoneController.sendChatMessage(request));
    }
}
