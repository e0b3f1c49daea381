/*
 * View model for a chat screen, built from RxJava subjects that accept user requests and shared
 * streams that carry results. Each request subject (forward, remove, resend, share, input) is
 * mapped by a ConversationMapper with its own selector. The result then passes through
 * bindStream's DialerCallbacks and is shared through a RefCount. Everything tied to the chat waits
 * for chatSubject to receive its value. The constructor holds one subscription to most shared
 * streams in disposables so that they stay connected. SMS events and sending are forwarded to a
 * delegate.
 */
package app.chat;

import app.common.BaseViewModel;
import app.dispatch4.ChatRepository;
import app.dispatch4.SmsChatViewModel;
import app.imaging.ValueMapper;
import app.util.CommonUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.util.asserts.Asserts;
import io.reactivex.rxjava3.core.Observable;
import le.h_2;

import java.util.List;
import java.util.Optional;

public final class ChatPresenter3 extends BaseViewModel implements SmsChatViewModel {

   public final Requests presenter;
   public final Logger log;
   public final Asserts asserts;
   public final ChatDraftsService chatDraftsService;
   public final ComposerState inputField;
   public final ChatMessageQueue messagesState;
   public final ChatPresenter reactionsUseCase;
   public final MessageListPresenter chatMessagesUseCase;
   /**
    * Both events() and sendSms(...) forward to this delegate.
    */
   public final androidx.lifecycle.a1_2 smsDelegate;

   /**
    * Starts as the empty list and is not reassigned in this constructor.
    */
   public List items;
   public final ValueMapper valueMapper;
   public final io.reactivex.rxjava3.subjects.BehaviorSubject selection;
   /** The draft's attachment, reply or edited message (empty: none), under the name the fragment and ConversationMapper read. */
   public final io.reactivex.rxjava3.subjects.BehaviorSubject draftState;
   /** The draft again, under the names the Java handlers use (ChatEventHandler, ChatFragmentAction, ActionConsumer). */
   public final io.reactivex.rxjava3.subjects.BehaviorSubject contactSubject;
   public final io.reactivex.rxjava3.subjects.BehaviorSubject attachmentSubject;
   /**
    * The start value (empty list, false) means each subscriber receives a pair at once.
    */
   public final io.reactivex.rxjava3.subjects.BehaviorSubject listState;
   public final io.reactivex.rxjava3.subjects.PublishSubject shareRequests;
   /**
    * A SingleSubject delivers one value, so the chat is set once and later values are ignored.
    */
   public final io.reactivex.rxjava3.subjects.SingleSubject chatSubject;
   public final io.reactivex.rxjava3.subjects.PublishSubject forwardToChatRequests;
   public final io.reactivex.rxjava3.subjects.PublishSubject forwardToExtensionRequests;
   public final io.reactivex.rxjava3.subjects.PublishSubject removeRequests;
   public final io.reactivex.rxjava3.subjects.PublishSubject resendRequests;
   public final io.reactivex.rxjava3.subjects.BehaviorSubject index;
   public final io.reactivex.rxjava3.subjects.PublishSubject inputRequests;
   /** Files picked to be sent together, as (uris, send option) pairs. */
   public final io.reactivex.rxjava3.subjects.PublishSubject filesSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
   /**
    * Replays the latest chat to late subscribers, and itemsStream, historyState and statusStream
    * all derive from it.
    */
   public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount chatStream;
   public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount itemsStream;
   public Object lastItems;
   public final Observable forwardResults;
   public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount actionResults;
   public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount statusStream;
   /** The reasons to leave the chat screen (the chat was archived, deleted or closed), logged once each. */
   public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount leaveChatScreen;
   /** The failures of forward, resend and remove requests. */
   public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount errors;
   public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount shareResults;
   public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged inputFieldLabel;
   public final io.reactivex.rxjava3.core.Flowable inputFlowable;
   /** The chat shown, on each change (the chat stream's NewInfo chats; the latest one replayed to each new subscriber). */
   public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount historyState;
   /** The message queue (messagesState, by the name the chat screen's handlers read). */
   public final ChatMessageQueue messageState;
   /** The id of the message being edited (index; -1: none), by the name the chat screen's handlers use. */
   public final io.reactivex.rxjava3.subjects.BehaviorSubject selectedIndex;

