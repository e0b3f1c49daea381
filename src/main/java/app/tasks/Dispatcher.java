/*
 * Dispatcher is one callback object that acts as an Rx mapping function, a Maybe and Single
 * observer, a RecyclerView list-update callback and an HTML tree visitor, with the final kind
 * field picking the behaviour for each call. Constructors fill primary and secondary with the
 * context a kind needs, and each method casts them back to the types that kind expects. In apply,
 * most kinds turn a single input into a stream, completable or plain value built from that
 * context. The observer methods forward signals to a downstream observer held in one of the two
 * slots. onRemoved records the ids of removed adapter items, and head and tail write each node's
 * HTML into a shared StringBuilder.
 */
package app.tasks;

import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Size;
import android.view.MotionEvent;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.CallHistoryParty;
import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.GroupMember;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chatlist.ChatSelectorFragment;
import com.telvafen.sipphone.chatlist.MessagesToForward;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.chats.ShareFragment;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.sipphone.dialer.CallStateMapper;
import com.telvafen.sipphone.dialer.PrefKeyPredicate;
import com.telvafen.sipphone.hms.R;

import app.calls.BackgroundTask;
import app.calls.Call2;
import app.calls.CallConnection;

import app.imaging.IdWrapper;

import app.core2.LogLevel;
import app.core2.ResultMapper;
import app.core2.ValueUtils;

import app.notification.ProfileNotificationDataProvider;

import observables.CombinedStream;
import app.operators.CompletableWrapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import observables.MappedObservable;
import operators.ObservableWrapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.CompositeException;

import app.chatlist.ChatErrorLogger;
import app.chatlist.ChatInfoMapper;
import app.chatlist.ChatListAdapter;
import app.chatlist.ChatListOps;
import app.chatlist.ChatListService;
import app.chatlist.ChatPageMapper;
import app.chatlist.ChatStore;
import app.chatlist.ChatStreamMapper;
import app.chatlist.ChatTransferMapper;
import app.chatlist.ListItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import blf2.BlfDependencies;
import blf2.GroupMembersTransformer;
import blf2.CallBadge;
import blf2.PresenceService;

import app.chat.ChatInfo;
import app.chat.ChatMessageSource;
import app.chat.ChatPresenter2;
import app.chat.ChatPresenter3;
import app.chat.ProviderLookup;
import app.chat.ChatsService;
import app.chat.ForwardMessages;
import app.chat.ForwardMessagesToExt;
import app.chat.HistoryState;
import app.chat.ListHint;
import app.chat.MessageListPresenter;
import app.chat.Reply;
import app.chat.ReplyItem;
import app.chat.Requests;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import pairs.IntPair;
import pairs.PairSource;

import app.recordings.RecordingsSearchParams;
import app.recordings.RecordingsState;

import org.jsoup.SerializationException;

import app.contacts.ContactMappers;
import app.contacts.ContactsService;
import app.contacts.ContactSearchParams;

import app.core.TaskCallable;

import streams.ChatService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;

import kotlin.Triple;
import kotlin.Unit;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import collections.SortOrder;

import io.reactivex.rxjava3.functions.Function;

import app.dispatch2.BehaviorFlow;
import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.MultiTask;

import app.dispatch3.CallStopRunnable;
import app.dispatch3.PushDependencies;

import app.callnotification.GAssistantManager;
import app.callnotification.Mapper;

import app.calls2.CallMapper;
import app.calls2.IncomingCallsPresenter;
import app.calls2.ProfilePhotoMapper;

import app.chat3.ChatMessagesCache;
import app.chat3.ChatMessagesLoader;

import presence.PresenceFormatter;

import app.myphone.MyPhoneState;

import app.session.AuthorizationStep;

import app.work.CrashReporter;

import common.AppSchedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import ringtone.RingerManagerImpl;
import ringtone.RingtoneOption;
import ringtone.RingtoneServiceImpl;

import operators.MappedCompletable;

import util.ServiceLocator;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import singles.HandlerHolder;
import io.reactivex.rxjava3.functions.BiConsumer;

