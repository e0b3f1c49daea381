/*
 * Gathers many small RxJava steps for the chat streams into one class. Each instance's kind picks
 * a branch in apply(Object), apply(Object, Object) or test(Object), and the static fields are
 * ready-made instances to hand to operators as a Function, BiFunction or Predicate. Several fields
 * are aliases of one instance, while chatEnabled and isTyping are separate instances with the same
 * kind. Each method switches on kind on its own, so an instance used through a method that has no
 * case for its kind runs that method's default branch.
 */
package app.chat;

import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.ChatRecipientRef;
import com.telvafen.myphone.proto.ChatTyping;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.NotificationChatMessageStatus;
import com.telvafen.myphone.proto.ResponseMyMessages;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.chats.DeliveryStatus;
import com.telvafen.sipphone.hms.R;

import app.core2.Profile;
import app.myphone.MyPhoneState;
import app.chatlist.PredicateAdapter;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import le.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ChatRxFunctions implements io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.BiFunction {
    /**
     * Instances hold no state besides kind, so one instance can be reused wherever its step is
     * needed.
     */
    public static final ChatRxFunctions becomeZero = new ChatRxFunctions(21);
    public static final ChatRxFunctions ensureSelfLink = new ChatRxFunctions(25);
    public static final ChatRxFunctions errorMsg = new ChatRxFunctions(2);
    public static final ChatRxFunctions errorTuple = new ChatRxFunctions(13);
    public static final ChatRxFunctions extractError = new ChatRxFunctions(14);
    public static final ChatRxFunctions extractId = new ChatRxFunctions(16);
    public static final ChatRxFunctions extractMsgIds = new ChatRxFunctions(23);
    public static final ChatRxFunctions extractRecipientId = new ChatRxFunctions(17);
    public static final ChatRxFunctions flattenChunk = new ChatRxFunctions(15);
    public static final ChatRxFunctions getTextList = new ChatRxFunctions(9);
    public static final ChatRxFunctions hasRecipients = new ChatRxFunctions(3);
    public static final ChatRxFunctions hasText = new ChatRxFunctions(8);
    public static final ChatRxFunctions hasTextAlt = new ChatRxFunctions(11);
    public static final ChatRxFunctions hasUnseen = new ChatRxFunctions(19);
    public static final ChatRxFunctions isAvailable = new ChatRxFunctions(29);
    public static final ChatRxFunctions isTruthy = new ChatRxFunctions(0);
    public static final ChatRxFunctions isTyping = new ChatRxFunctions(28);
    public static final ChatRxFunctions iterChunk = new ChatRxFunctions(5);
    public static final ChatRxFunctions mergeHistory = new ChatRxFunctions(4);
    public static final ChatRxFunctions mergeIntermediate = new ChatRxFunctions(12);
    public static final ChatRxFunctions mergeTail = new ChatRxFunctions(10);
    public static final ChatRxFunctions observeMsgSent = new ChatRxFunctions(26);
    public static final ChatRxFunctions observeStatus = new ChatRxFunctions(27);
    public static final ChatRxFunctions redIntermediate = new ChatRxFunctions(1);
    public static final ChatRxFunctions stateIterable = new ChatRxFunctions(18);
    public static final ChatRxFunctions stateToEvent = new ChatRxFunctions(7);
    public static final ChatRxFunctions takeFirst = new ChatRxFunctions(22);
    public static final ChatRxFunctions unseenSentUnit = new ChatRxFunctions(20);
    public static final ChatRxFunctions updateEvents = new ChatRxFunctions(6);
    public static final ChatRxFunctions upsertSelfLink = new ChatRxFunctions(24);
    /** Predicate: the draft state holds a draft. */
    public static final ChatRxFunctions hasDraft = new ChatRxFunctions(30);
    /** The typing pipeline's steps under the names the chat service uses. */
    public static final ChatRxFunctions TO_NO_TYPING = becomeZero;
    /**
     * These aliases are the very objects above, so for example TO_TYPING_STOP == extractMsgIds
     * holds.
     */
    public static final ChatRxFunctions TO_TYPING_EVENT = observeMsgSent;
    public static final ChatRxFunctions TO_TYPING_TIMEOUT = takeFirst;
    public static final ChatRxFunctions TO_TYPING_STOP = extractMsgIds;
    public static final ChatRxFunctions ACCUMULATE_TYPING = new ChatRxFunctions(31);
    public static final ChatRxFunctions TO_TYPING_LIST = ensureSelfLink;
    /** Predicate: a chat event after which the chat screen is left (no party, archived, deleted); the chat's stream ends with it. */
    public static final ChatRxFunctions messageEventSelector = new ChatRxFunctions(32);
    /** The older-page requests of a message list: (request, loading) gives loading, only while not loading, as a ReloadSignal. */
    public static final ChatRxFunctions errorMessageMapper = errorMsg;
    public static final ChatRxFunctions throwableMapper = stateToEvent;
    public static final ChatRxFunctions flattenList = mergeHistory;
    /** Whether the server's system parameters enable chat. */
    public static final ChatRxFunctions chatEnabled = new ChatRxFunctions(28);
    /** A chat's update streams: the singles of a conversation-info update, in turn, as one stream of chat events. */
    public static final ChatRxFunctions MERGE_PARTICIPANTS = new ChatRxFunctions(33);
    /** Each update (a single or a stream of chat events) as a stream, taken in turn. */
    public static final ChatRxFunctions DISTINCT_KEY = new ChatRxFunctions(34);
    /** Predicate: a chat event that changes something (not NullConnectionManager). */
    public static final ChatRxFunctions HAS_CHANGES = new ChatRxFunctions(35);
    /** A chat file download starts only when no download job of it is active (test of kind 7: not). */
    public static final ChatRxFunctions MAPPER = stateToEvent;
    /** The chat screen's status line: who is typing while someone types, else the chat's subtitle. */
    public static final ChatRxFunctions COMBINER = new ChatRxFunctions(36);
    /**
     * Fixed at construction; the static fields use every value from 0 to 36.
     */
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        // Kinds without a case here, such as 29, fall through to the default branch, which expects
        // a List.
        switch (this.kind) {
            case 1:
                ((Boolean) obj).booleanValue();
                return UpdateType.Update;
            case 4:
                // The input is cast but not used: true and false both become
                // ReloadSignal.INSTANCE.
                Boolean bool = (Boolean) obj;
                return ReloadSignal.INSTANCE;
            case 5:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return yd.m_2.y0((Iterable) list);
            case 6:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                // An empty Optional yields "" rather than null.
                Profile profile = (optional.isPresent() ? (Profile) optional.get() : null);
                if (profile != null) {
                    return profile.getText();
                }
                return "";
            case 9:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "numbers");
                Iterable iterable = (Iterable) list2;
                // Keeps order and drops empty strings, so ["101", "", "205"] gives ["101", "205"];
                // a null element throws on length().
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (((String) obj2).length() > 0) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;
            case 13:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "errMsg");
                // Pairs the fixed download_failed string resource id with the given message, so
                // "timeout" gives (download_failed, "timeout").
                return new kotlin.Pair(Integer.valueOf(R.string.download_failed), str);
            case 14:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "error");
                return th;
            case 15:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "it");
                return (Iterable) list3;
            case 16:
                GenericMessage genericMessage = (GenericMessage) obj;
                Intrinsics.checkNotNullParameter(genericMessage, "response");
                // The id is read from the conversation inside the response's conversation info.
                return genericMessage.getConversationInfo().getConversation().getId();
            case 17:
                NotificationChatMessageStatus notificationChatMessageStatus = (NotificationChatMessageStatus) obj;
                Intrinsics.checkNotNullParameter(notificationChatMessageStatus, "delivery");
                List idList = notificationChatMessageStatus.getIdMessageList();
                Intrinsics.checkNotNullExpressionValue(idList, "getIdMessageList(...)");
                Set messageIds = yd.m_2.y0(idList);
                ChatRecipientRef recipientRef = notificationChatMessageStatus.getRecipientStatus();
                Intrinsics.checkNotNullExpressionValue(recipientRef, "getRecipientStatus(...)");
                int recipientId = recipientRef.getRecipientId();
                DeliveryStatus.Companion companion = DeliveryStatus.Companion;
                companion.getClass();
                // One ReceptionUpdate covers every message id in the notification with the single
                // recipient status it carries; the DeliveryStatus comes from
                // ChatFunctions.deliveryStatusOf on that recipient.
                return new ReceptionUpdate(messageIds, new ReceptionInfo(recipientId, ChatFunctions.deliveryStatusOf(recipientRef)));
            case 18:
                Single chatService = (Single) obj;
                Intrinsics.checkNotNullParameter(chatService, "it");
                return chatService;
            case 21:
                ((Number) obj).longValue();
                return Optional.empty();
            case 22:
                Intrinsics.checkNotNullParameter((Typing) obj, "it");
                // Every Typing event maps to the single TypingReset.INSTANCE.
                return TypingReset.INSTANCE;
            case 23:
                ResponseMyMessages responseMyMessages = (ResponseMyMessages) obj;
                Intrinsics.checkNotNullParameter(responseMyMessages, "resp");
                Iterable messages = responseMyMessages.getMessagesList();
                Intrinsics.checkNotNullExpressionValue(messages, "getMessagesList(...)");
                // Builds one MessageSent per message that has a recipient with isSelf set, using
                // that recipient's id. Messages without one are dropped, so three messages of
                // which one lacks it emit two items.
                ArrayList arrayList2 = new ArrayList();
                Iterator it = messages.iterator();
                while (it.hasNext()) {
                    ChatMessage chatMessage = (ChatMessage) it.next();
                    Iterable recipients = chatMessage.getRecipientsList();
                    Intrinsics.checkNotNullExpressionValue(recipients, "getRecipientsList(...)");
                    Iterator it2 = recipients.iterator();
                    Object recipient;
                    // first recipient with the flag set, or null
                    while (true) {
                        if (!it2.hasNext()) {
                            recipient = null;
                            break;
                        }
                        recipient = it2.next();
                        if (((ChatRecipientRef) recipient).isSelf()) {
                            break;
                        }
                    }
                    ChatRecipientRef chatRecipientRef = (ChatRecipientRef) recipient;
                    MessageSent messageSent;
                    if (chatRecipientRef != null) {
                        messageSent = new MessageSent(chatMessage.getId(), chatRecipientRef.getRecipientId());
                    } else {
                        messageSent = null;
                    }
                    if (messageSent != null) {
                        arrayList2.add(messageSent);
                    }
                }
                // fromIterable emits the list in message order and then completes; an empty list
                // completes at once.
                return Observable.fromIterable(arrayList2);
            case 25:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "events");
                // A LinkedHashMap keeps the input's key order. Each key's Typing list becomes a
                // list of ChatTypingEvent(recipientId, timestamp), which leaves out
                // conversationId.
                Map linkedHashMap = new LinkedHashMap(yd.z.R(map.size()));
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    Iterable iterable2 = (Iterable) entry.getValue();
                    ArrayList arrayList3 = new ArrayList(yd.o_2.L(iterable2, 10));
                    Iterator it3 = iterable2.iterator();
                    while (it3.hasNext()) {
                        Typing typing = (Typing) it3.next();
                        arrayList3.add(new ChatTypingEvent(typing.recipientId, typing.timestamp));
                    }
                    linkedHashMap.put(key, arrayList3);
                }
                return linkedHashMap;
            case 26:
                ChatTyping chatTyping = (ChatTyping) obj;
                Intrinsics.checkNotNullParameter(chatTyping, "event");
                int conversationId = chatTyping.getConversationId();
                int participantId = chatTyping.getParticipantId();
                // The timestamp comes from the device clock at mapping time, not from the
                // ChatTyping event.
                return new Typing(System.currentTimeMillis(), conversationId, participantId);
            case 27:
                MyPhoneState myPhoneState = (MyPhoneState) obj;
                Intrinsics.checkNotNullParameter(myPhoneState, "it");
                // Returns the state's systemParamsSubject itself rather than a current value.
                return myPhoneState.systemParamsSubject;
            case 33: {
                ArrayList updates = new ArrayList();
                for (Object single : (List) obj) {
                    // Single.wrap accepts any SingleSource; an element of any other type throws
                    // ClassCastException.
                    updates.add(Single.wrap((io.reactivex.rxjava3.core.SingleSource) single).toObservable());
                }
                // concat subscribes to each single only after the one before it succeeds, so
                // results keep list order and an error stops the rest.
                return Observable.concat(updates);
            }
            case 34:
                // A single becomes a one-item observable; any other input is returned as is.
                return obj instanceof io.reactivex.rxjava3.core.SingleSource
                        ? Single.wrap((io.reactivex.rxjava3.core.SingleSource) obj).toObservable()
                        : obj;
            case 28:
                ResponseSystemParameters responseSystemParameters = (ResponseSystemParameters) obj;
                Intrinsics.checkNotNullParameter(responseSystemParameters, "it");
                // Both chatEnabled and isTyping land here.
                return responseSystemParameters.isChatIsEnabled();
            default:
                // Used for isAvailable (29) and every other kind not listed: an empty list gives
                // false and a list of one or more items gives true.
                List list4 = (List) obj;
                Intrinsics.checkNotNullParameter(list4, "providers");
                return !list4.isEmpty();
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Kinds not listed fall through to the default typing accumulator, which expects a Map and
        // a TypingUpdate.
        switch (this.kind) {
            case 36:
                // An Optional second argument is unwrapped, and an empty one gives null.
                // ("Online", Optional.of("2 typing")) gives "2 typing", while ("Online",
                // Optional.empty()) or ("Online", "") gives "Online".
                Object typing = obj2 instanceof Optional ? ((Optional) obj2).orElse(null) : obj2;
                return typing instanceof CharSequence && ((CharSequence) typing).length() > 0 ? typing.toString() : obj;
            case 2:
                kotlin.Unit unit = (kotlin.Unit) obj;
                Boolean bool = (Boolean) obj2;
                Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
                // The Unit argument is only checked for null; the result is the Boolean from the
                // second source.
                return bool;
            default:
                // Changes and returns the same map instance, so its values must be mutable Lists
                // and the state carries over from call to call.
                Map map = (Map) obj;
                TypingUpdate typingUpdate = (TypingUpdate) obj2;
                Intrinsics.checkNotNullParameter(map, "events");
                Intrinsics.checkNotNullParameter(typingUpdate, "newEvent");
                Iterator iterator = map.entrySet().iterator();
                // One timestamp is taken for the whole sweep, so every list is tested against the
                // same moment.
                long currentTimeMillis = System.currentTimeMillis();
                while (iterator.hasNext()) {
                    Collection value = (List) ((Map.Entry) iterator.next()).getValue();
                    // Removes from every conversation's list the entries that SameEventPredicate
                    // matches for this update and time. Keys whose lists become empty stay in the
                    // map.
                    value.removeIf(new PredicateAdapter(new SameEventPredicate(currentTimeMillis, typingUpdate), 4));
                }
                Typing typing2;
                if (typingUpdate instanceof Typing) {
                    typing2 = (Typing) typingUpdate;
                } else {
                    typing2 = null;
                }
                // Only a Typing update is added; any other TypingUpdate only runs the removal
                // sweep above.
                if (typing2 != null) {
                    int i = typing2.conversationId;
                    if (!map.containsKey(Integer.valueOf(i))) {
                        // The first event of a conversation starts a new list via yd.n_2.H; later
                        // events are appended to the existing list.
                        map.put(Integer.valueOf(i), yd.n_2.H(new Typing[]{typing2}));
                    } else {
                        List list = (List) map.get(Integer.valueOf(i));
                        if (list != null) {
                            list.add(typing2);
                        }
                    }
                }
                return map;
            case 10:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "regularStatus");
                Intrinsics.checkNotNullParameter(str2, "typingStatus");
                // ("Online", "") gives "Online", while ("Online", "typing") gives "typing".
                if (str2.length() != 0) {
                    return str2;
                }
                return str;
            case 12:
                DeliveryState result = (DeliveryState) obj;
                DeliveryState current = (DeliveryState) obj2;
                Intrinsics.checkNotNullParameter(result, "res");
                Intrinsics.checkNotNullParameter(current, "cur");
                // res must be a Tail and cur must be a Tail or a ChatInitialize; any other pairing
                // throws AssertionError.
                boolean z = result instanceof Tail;
                if (!z || !(current instanceof Tail)) {
                    if (!(z) || !(current instanceof ChatInitialize)) {
                        throw new AssertionError("unexpected intermediate event inside requestMessagesTail");
                    }
                    ChatInitialize chatInitialize = (ChatInitialize) current;
                    // res's messages go first into yd.m_2.l0, followed by cur's; prefetched and
                    // isAllLoaded are taken from cur.
                    return new ChatInitialize(yd.m_2.l0((Collection) ((Tail) result).messages, (Iterable) chatInitialize.messages), chatInitialize.prefetched, chatInitialize.isAllLoaded);
                }
                Tail tail = (Tail) result;
                Tail tail2 = (Tail) current;
                List plus = yd.m_2.l0((Collection) tail.messages, (Iterable) tail2.messages);
                // minId prefers cur's value and falls back to res's, so cur null with res 40 gives
                // 40; isAllLoaded is cur's.
                Integer num = tail2.minId;
                if (num == null) {
                    num = tail.minId;
                }
                return new Tail(plus, num, tail2.isAllLoaded);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds without a case here fall through to the default branch, which expects a SyncState.
        switch (this.kind) {
            case 0:
                // The input is unboxed directly, so null throws.
                return ((Boolean) obj).booleanValue();
            case 3:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                return bool.booleanValue();
            case 7:
                // Inverts the value: false passes and true is filtered out.
                return !((Boolean) obj).booleanValue();
            case 8:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() > 0;
            case 11:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Same test as kind 8: only non-empty strings pass.
                return str2.length() > 0;
            case 30:
                return ((Optional) obj).isPresent();
            case 35:
                // An identity comparison with the singleton.
                return obj != NullConnectionManager.INSTANCE;
            case 32:
                // An identity comparison with three singletons; every other event fails.
                return obj == ContactsFilter.INSTANCE || obj == ChatArchived.INSTANCE || obj == ChatDeleted.INSTANCE;
            case 19:
                SyncState syncState = (SyncState) obj;
                Intrinsics.checkNotNullParameter(syncState, "it");
                // Passes every SyncState except SyncIdle, compared with equals.
                return !syncState.equals(SyncIdle.INSTANCE);
            default:
                SyncState syncState2 = (SyncState) obj;
                Intrinsics.checkNotNullParameter(syncState2, "it");
                // The default branch, used for example by unseenSentUnit (20), passes only the
                // Loading, Refreshing and Failed states.
                return syncState2.equals(SyncLoading.INSTANCE) || syncState2.equals(SyncRefreshing.INSTANCE) || syncState2.equals(SyncFailed.INSTANCE);
        }
    }

    public ChatRxFunctions(int i) {
        this.kind = i;
    }
}