   public ChatPresenter3(Requests presenter, Logger log, Asserts asserts, ChatDraftsService chatDraftsService, ComposerState inputField, ChatMessageQueue messagesState, ChatPresenter reactionsUseCase, MessageListPresenter chatMessagesUseCase, ChatRepository smsPresenter) {
      super(asserts);
      h_2.e(presenter, "presenter");
      h_2.e(log, "log");
      h_2.e(asserts, "asserts");
      h_2.e(chatDraftsService, "chatDraftsService");
      h_2.e(inputField, "inputField");
      h_2.e(messagesState, "messagesState");
      h_2.e(reactionsUseCase, "reactionsUseCase");
      h_2.e(chatMessagesUseCase, "chatMessagesUseCase");
      h_2.e(smsPresenter, "smsPresenter");
      this.presenter = presenter;
      this.log = log;
      this.asserts = asserts;
      this.chatDraftsService = chatDraftsService;
      this.inputField = inputField;
      this.messagesState = messagesState;
      this.messageState = messagesState;
      this.reactionsUseCase = reactionsUseCase;
      this.chatMessagesUseCase = chatMessagesUseCase;
      this.smsDelegate = new androidx.lifecycle.a1_2(smsPresenter);
      kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
      this.items = emptyList;
      this.valueMapper = new ValueMapper(4);
      // draftState, contactSubject and attachmentSubject receive this same instance. A value
      // pushed under any of the names reaches subscribers of all of them, and every subscriber
      // first sees Optional.empty.
      this.selection = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Optional.empty());
      this.draftState = this.selection;
      this.contactSubject = this.selection;
      this.attachmentSubject = this.selection;
      Boolean initialFlag = Boolean.FALSE;
      this.listState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(new kotlin.Pair(emptyList, initialFlag));
      this.shareRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
      this.chatSubject = io.reactivex.rxjava3.subjects.SingleSubject.create();
      // All chat-dependent streams start from chatSingle, so none of them emits before chatSubject
      // receives a value.
      io.reactivex.rxjava3.core.Single chatSingle = new jd.b_2(this.chatSubject);
      this.forwardToChatRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
      this.forwardToExtensionRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
      this.removeRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
      this.resendRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
      this.index = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(-1);
      this.selectedIndex = this.index;
      ConversationMapper forwardToChatMapper = new ConversationMapper(this, 7);
      // Forward to chat uses selector 7 and forward to extension uses 8. Removal uses 3, resend 6,
      // share 9, input 5 and the chat stream 4. Selectors 0, 1 and 2 drive the one-off
      // subscriptions at the end.
      io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach forwardToChatStream = this.bindStream(new id.l0_2(this.forwardToChatRequests, forwardToChatMapper, 2), ParticipantsAction.FORWARD_TO_CHAT);
      id.f1_2 forwardToChatPublished = new id.f1_2(forwardToChatStream);
      // id.f1_2 fills the ConnectableObservable slot that ObservableRefCount requires, so every
      // subscriber shares one run of the mapper and of DialerCallbacks.
      Observable forwardToChat = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(forwardToChatPublished);
      ConversationMapper forwardToExtensionMapper = new ConversationMapper(this, 8);
      io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach forwardToExtensionStream = this.bindStream(new id.l0_2(this.forwardToExtensionRequests, forwardToExtensionMapper, 2), ParticipantsAction.FORWARD_TO_EXTENSION);
      id.f1_2 forwardToExtensionPublished = new id.f1_2(forwardToExtensionStream);
      Observable forwardToExtension = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(forwardToExtensionPublished);
      this.inputRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
      // replay(1) under RefCount runs the chat mapping once and hands its latest item to each new
      // subscriber. The two streams below build on that shared run instead of starting their own.
      io.reactivex.rxjava3.observables.ConnectableObservable chatShared = chatSingle.flatMapObservable(new ConversationMapper(this, 4)).replay(1);
      this.chatStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(chatShared);
      io.reactivex.rxjava3.observables.ConnectableObservable itemsShared = com.bumptech.glide.d_2.B(this.chatStream, MappingFunction.TO_NEW_MESSAGES).replay(1);
      this.itemsStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(itemsShared);
      this.historyState = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(com.bumptech.glide.d_2.B(this.chatStream, MappingFunction.NEW_INFO_CHAT).replay(1));
      this.lastItems = emptyList;
      ConversationMapper removeMapper = new ConversationMapper(this, 3);
      io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach removeStream = this.bindStream(new id.l0_2(this.removeRequests, removeMapper, 2), ParticipantsAction.ADD_PARTICIPANTS);
      id.f1_2 removePublished = new id.f1_2(removeStream);
      Observable removeResults = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(removePublished);
      ConversationMapper resendMapper = new ConversationMapper(this, 6);
      io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach resendStream = this.bindStream(new id.l0_2(this.resendRequests, resendMapper, 2), ParticipantsAction.DELETE_PARTICIPANTS);
      id.f1_2 resendPublished = new id.f1_2(resendStream);
      Observable resendResults = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(resendPublished);
      // Not shared itself, so each subscriber subscribes to both forward RefCounts, which are
      // already shared.
      this.forwardResults = Observable.merge(forwardToExtension, forwardToChat);
      Observable actionEvents = Observable.merge(com.bumptech.glide.d_2.B(this.forwardResults, MappingFunction.UNWRAP_RESULT), com.bumptech.glide.d_2.B(resendResults, MappingFunction.UNWRAP_SEND_RESULT), com.bumptech.glide.d_2.B(removeResults, MappingFunction.UNWRAP_LOAD_RESULT));
      id.f1_2 actionPublished = new id.f1_2(actionEvents);
      // errors is the same instance. Nothing subscribes to it here, so it connects only when a
      // consumer subscribes.
      this.actionResults = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(actionPublished);
      this.errors = this.actionResults;
      hd.i statusTexts = com.bumptech.glide.d_2.B(this.chatStream, MappingFunction.TO_LEAVE_MESSAGE);
      x7.e_2 keySelector = bd.f_2.a;
      // Consecutive equal leave messages, as judged by bd.f_2's key and comparer, are dropped.
      // ChatRemovalHandler(this, 1) therefore runs once per change, and replay(1) lets a screen
      // that subscribes later still get the last reason.
      io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged distinctStatus = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(statusTexts, keySelector, bd.f_2.h);
      ChatRemovalHandler statusHandler = new ChatRemovalHandler(this, 1);
      io.reactivex.rxjava3.functions.Consumer emptyConsumer = bd.f_2.d;
      io.reactivex.rxjava3.functions.Action emptyAction = bd.f_2.c;
      io.reactivex.rxjava3.observables.ConnectableObservable statusShared = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(distinctStatus, statusHandler, emptyConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).replay(1);
      this.statusStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(statusShared);
      this.leaveChatScreen = this.statusStream;
      ConversationMapper shareMapper = new ConversationMapper(this, 9);
      io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach shareStream = this.bindStream(new id.l0_2(this.shareRequests, shareMapper, 2), ParticipantsAction.SHARE_RESULT);
      id.f1_2 sharePublished = new id.f1_2(shareStream);
      this.shareResults = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(sharePublished);
      // This is the same object as inputField.chatIdLabel, not a copy built here.
      this.inputFieldLabel = inputField.chatIdLabel;
      ConversationMapper inputMapper = new ConversationMapper(this, 5);
      // Input requests go through mapper 5 and reach the screen as a Flowable via the base class
      // helper.
      this.inputFlowable = BaseViewModel.toFlowableWithBackpressure(this, new id.l0_2(this.inputRequests, inputMapper, 1), 0, 3);
      // Holding one subscription keeps each RefCount connected for as long as the disposable
      // lives. Request side effects then run even when no screen is observing, and later
      // subscribers join the same connection.
      CommonUtils.addDisposable(this.disposables, forwardToChat.subscribe());
      CommonUtils.addDisposable(this.disposables, forwardToExtension.subscribe());
      CommonUtils.addDisposable(this.disposables, resendResults.subscribe());
      CommonUtils.addDisposable(this.disposables, removeResults.subscribe());
      CommonUtils.addDisposable(this.disposables, this.statusStream.subscribe());
      CommonUtils.addDisposable(this.disposables, this.itemsStream.subscribe());
      CommonUtils.addDisposable(this.disposables, this.shareResults.subscribe());
      CommonUtils.addDisposable(this.disposables, chatSingle.flatMapObservable(new ConversationMapper(this, 0)).subscribe());
      ConversationMapper chatCompletionMapper = new ConversationMapper(this, 1);
      CommonUtils.addDisposable(this.disposables, new ed.b_2(chatSingle, 5, chatCompletionMapper).subscribe());
      ChatRemovalHandler indexHandler = new ChatRemovalHandler(this, 0);
      // BehaviorSubject gives its current value on subscribe, so ChatRemovalHandler(this, 0) sees
      // the initial -1 first and then each new index.
      CommonUtils.addDisposable(this.disposables, new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(this.index, indexHandler, emptyConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).subscribe());
      ConversationMapper chatIdMapper = new ConversationMapper(this, 2);
      Observable chatIdResult = inputField.chatIdResult;
      CommonUtils.addDisposable(this.disposables, new id.n0_2(chatIdResult, chatIdMapper).subscribe());
   }

   /**
    * Wraps source in doOnEach, with DialerCallbacks(this, action) as the per-item handler. The
    * action is the ParticipantsAction constant the caller names. Items pass through unchanged, so
    * callers can still map or merge them afterwards.
    */
   public final io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach bindStream(id.l0_2 source, kotlin.jvm.functions.Function0 action) {
      DialerCallbacks callbacks = new DialerCallbacks(this, action);
      io.reactivex.rxjava3.functions.Consumer emptyConsumer = bd.f_2.d;
      io.reactivex.rxjava3.functions.Action emptyAction = bd.f_2.c;
      return new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(source, callbacks, emptyConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
   }

   @Override
   public Observable events() {
      return this.smsDelegate.events();
   }

   @Override
   public void sendSms(String number, String name, boolean flag) {
      h_2.e(number, "number");
      h_2.e(name, "name");
      // number and name are checked for null before the delegate sees them.
      this.smsDelegate.sendSms(number, name, flag);
   }
}