import nodes.OutputSettings;
import nodes.TreeNode;

import visitors.TreeVisitor;

import javax.inject.Provider;

import io.reactivex.rxjava3.disposables.Disposable;

import app.events.ActionConsumer;

/**
 * Shared callback implementation; {@code kind} selects which behaviour each method performs.
 */
final public class Dispatcher
	implements
	Function,
	MaybeObserver,
	ListUpdateCallback,
	SingleObserver,
	TreeVisitor
{
	/**
	 * Set once in a constructor; every switch below branches on it, so a slot's type only makes
	 * sense alongside its kind.
	 */
	public final int kind;
	/**
	 * Per-kind context with no fixed type. For kind 3 it holds the downstream MaybeObserver, and
	 * for the default observer branches it holds the AtomicReference that receives the upstream
	 * Disposable.
	 */
	public Object primary;
	/**
	 * Second per-kind slot. In the default observer branches it holds the downstream observer that
	 * onSuccess, onError and onComplete forward to.
	 */
	public Object secondary;

	/**
	 * Uses kind 28 and leaves both slots null, so primary and secondary must be assigned through
	 * the public fields before any method reads them.
	 */
	public Dispatcher() {
		this.kind = 28;
	}

	public Dispatcher(Object first, int kind, Object second) {
		this.kind = kind;
		this.primary = first;
		this.secondary = second;
	}

	/**
	 * The arguments land in swapped slots: first goes to secondary and second goes to primary.
	 */
	public Dispatcher(Object first, Object second, boolean flag, int kind) {
		this.kind = kind;
		this.secondary = first;
		this.primary = second;
	}

	/**
	 * Kind 25; secondary starts as an IntPair of (0, 0) next to the PairSource in primary.
	 */
	public Dispatcher(PairSource pairSource) {
		this.kind = 25;
		this.primary = pairSource;
		this.secondary = new IntPair(0, 0);
	}

	/**
	 * Kind 6, backing getByToolType and setSlot; secondary is the fallback value returned for an
	 * empty slot.
	 */
	public Dispatcher(Object second) {
		this.kind = 6;
		// fixed-size list of five slots, filled through setSlot
		this.primary = Arrays.asList(new Object[]{null, null, null, null, null});
		this.secondary = second;
	}

	/**
	 * Kind 4 with only the application in primary; secondary stays null.
	 */
	public Dispatcher(Hilt_App app) {
		this.kind = 4;
		this.primary = app;
	}

	/**
	 * Kind 24, used as a TreeVisitor. The encoder is prepared once here so that every head and
	 * tail call can write through the same OutputSettings.
	 */
	public Dispatcher(StringBuilder output, OutputSettings outputSettings) {
		this.kind = 24;
		this.primary = output;
		this.secondary = outputSettings;
		outputSettings.prepareEncoder();
	}

	@Override
	public void onComplete() {
		// Kind 3 forwards completion to the observer in primary; every other kind forwards it to
		// the observer in secondary.
		switch (this.kind) {
			case 3:
				((MaybeObserver) this.primary).onComplete();
				break;
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			default:
				((MaybeObserver) this.secondary).onComplete();
				break;
		}
	}

	@Override
	public Object apply(Object obj) {
		// These locals serve single branches: allLoaded is used by case 27, uri by case 8 and
		// reply by case 17. Their starting values are what those branches fall back to.
		boolean allLoaded = true;
		Uri uri = null;
		Reply reply = null;
		switch (this.kind) {
			// Runs the same ContactSearchParams against the remote server contacts and the Android
			// contacts, passing the string in secondary as the last parameter.
			case 1:
				Unit unit = (Unit) obj;
				Intrinsics.checkNotNullParameter(unit, "it");
				ContactSearchParams build = new ContactSearchParams(
					false,
					3,
					983099,
					SortOrder.DEFAULT,
					true,
					false,
					false,
					(String) this.secondary
				);
				GAssistantManager gAssistantManager = (GAssistantManager) this.primary;
				// The zip emits only after both searches emit, combining their extracted values
				// with Mapper.extractValue.
				return ChatService.zip(
					((ContactsService) gAssistantManager.remoteContactsService).requestServerContacts(build, 2, 0).map(
						Mapper.extractValue),
					gAssistantManager.androidContactsService.search(build, 2, 0).map(Mapper.extractValue),
					Mapper.extractValue);
			// Builds one combined stream per ringing call. Each pairs the call's reject stream
			// with that stream mapped by CallMapper.REJECTED and switched to ProfilePhotoMapper,
			// and CallStateMapper joins the two.
			case 2:
				List list = (List) obj;
				Intrinsics.checkNotNullParameter(list, "ringingCalls");
				Iterable iterable = (Iterable) list;
				// The capacity comes from the iterable's size, with 10 used when the size cannot
				// be read.
				ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
				Iterator it = iterable.iterator();
				while (it.hasNext()) {
					Call2 call2 = (Call2) it.next();
					Call2 ringingCall = call2;
					ObservableRefCount eventStream = ((CallConnection) ringingCall).rejectStream;
					Function callMapper = CallMapper.REJECTED;
					eventStream.getClass();
					arrayList.add(Observable.combineLatest(eventStream, new MappedObservable( eventStream, callMapper, AppSchedulers.EQUALITY, 0).switchMap(
						new ProfilePhotoMapper((IncomingCallsPresenter) this.primary)), new CallStateMapper(ringingCall, 3)));
				}
				// With no ringing calls an EmptyList is emitted directly, because RxJava's
				// combineLatest over an empty source list completes without emitting anything.
				// Both paths are then mapped with the list held in secondary.
				return (arrayList.isEmpty() ? Observable.just(EmptyList.INSTANCE) : Observable.combineLatest(arrayList, CallMapper.COMBINE)).map(new com.google.android.flexbox.b_2(3, (List) this.secondary));
			// Each call takes the current IntRef value and then increments it. For example, an
			// element of 0 builds its key from 0 and leaves 1 for the next url, so successive urls
			// get distinct keys.
			case 5:
				IdWrapper idWrapper = (IdWrapper) obj;
				Intrinsics.checkNotNullParameter(idWrapper, "url");
				int counter = ((IntRef) this.secondary).element;
				((IntRef) this.secondary).element = counter + 1;
				String concatIntStringString = ValueUtils.concatIntStringString(counter, "f", "_");
				ProfileNotificationDataProvider profileNotificationDataProvider =
					(ProfileNotificationDataProvider) this.primary;
				profileNotificationDataProvider.getClass();
				BackgroundTask task =
					new BackgroundTask(3, profileNotificationDataProvider);
				final  CompletableWrapper completableWrapper =
					new CompletableWrapper(4, task);
				// The background task is subscribed on the provider's schedulers. Its result is
				// then mapped through the key predicate and finally paired with the original
				// IdWrapper.
				return ValueUtils.subscribeOnScheduler(profileNotificationDataProvider.schedulers, completableWrapper)
					.map(new PrefKeyPredicate(8, concatIntStringString, false)
					).map(new ResultMapper( idWrapper, 1));
			// Picks a display name. A non-empty name is returned unchanged; for an empty name the
			// via-DN name is returned if it is non-empty, otherwise the string in secondary. For
			// example, "" with a via-DN name of "Reception" yields "Reception".
			case 7:
				String str = (String) obj;
				Intrinsics.checkNotNullParameter(str, "name");
				if (str.length() <= 0) {
					CallHistoryParty callHistoryParty = (CallHistoryParty) this.primary;
					String viaDnName = callHistoryParty.getViaDNName();
					Intrinsics.checkNotNullExpressionValue(viaDnName, "getViaDNName(...)");
					if (viaDnName.length() > 0) {
						return callHistoryParty.getViaDNName();
					}
					return (String) this.secondary;
				}
				return str;
			// Classifies the ringtone URI. The verbose log line, which includes the ringer mode in
			// secondary, is only built when the logger's level is at or below Verbose.
			case 8:
				Optional optional = (Optional) obj;
				Intrinsics.checkNotNullParameter(optional, "ringtoneUri");
				RingerManagerImpl ringtoneManagerImpl = (RingerManagerImpl) this.primary;
				Logger ringtoneLog = ringtoneManagerImpl.log;
				String ringtoneTag = RingerManagerImpl.TAG;
				LogLevel verboseLevel = LogLevel.Verbose;
				LogLevel ringtoneLevel = ringtoneLog.level;
				if (ringtoneLevel.compareTo(verboseLevel) <= 0) {
					StringBuilder ringtoneMessage = new StringBuilder("getRingtoneTypeStream - ringerMode=");
					ringtoneMessage.append(this.secondary);
					ringtoneMessage.append(", uri=");
					ringtoneMessage.append(optional);
					ringtoneLog.compositeSink.write(verboseLevel, ringtoneTag, ringtoneMessage.toString());
				}
				// An empty Optional leaves uri null, so it matches neither default URI unless a
				// default is itself null, and it ends up as Custom.
				if (optional.isPresent()) {
					uri = (Uri) optional.get();
				}
				// The app's own default ringtone is checked first, giving BuiltIn. Next comes the
				// system ringtone default (type 1 is RingtoneManager.TYPE_RINGTONE), giving
				// System. Anything else is Custom.
				return Intrinsics.areEqual(uri, ((RingtoneServiceImpl) ringtoneManagerImpl.ringtoneService).defaultRingtoneUri()) ? RingtoneOption.BuiltIn : Intrinsics.areEqual(uri, RingtoneManager.getDefaultUri(1)) ? RingtoneOption.System : RingtoneOption.Custom;
			// Builds the chat-list stream from eight controller flows, each mapped with the
			// current chatStore, plus an empty observable. The result is wrapped in a
			// CombinedStream whose consumer is built from secondary.
			case 10:
				ChatStore chatStore = (ChatStore) obj;
				Intrinsics.checkNotNullParameter(chatStore, "chatListState");
				ChatListService chatListService = (ChatListService) this.primary;
				IMyPhoneController iMyPhoneController = chatListService.controller;
				Observable observable = com.bumptech.glide.d_2.C(
					iMyPhoneController.getPresence().switchMap(ChatListOps.PARTICIPANTS).map(new ChatTransferMapper(chatListService, chatStore)),
					iMyPhoneController.getContactsFlow().map(new ChatPageMapper(chatStore, chatListService, 1)),
					iMyPhoneController.getHistoryFlow().map(new ChatInfoMapper(chatStore, chatListService, 0)),
					iMyPhoneController.getVoicemailFlow().map(new ChatTransferMapper( chatStore, chatListService)),
					iMyPhoneController.getCallsFlow().map(new ChatStreamMapper(chatStore, 4)),
					iMyPhoneController.getLicenseFlow().map(new ChatStreamMapper(chatStore, 3)),
					iMyPhoneController.getDeviceFlow().map(new ChatStreamMapper(chatStore, 2)),
					iMyPhoneController.getStatusFlow().map(new ChatInfoMapper( chatStore, chatListService, 1)),
					ObservableEmpty.INSTANCE
				).concatMapSingle(ChatListOps.IDENTITY).filter(ChatListOps.IS_TRUE).doOnError(ChatErrorLogger.STREAM_ERROR_LOGGER).map(new ChatStreamMapper( chatStore, 1)).map( ChatListOps.CHAT_PAGE);
				return new CombinedStream(
					observable,
					new ActionConsumer(25, this.secondary),
					AppSchedulers.EMPTY_CONSUMER,
					AppSchedulers.EMPTY_ACTION
				);
			// Forwards the selected message ids to the single chosen list item, then returns a
			// completable that watches the forward view model's results for that item.
			case 11:
				ListItem listItem = (ListItem) obj;
				Intrinsics.checkNotNullParameter(listItem, "item");
				List items = ServiceLocator.listOf(listItem);
				Set<Integer> msgIds =
					((MessagesToForward) this.secondary).getMsgIds();
				ChatSelectorFragment chatSelectorFragment = (ChatSelectorFragment) this.primary;
				// The forward request is issued before the results stream is read, so the returned
				// completable observes the outcome of this request.
				ChatSelectorFragment.forwardMessages(chatSelectorFragment, items, msgIds);
				Observable messageStream = ((ChatPresenter3) chatSelectorFragment.forwardViewModel.getValue()).forwardResults;
				messageStream.getClass();
				return new DeferredCompletable(
					5,
					new MappedCompletable(
						new ObservableWrapper(messageStream),
						new DialerCallbacks( listItem, 13, chatSelectorFragment),
						3));
			// Queries the controller state for the participant list in secondary and maps the
			// returned members through GroupMembersTransformer.
			case 12:
				Unit trigger = (Unit) obj;
				Intrinsics.checkNotNullParameter(trigger, "it");
				CallBadge presenceApi = ((BlfDependencies) this.primary).presenceService;
				List participants = (List) this.secondary;
				PresenceService presenceService = (PresenceService) presenceApi;
				return presenceService.myPhoneController.getState().queryMembers(participants).map(new GroupMembersTransformer(presenceService, 1));
			// Builds a presence status line. An absent member gives "". Otherwise the checks run
			// in priority order: ringing, then not registered, then on a call, then the formatted
			// profile text.
			case 13:
				Optional memberOptional = (Optional) obj;
				Intrinsics.checkNotNullParameter(memberOptional, "groupMember");
				GroupMember groupMember = (GroupMember) (memberOptional.isPresent() ? memberOptional.get() : null);
				String status;
				if (groupMember != null) {
					boolean ringing = groupMember.isRinging();
					PresenceService blfService = (PresenceService) this.primary;
					if (ringing) {
						status = blfService.context.getString(R.string.ringing);
					} else if (!groupMember.isRegistered()) {
						status = blfService.context.getString(R.string.notification_not_registered);
					} else if (groupMember.isOnCall()) {
						status = blfService.context.getString(R.string.presence_status_on_call);
					} else {
						// The same flag selects both the profile name and the custom message, so
						// the two always come from the same profile, either the override or the
						// current one.
						boolean hasOverride = groupMember.hasOverrideProfile();
						String profileName;
						if (hasOverride) {
							profileName = groupMember.getOverrideProfileName();
						} else {
							profileName = groupMember.getCurrentProfileName();
						}
						String customMessage;
						if (hasOverride) {
							customMessage = groupMember.getOverrideCustomMessage();
						} else {
							customMessage = groupMember.getCurrentCustomMessage();
						}
						Hilt_App app = blfService.context;
						// System parameters from the MyPhoneState in secondary are passed to the
						// formatter together with the chosen name and message.
						ResponseSystemParameters.Builder builder = ((MyPhoneState) this.secondary).getSystemParams();
						Intrinsics.checkNotNull(profileName);
						Intrinsics.checkNotNull(customMessage);
						status = PresenceFormatter.format(app, builder, profileName, customMessage);
					}
				} else {
					status = "";
				}
				return status;
			// Sends the single picked file as a message. When primary is not a Reply, reply stays
			// null and the reply id passed is -1.
			case 17:
				Uri fileUri = (Uri) obj;
				Intrinsics.checkNotNullParameter(fileUri, "uri");
				ReplyItem replyItem = (ReplyItem) this.primary;
				if (replyItem instanceof Reply) {
					reply = (Reply) replyItem;
				}
				return ChatFragment.createMessagesObservable((ChatFragment) this.secondary, ServiceLocator.listOf(fileUri), null, reply != null ? reply.msgId : -1, false, 10);
			// Packs the list and hint held by this instance together with each emitted size.
			case 18:
				Size size = (Size) obj;
				Intrinsics.checkNotNullParameter(size, "size");
				return new Triple((List) this.primary, (ListHint) this.secondary, size);
			// Maps a history intention to a message stream after logging it at Info level. Ordinal
			// 0 loads cached messages for the chat. Ordinals 1 and 2 wrap a ChatMessageSource
			// built in mode 1 or 2. Any other ordinal throws NoWhenBranchMatchedException.
			case 19:
				HistoryState historyState = (HistoryState) obj;
				Intrinsics.checkNotNullParameter(historyState, "intention");
				MessageListPresenter messageListPresenter = (MessageListPresenter) this.primary;
				Logger presenterLog = messageListPresenter.log;
				String tag = messageListPresenter.getTag();
				LogLevel infoLevel = LogLevel.Info;
				LogLevel presenterLevel = presenterLog.level;
				if (presenterLevel.compareTo(infoLevel) <= 0) {
					presenterLog.compositeSink.write(infoLevel, tag, "intention " + historyState);
				}
				int ordinal = historyState.ordinal();
				ChatInfo chatInfo = (ChatInfo) this.secondary;
				if (ordinal == 0) {
					String profileGuid = chatInfo.profileGuid;
					ChatMessagesCache chatMessagesCache = (ChatMessagesCache) messageListPresenter.chatMessagesCache;

					chatMessagesCache.getClass();
					ChatMessagesLoader chatMessagesLoader = new ChatMessagesLoader(chatMessagesCache, profileGuid, chatInfo.chatId);
					final CompletableWrapper loadSingle = new CompletableWrapper(4, chatMessagesLoader);
					chatMessagesCache.schedulers.getClass();
					// The cache load result is delivered on the Android main thread before
					// MultiTask turns it into the message observable.
					return loadSingle.observeOn(AndroidSchedulers.mainThread()).flatMapObservable(new MultiTask(messageListPresenter, chatInfo, false, 23));
				} else if (ordinal == 1) {
					ChatMessageSource chatMessageSource = new ChatMessageSource(messageListPresenter, chatInfo, 1);
					return new BehaviorFlow(5, chatMessageSource);
				} else if (ordinal == 2) {
					ChatMessageSource chatMessageSource = new ChatMessageSource(messageListPresenter, chatInfo, 2);
					return new BehaviorFlow(5, chatMessageSource);
				} else {
					throw new NoWhenBranchMatchedException();
				}
			// Runs one completable per element of the iterable in primary. concatMapCompletable
			// starts each one only after the previous one completes, each with the same integer.
			case 20:
				int intValue = ((Number) obj).intValue();
				return Observable.fromIterable((Iterable) this.primary).concatMapCompletable(new com.google.android.material.bottomsheet.c_2((ChatPresenter2) this.secondary, intValue, 5));
			// Forwards the message ids held in secondary to every chat id in the emitted set. The
			// TaskCallable is wrapped so that it runs only when the result is subscribed.
			case 21:
				Set set = (Set) obj;
				Intrinsics.checkNotNullParameter(set, "chatIds");
				Requests requests = ((ChatPresenter3) this.primary).presenter;
				ForwardMessagesToExt forwardMessagesToExt =
					(ForwardMessagesToExt) this.secondary;
				Set<Integer> messageIds = forwardMessagesToExt.messages;
				ChatPresenter2 chatPresenter2 = (ChatPresenter2) requests;
				chatPresenter2.getClass();
				Intrinsics.checkNotNullParameter(messageIds, "messages");
				final TaskCallable taskCallable = new TaskCallable(messageIds, set, chatPresenter2, 8);
				return com.bumptech.glide.d_2.Q(
					new DeferredCompletable(1, taskCallable), new ForwardMessages(set, forwardMessagesToExt.messages));
			// Updates the chat's last message from a response. A count of 0 returns the ChatInfo
			// in secondary unchanged.
			case 22:
				GenericMessage genericMessage = (GenericMessage) obj;
				Intrinsics.checkNotNullParameter(genericMessage, "resp");
				int messageCount = genericMessage.getChatMessageResponse().getCount();
				ChatInfo currentInfo = (ChatInfo) this.secondary;
				if (messageCount > 0) {
					ChatMessage chatMessage = genericMessage.getChatMessageResponse().getMessage();
					Intrinsics.checkNotNull(chatMessage);
					currentInfo = currentInfo.withLastMessage(((ChatsService) this.primary).toChatMessage(currentInfo, chatMessage));
					// When withLastMessage yields null, the original ChatInfo is returned rather
					// than null.
					if (currentInfo == null) {
						return (ChatInfo) this.secondary;
					}
				}
				return currentInfo;
			// Sends the shared text in secondary to the emitted chat id and then emits that same
			// id.
			case 23:
				int chatId = ((Number) obj).intValue();
				ProviderLookup chatsApi = ((ShareFragment) this.primary).chatTools.chatsService;
				if (chatsApi == null) {
					// This call always throws when the service is not set; the throw that follows
					// only satisfies the compiler.
					Intrinsics.throwUninitializedPropertyAccessException("chatsService");
					throw null;
				}
				String sharedText = (String) this.secondary;
				return ((ChatsService) chatsApi).sendMessage(chatId, -1, sharedText).toSingleDefault(chatId);
			// Handles a push stop request. When true, the mode 0 stop runnable is run through
			// d_2.N with PushDependencies.timeoutMillis, and the mode 1 runnable runs only after
			// that completes. When false, the request is logged and an already-complete
			// completable is returned.
			case 26:
				boolean booleanValue = (Boolean) obj;
				PushDependencies pushCallHandler = (PushDependencies) this.primary;
				Completable completable;
				if (booleanValue) {
					String callId = (String) this.secondary;
					CallStopRunnable stopRunnable = new CallStopRunnable(pushCallHandler, callId, 0);
					completable = com.bumptech.glide.d_2.N(new DeferredCompletable(3, stopRunnable), PushDependencies.timeoutMillis).doOnComplete(new CallStopRunnable(pushCallHandler, callId, 1));
				} else {
					Logger pushLog = pushCallHandler.log;
					String pushTag = PushDependencies.TAG;
					LogLevel pushInfoLevel = LogLevel.Info;
					if (pushLog.level.compareTo(pushInfoLevel) <= 0) {
						pushLog.compositeSink.write(pushInfoLevel, pushTag, "stop PUSH call is ignored because we are registered");
					}
					completable = CompletableConstants.COMPLETE;
				}
				return completable;
			// Appends one page of recordings. A page at least pageSize long means more may follow.
			// For example, with pageSize 20: 20 items leave allLoaded false, append and return
			// TRUE; 7 items set allLoaded true, append and return TRUE; 0 items set it true and
			// return FALSE.
			case 27:
				List nextPage = (List) obj;
				Intrinsics.checkNotNullParameter(nextPage, "nextPage");
				int pageSize =
					((RecordingsSearchParams) this.secondary).pageSize;
				if (nextPage.size() >= pageSize) {
					allLoaded = false;
				}
				RecordingsState recordingsState = (RecordingsState) this.primary;
				recordingsState.allHistoryLoaded = allLoaded;
				if (!nextPage.isEmpty()) {
					// The list is replaced by a new concatenated list rather than modified in
					// place.
					recordingsState.recordings = CollectionsKt.plus((Collection) recordingsState.recordings, (Iterable) nextPage);
					return Boolean.TRUE;
				}
				return Boolean.FALSE;
			// Kind 28 and any kind not listed above move the temporary file in secondary to the
			// emitted target path, logging both paths at Info level, and return the target file.
			default:
				File file = (File) obj;
				Intrinsics.checkNotNullParameter(file, "file");
				Logger uploadLog = (Logger) ((Provider) ((FileUploadWorker) this.primary).log).get();
				String uploadTag = FileUploadWorker.TAG;
				LogLevel uploadInfoLevel = LogLevel.Info;
				LogLevel uploadLevel = uploadLog.level;
				if (uploadLevel.compareTo(uploadInfoLevel) <= 0) {
					StringBuilder renameMessage = new StringBuilder("storing tmp file \"");
					renameMessage.append(((File) this.secondary).getAbsolutePath());
					renameMessage.append("\" as \"");
					renameMessage.append(file.getAbsolutePath());
					renameMessage.append('\"');
					uploadLog.compositeSink.write(uploadInfoLevel, uploadTag, renameMessage.toString());
				}
				((File) this.secondary).renameTo(file);
				return file;
		}
	}

	@Override
	public void onSubscribe(Disposable disposable) {
		// Kind 3 stores the Disposable with replace, which does not dispose any previous one. Kind
		// 14 hands it straight to the wrapped SingleObserver. Other kinds use setOnce, which
		// accepts only the first Disposable.
		switch (this.kind) {
			case 3:
				DisposableHelper.replace((AtomicReference) this.secondary, disposable);
				break;
			case 14:
				((SingleObserver) this.primary).onSubscribe(disposable);
				break;
			default:
				DisposableHelper.setOnce((AtomicReference) this.primary, disposable);
				break;
		}
	}

	@Override
	public void onRemoved(int position, int count) {
		for (int offset = 0; offset < count; offset++) {
			Comparable id = ((ListItem) ((ChatListAdapter) this.secondary).items.get(position + offset)).getId();
			((LinkedHashSet) this.primary).add(id);
		}
	}

	@Override
	public void onInserted(int position, int count) {
	}

	@Override
	public void onMoved(int position, int count) {
	}

	@Override
	public void onChanged(int position, int count, Object payload) {
	}

	/**
	 * The tool type of the first pointer indexes the five slots, matching MotionEvent tool types 0
	 * to 4. A slot that was never filled falls back to secondary.
	 */
	public Object getByToolType(MotionEvent motionEvent) {
		Object value = ((List) this.primary).get(motionEvent.getToolType(0));
		return value == null ? this.secondary : value;
	}

	/**
	 * Accepts an index from 0 to 4, and each slot may be filled only once, since the state check
	 * requires it to still be null.
	 */
	public void setSlot(int index, Object value) {
		CrashReporter.checkArgument(index >= 0 && index <= 4);
		List list = (List) this.primary;
		CrashReporter.checkState(null, list.get(index) == null);
		list.set(index, value);
	}

	@Override
	public void onError(Throwable error) {
		Throwable failure = error;
		// Kind 14 first gives the handler (null, error). If the handler throws a non-fatal error,
		// both errors are sent downstream together as a CompositeException.
		switch (this.kind) {
			case 3:
				((MaybeObserver) this.primary).onError(failure);
				break;
			case 14:
				try {
					((BiConsumer) ((HandlerHolder) this.secondary).handler).accept(null, failure);
				} catch (Throwable handlerError) {
					CrashReporter.throwIfFatal(handlerError);
					failure = new CompositeException(failure, handlerError);
				}
				((SingleObserver) this.primary).onError(failure);
				break;
			default:
				((MaybeObserver) this.secondary).onError(failure);
				break;
		}
	}

	@Override
	public void onSuccess(Object value) {
		// Kind 14 gives the handler (value, null) before passing the value on. If the handler
		// throws a non-fatal error, the observer receives that error instead of the value, and the
		// break skips onSuccess.
		switch (this.kind) {
			case 3:
				((MaybeObserver) this.primary).onSuccess(value);
				break;
			case 14:
				SingleObserver singleObserver = (SingleObserver) this.primary;
				try {
					((BiConsumer) ((HandlerHolder) this.secondary).handler).accept(value, null);
				} catch (Throwable handlerError) {
					CrashReporter.throwIfFatal(handlerError);
					singleObserver.onError(handlerError);
					break;
				}
				singleObserver.onSuccess(value);
				break;
			default:
				((MaybeObserver) this.secondary).onSuccess(value);
				break;
		}
	}

	@Override
	public void head(TreeNode treeNode, int depth) {
		try {
			treeNode.outerHtmlHead((StringBuilder) this.primary, depth, (OutputSettings) this.secondary);
		} catch (IOException e) {
			throw new SerializationException(e);
		}
	}

	@Override
	public void tail(TreeNode treeNode, int depth) {
		// Text nodes are skipped here because they have no closing part to write.
		if (!treeNode.nodeName().equals("#text")) {
			try {
				treeNode.outerHtmlTail((StringBuilder) this.primary, depth, (OutputSettings) this.secondary);
			} catch (IOException e) {
				throw new SerializationException(e);
			}
		}
	}
}
