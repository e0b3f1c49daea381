/*
 * Maps one incoming Rx value to a stream or request for a chat conversation, with the case chosen
 * by the variant fixed at construction. Every case works through the shared ChatPresenter3, mostly
 * its ChatPresenter2 presenter. Variants 0, 1 and 4 take a conversation id and build draft,
 * presenter-action or message streams. Variants 3 and 6 build a RequestUpdateConversation and send
 * it through the chat service's myPhoneController, 7 and 8 forward messages, and 5 edits a set of
 * messages to empty text. The default shares the file behind a message, and the input must be the
 * type the chosen case casts to or a ClassCastException is thrown.
 */
package app.chat;

import com.telvafen.myphone.proto.ChatRecipient;
import com.telvafen.myphone.proto.ChatRecipientEx;
import com.telvafen.myphone.proto.ChatRecipientType;
import com.telvafen.myphone.proto.RequestUpdateConversation;
import com.telvafen.sipphone.SchedulerProvider;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class ConversationMapper implements io.reactivex.rxjava3.functions.Function {
	/**
	 * Case selector: 0 to 8 each have their own branch, and every other value falls to the
	 * message-sharing default.
	 */
	public final int variant;
	public final ChatPresenter3 chatPresenter;

	public ConversationMapper(ChatPresenter3 chatPresenter3, int i) {
		this.variant = i;
		this.chatPresenter = chatPresenter3;
	}

	@Override
	public final Object apply(Object obj) {
		int i = this.variant;
		ChatPresenter3 chatPresenter3 = this.chatPresenter;
		switch (i) {
			case 0: {
				Integer valueOf = (Integer) obj;
				ComposerState composerState = chatPresenter3.inputField;
				jvm.Intrinsics.checkNotNull(valueOf);
				ChatDraft chatDraft = (ChatDraft) ((ChatDraftsStore) chatPresenter3.chatDraftsService).drafts.get(valueOf);
				String str;
				// If there is no stored draft for this conversation, or the draft's message is
				// null, the composer is given an empty string.
				if (chatDraft == null || (str = chatDraft.message) == null) {
					str = "";
				}
				composerState.sendText(str);
				Observable itemSource = chatPresenter3.inputField.chatIdLabelDisplay;
				// The result joins the composer's chatIdLabelDisplay stream with a callback bound
				// to the presenter and this conversation id. The error and completion handlers are
				// the empty defaults.
				com.telvafen.sipphone.dialer.DialerCallbacks dialerCallbacks = new com.telvafen.sipphone.dialer.DialerCallbacks(chatPresenter3, 18, valueOf);
				io.reactivex.rxjava3.functions.Consumer emptyConsumer = internal.RxDefaults.EMPTY_CONSUMER;
				io.reactivex.rxjava3.functions.Action emptyAction = internal.RxDefaults.EMPTY_ACTION;
				// A getClass() call whose result is dropped serves only as a null check: a null
				// receiver throws NullPointerException here.
				itemSource.getClass();
				return new streams.CombinedStream(itemSource, dialerCallbacks, emptyConsumer, emptyAction);
			}
			case 1: {
				Integer valueOf2 = (Integer) obj;
				Requests requests = chatPresenter3.presenter;
				jvm.Intrinsics.checkNotNull(valueOf2);
				int intValue2 = valueOf2;
				Observable m2 = com.bumptech.glide.d_2.m(chatPresenter3.draftState);
				ChatPresenter2 chatPresenter2 = (ChatPresenter2) requests;
				chatPresenter2.getClass();
				// Only draft-state emissions that pass hasDraft go on. Each is then joined with
				// the current profile, mapped through profileOrDefault.
				Observable t = m2.filter(ChatRxFunctions.hasDraft);
				app.core2.ProfileFunctions profileOrDefault = app.core2.ProfileFunctions.profileOrDefault;
				Observable deferred = chatPresenter2.profileRegistry.currentProfile.map(profileOrDefault);
				x7.e_2 keySelector = internal.RxDefaults.DEFAULT_KEY_SELECTOR;
				Observable mapped = app.helpers.AppUtils.withLatestFromOne(t, new streams.MappedObservable(deferred, keySelector, internal.RxDefaults.DEFAULT_COMPARER, 0));
				TimeUnit unit = TimeUnit.SECONDS;
				io.reactivex.rxjava3.core.Scheduler scheduler = schedulers.SchedulerPool.computationScheduler;
				Objects.requireNonNull(unit, "unit is null");
				Objects.requireNonNull(scheduler, "scheduler is null");
				// The joined stream goes through a 2-second timed operator on the computation
				// scheduler before ChatActionConsumer, bound to this conversation id, receives it.
				streams.TimedObservable timed = new streams.TimedObservable(mapped, 2L, unit, scheduler, 2);
				ChatActionConsumer chatActionConsumer = new ChatActionConsumer(chatPresenter2, intValue2, 0);
				streams.CombinedStream combined = new streams.CombinedStream(timed, chatActionConsumer, internal.RxDefaults.EMPTY_CONSUMER, internal.RxDefaults.EMPTY_ACTION);
				return new streams.ConnectedStream(combined);
			}
			case 2: {
				kotlin.Pair pair = (kotlin.Pair) obj;
				// The input is a pair of message id and new text, passed as-is to editMessage.
				jvm.Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
				int intValue = ((Number) pair.getFirst()).intValue();
				String text = (String) pair.getSecond();
				return ((ChatPresenter2) chatPresenter3.presenter).editMessage(intValue, text);
			}
			case 3: {
				AddParticipants addParticipants = (AddParticipants) obj;
				Requests requests2 = chatPresenter3.presenter;
				int i2 = addParticipants.convId;
				ChatPresenter2 chatPresenter22 = (ChatPresenter2) requests2;
				chatPresenter22.getClass();
				// Each contact becomes a NewParticipant through TO_NEW_PARTICIPANT, and the whole
				// list is built before the request is assembled.
				Iterable newParticipants = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence((Iterable) addParticipants.contacts), MappingFunction.TO_NEW_PARTICIPANT));
				ChatsService chatsService = (ChatsService) chatPresenter22.chatService;
				chatsService.getClass();
				message.ChatTypingBuilder v = RequestUpdateConversation.newBuilder();
				// Protobuf-lite builders need copyOnWrite before each change to their instance, so
				// every setter call below follows one.
				v.copyOnWrite();
				RequestUpdateConversation.setConversationId((RequestUpdateConversation) v.instance, i2);
				for (NewParticipant newParticipant : (Iterable<NewParticipant>) newParticipants) {
					// An empty bridge number marks a local extension. Any other value, such as
					// "200", selects the bridge recipient type.
					ChatRecipientType chatRecipientType = newParticipant.bridgeNumber.length() == 0 ? ChatRecipientType.CRT_Local : ChatRecipientType.CRT_3cxBridge;
					message.ChatTypingBuilder recipientBuilder = ChatRecipient.newBuilder();
					recipientBuilder.copyOnWrite();
					ChatRecipient.setExtension((ChatRecipient) recipientBuilder.instance, newParticipant.extension);
					recipientBuilder.copyOnWrite();
					ChatRecipient.setBridgeNumber((ChatRecipient) recipientBuilder.instance, newParticipant.bridgeNumber);
					recipientBuilder.copyOnWrite();
					ChatRecipient.setType((ChatRecipient) recipientBuilder.instance, chatRecipientType);
					recipientBuilder.copyOnWrite();
					// Additions are flagged on the inner ChatRecipient, while removals in case 6
					// are flagged on the ChatRecipientEx wrapper.
					ChatRecipient.markAdded((ChatRecipient) recipientBuilder.instance);
					message.ChatTypingBuilder x = ChatRecipientEx.newBuilder();
					x.copyOnWrite();
					ChatRecipientEx.setRecipient((ChatRecipientEx) x.instance, (ChatRecipient) recipientBuilder.build());
					v.copyOnWrite();
					RequestUpdateConversation.addRecipient((RequestUpdateConversation) v.instance, (ChatRecipientEx) x.build());
				}
				l8.w_2 request = v.build();
				// All new participants go into one update request, and the reply arrives as a
				// Single from myPhoneController.
				io.reactivex.rxjava3.core.Single deferredSource = chatsService.myPhoneController.sendRequest(request);
				return com.bumptech.glide.d_2.Q(new app.dispatch2.DeferredCompletable(5, deferredSource), addParticipants);
			}
			case 4: {
				Integer valueOf3 = (Integer) obj;
				Requests requests3 = chatPresenter3.presenter;
				jvm.Intrinsics.checkNotNull(valueOf3);
				int intValue3 = valueOf3;
				return ((ChatPresenter2) requests3).observeMessages(intValue3);
			}
			case 5: {
				Iterable iterable = (Set) obj;
				jvm.Intrinsics.checkNotNull(iterable);
				ArrayList arrayList = new ArrayList(collections.CollectionUtils.sizeOrDefault(iterable, 10));
				for (Number number : (Iterable<Number>) iterable) {
					int intValue4 = number.intValue();
					// Each selected message is edited to empty text, giving one completable per
					// id, and these are combined below.
					arrayList.add(((ChatPresenter2) chatPresenter3.presenter).editMessage(intValue4, ""));
				}
				app.dispatch2.DeferredCompletable deferredCompletable = new app.dispatch2.DeferredCompletable(6, arrayList);
				ChatFunctions chatRxFunctions = ChatFunctions.ERROR_RESULT;
				// On success the stream emits Unit, errors are routed through ERROR_RESULT, and
				// the result is exposed as a Maybe.
				return deferredCompletable.toSingleDefault(kotlin.Unit.INSTANCE).onErrorResumeNext(chatRxFunctions).toMaybe();
			}
			case 6: {
				DeleteParticipants deleteParticipants = (DeleteParticipants) obj;
				Requests requests4 = chatPresenter3.presenter;
				int i3 = deleteParticipants.convId;
				ChatPresenter2 chatPresenter23 = (ChatPresenter2) requests4;
				chatPresenter23.getClass();
				Iterable participantIds = deleteParticipants.participantIds;
				ChatsService chatsService2 = (ChatsService) chatPresenter23.chatService;
				chatsService2.getClass();
				message.ChatTypingBuilder v2 = RequestUpdateConversation.newBuilder();
				v2.copyOnWrite();
				RequestUpdateConversation.setConversationId((RequestUpdateConversation) v2.instance, i3);
				// A removed participant is sent with only its id set; no extension, bridge number
				// or type is filled in.
				for (Number number : (Iterable<Number>) participantIds) {
					int intValue5 = number.intValue();
					message.ChatTypingBuilder recipientBuilder2 = ChatRecipient.newBuilder();
					recipientBuilder2.copyOnWrite();
					ChatRecipient.setId((ChatRecipient) recipientBuilder2.instance, intValue5);
					message.ChatTypingBuilder x2 = ChatRecipientEx.newBuilder();
					x2.copyOnWrite();
					ChatRecipientEx.setRecipient((ChatRecipientEx) x2.instance, (ChatRecipient) recipientBuilder2.build());
					x2.copyOnWrite();
					ChatRecipientEx.markRemoved((ChatRecipientEx) x2.instance);
					v2.copyOnWrite();
					RequestUpdateConversation.addRecipient((RequestUpdateConversation) v2.instance, (ChatRecipientEx) x2.build());
				}
				l8.w_2 request2 = v2.build();
				io.reactivex.rxjava3.core.Single deferredSource2 = chatsService2.myPhoneController.sendRequest(request2);
				return com.bumptech.glide.d_2.Q(new app.dispatch2.DeferredCompletable(5, deferredSource2), deleteParticipants);
			}
			case 7: {
				ForwardMessages forwardMessages = (ForwardMessages) obj;
				Requests requests5 = chatPresenter3.presenter;
				Set set = forwardMessages.convIds;
				ChatPresenter2 chatPresenter24 = (ChatPresenter2) requests5;
				chatPresenter24.getClass();
				// Both id sets are checked for null, then wrapped with the presenter in a
				// TaskCallable inside a DeferredCompletable.
				jvm.Intrinsics.checkNotNullParameter(set, "destConversationIds");
				Set set2 = forwardMessages.messageIds;
				jvm.Intrinsics.checkNotNullParameter(set2, "messages");
				app.core.TaskCallable taskCallable = new app.core.TaskCallable(set2, set, chatPresenter24, 8);
				return com.bumptech.glide.d_2.Q(new app.dispatch2.DeferredCompletable(1, taskCallable), forwardMessages);
			}
			case 8: {
				ForwardMessagesToExt forwardMessagesToExt = (ForwardMessagesToExt) obj;
				Requests requests6 = chatPresenter3.presenter;
				Set set3 = forwardMessagesToExt.parties;
				ChatPresenter2 chatPresenter25 = (ChatPresenter2) requests6;
				chatPresenter25.getClass();
				// Each party is turned into a Single by a MultiLambda bound to the presenter. The
				// combined result list is converted to a Set, so duplicate results appear once.
				io.reactivex.rxjava3.core.Single filtered = com.bumptech.glide.d_2.S(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence((Iterable) set3), new app.actions.MultiLambda(27, chatPresenter25)))).map(chatIds -> kotlin.collections.CollectionsKt.toSet((Iterable) chatIds));
				// When that set arrives, Dispatcher receives it along with the presenter and the
				// original forward request.
				app.tasks.Dispatcher dispatcher = new app.tasks.Dispatcher(chatPresenter3, 21, forwardMessagesToExt);
				return new rx.internal.operators.SingleDoOnSuccess(filtered, dispatcher, 0);
			}
			default: {
				Integer messageId = (Integer) obj;
				Iterator it3 = ((Iterable) chatPresenter3.lastItems).iterator();
				Object found;
				int itemId;
				// first item whose id equals the requested message id
				do {
					if (!it3.hasNext()) {
						found = null;
						break;
					}
					found = it3.next();
					itemId = ((BaseChatItem) found).getId();
				} while (messageId == null || itemId != messageId.intValue());
				BaseChatItem baseChatItem = (BaseChatItem) found;
				if (baseChatItem == null) {
					// Reached when no item matches, which includes an empty item list or a null
					// id.
					throw new IllegalArgumentException("failed to find the message with specified id");
				}
				ChatPresenter2 chatPresenter26 = (ChatPresenter2) chatPresenter3.presenter;
				chatPresenter26.getClass();
				if (baseChatItem instanceof ChatItemBase) {
					ChatItemBase eventChatItem = (ChatItemBase) baseChatItem;
					throw null;
				}
				if (baseChatItem instanceof ChatEntry) {
					ChatEntry chatEntry = (ChatEntry) baseChatItem;
					throw null;
				}
				io.reactivex.rxjava3.core.Single single;
				// Documents and images take the same path: a SharedTask over the item's file,
				// wrapped in a DeferredSource. Text items throw IllegalStateException, and any
				// other item type throws NoWhenBranchMatchedException.
				if (baseChatItem instanceof Document) {
					Document fileChatItem = (Document) baseChatItem;
					share.SharedTask sharedTask = new share.SharedTask(6, fileChatItem.file);
					single = new streams.DeferredSource(4, sharedTask);
				} else {
					if (!(baseChatItem instanceof ImageMessage)) {
						if (baseChatItem instanceof TextMessageItem) {
							throw new IllegalStateException("cannot share text");
						}
						throw new NoWhenBranchMatchedException();
					}
					ImageMessage mediaChatItem = (ImageMessage) baseChatItem;
					share.SharedTask sharedTask2 = new share.SharedTask(6, mediaChatItem.file);
					single = new streams.DeferredSource(4, sharedTask2);
				}
				chatPresenter26.schedulers.getClass();
				// The share work is subscribed on the background scheduler, ChatMapper variant 2
				// handles its success value, and results are delivered on the Android main thread.
				io.reactivex.rxjava3.core.Single scheduled = single.subscribeOn(SchedulerProvider.backgroundScheduler());
				ChatMapper shareResultHandler = new ChatMapper(chatPresenter26, 2);
				return com.bumptech.glide.d_2.R(new rx.internal.operators.SingleDoOnSuccess(scheduled, shareResultHandler, 0)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
			}
		}
	}
}
