/*
 * Presenter that wires the RxJava streams of one chat's message list. Subjects receive page,
 * loading, scroll, refresh and reload events, and the constructor derives shared page-state, load
 * and send streams from them and from the chat cache. The load stream waits for the first page
 * from the shared pages stream, then switches to per-chat handling. On dispose, if the newest
 * messages are loaded, it sends a trimmed snapshot of the list and of pending messages to the
 * cache before the base request is disposed.
 */
package app.chat;

import app.chat3.CachedChat;
import app.chat3.ChatMessagesCache;
import app.chat3.ChatMessagesSource;
import app.core.BaseRequest;
import app.core2.LogLevel;
import dagger.hilt.android.ViewModelLifecycle;
import app.state.ChatStateHolder;
import app.tasks.CacheLoader;
import app.util.CommonUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;
import io.reactivex.rxjava3.core.Observable;
import le.Intrinsics;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;

import java.util.LinkedList;
import java.util.List;

public final class MessageListPresenter extends BaseRequest {
  /**
   * Evaluates to "VoipApp.MessageListPresenter".
   */
  public static final String TAG = "VoipApp.".concat("MessageListPresenter");

  /** The log tag of this presenter. */
  public final String getTag() {
    return TAG;
  }

  public final ChatStateHolder chatInfoHolder;
  public final Logger log;
  public final ChatPresenter2 presenter;
  public final ChatMessageQueue messagesState;
  public final ChatMessagesSource chatMessagesCache;
  /**
   * Same subject instance as messagesSubjectView; the two fields are two names for one stream.
   */
  public final io.reactivex.rxjava3.subjects.PublishSubject messagesSubject;
  public final io.reactivex.rxjava3.subjects.PublishSubject messagesSubjectView;
  /**
   * Each refresh value switches to a new inner stream, dropping the previous one through the
   * switchMap in the constructor.
   */
  public final BehaviorSubject refreshSubject;
  public final io.reactivex.rxjava3.subjects.PublishSubject pageSubject;
  public final BehaviorSubject loadingSubject;
  public final io.reactivex.rxjava3.subjects.PublishSubject scrollSubject;
  /**
   * Replays the last page state to late subscribers and stays connected upstream while at least
   * one subscriber remains.
   */
  public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount pageStateOutput;
  /**
   * Starts as TRUE, so withLatestFrom in sendEnabled always has a value to pair with.
   */
  public final BehaviorSubject isLoadingSubject;
  /** Whether the message list rests at its last item (the list reports it when a scroll stops). */
  public final BehaviorSubject atBottomSubject = BehaviorSubject.createDefault(Boolean.TRUE);
  /** Requests to refresh the list from the server (the chat screen's reload). */
  public final app.rxsubjects.EventRelay reloadSubject = new app.rxsubjects.EventRelay();
  public final io.reactivex.rxjava3.core.Flowable loadDisposable;
  public final io.reactivex.rxjava3.core.Flowable messagesDisposable;
  public final Observable sendEnabled;
  public final Observable loadingEnabled;

  public MessageListPresenter(ViewModelLifecycle lifecycle, Asserts asserts, Logger log, ChatPresenter2 presenter, ChatMessageQueue messagesState, ChatMessagesSource chatMessagesCache) {
    super(asserts, lifecycle);
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    Intrinsics.checkNotNullParameter(asserts, "asserts");
    Intrinsics.checkNotNullParameter(log, "log");
    Intrinsics.checkNotNullParameter(presenter, "presenter");
    Intrinsics.checkNotNullParameter(messagesState, "messagesState");
    Intrinsics.checkNotNullParameter(chatMessagesCache, "chatMessagesCache");
    this.log = log;
    this.presenter = presenter;
    this.messagesState = messagesState;
    this.chatMessagesCache = chatMessagesCache;
    io.reactivex.rxjava3.subjects.PublishSubject messages = io.reactivex.rxjava3.subjects.PublishSubject.create();
    this.messagesSubject = messages;
    this.messagesSubjectView = messages;
    this.refreshSubject = BehaviorSubject.create();
    this.pageSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    this.loadingSubject = BehaviorSubject.create();
    this.scrollSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    x7.e_2 selector = bd.f_2.a;
    // Consecutive loading values whose selected keys compare equal are dropped.
    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged loadingChanges = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(this.loadingSubject, selector, bd.f_2.h);
    PagingErrorHandler pageHandler = new PagingErrorHandler(this, 9);
    io.reactivex.rxjava3.functions.Consumer defaultConsumer = bd.f_2.d;
    io.reactivex.rxjava3.functions.Action defaultAction = bd.f_2.c;
    // Each distinct loading value first goes to the handler of kind 9, then is filtered before
    // being cached by replay(1).
    io.reactivex.rxjava3.observables.ConnectableObservable pageState = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(loadingChanges, pageHandler, defaultConsumer, defaultAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).filter(SmsFunctions.historyOrSize).replay(1);
    this.pageStateOutput = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(pageState);
    this.isLoadingSubject = BehaviorSubject.createDefault(Boolean.TRUE);
    this.messagesDisposable = toFlowable(this, this.scrollSubject);
    this.chatInfoHolder = new ChatStateHolder(chatMessagesCache, messagesState);
    // The cast assumes the given source is a ChatMessagesCache; any other implementation throws
    // ClassCastException here.
    ChatMessagesCache cache = (ChatMessagesCache) chatMessagesCache;
    CacheLoader loader = new CacheLoader(18, cache);
    io.reactivex.rxjava3.core.Completable cached = new ed.f_2(3, loader);
    // The cache load runs on the Android main thread once subscribed.
    io.reactivex.rxjava3.core.Completable cachedOnMain = cached.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    Observable refreshes = this.refreshSubject.switchMap(new ChatEventHandler2(this, 3));
    io.reactivex.rxjava3.observables.ConnectableObservable initialShared = new hd.a_2(cachedOnMain, 0, refreshes).replay(1);
    // replay(1) with refCount lets both the pages stream and the ChatStateHolder below share one
    // upstream run.
    io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount initial = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(initialShared);
    hd.i mapped = com.bumptech.glide.d_2.B(initial, MappingFunction.TAG_ATTACHMENTS);
    PagingErrorHandler nextHandler = new PagingErrorHandler(this, 1);
    // Each mapped value passes through the kind 1 handler before being replayed.
    io.reactivex.rxjava3.observables.ConnectableObservable pagesShared = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(mapped, nextHandler, defaultConsumer, defaultAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).replay(1);
    io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount pages = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(pagesShared);
    // take hands the first chat on before it lets go of the pages, so the shared chat stream stays connected (no event is lost).
    Observable merged = pages.take(1).flatMap(new ChatStateHolder(this, pages, initial, 22)).switchMap(new ChatEventHandler2(this, 2));
    PagingErrorHandler loadHandler = new PagingErrorHandler(this, 0);
    // Every merged event passes through the kind 0 handler before the stream becomes a Flowable.
    this.loadDisposable = toFlowable(this, new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(merged, loadHandler, defaultConsumer, defaultAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION));
    // Each page event is paired with the latest isLoading value, then filtered and mapped; only
    // page events trigger it, and isLoading changes alone do not.
    this.sendEnabled = this.pageSubject.withLatestFrom(this.isLoadingSubject, ChatRxFunctions.errorMessageMapper).filter(ChatRxFunctions.throwableMapper).map(ChatRxFunctions.flattenList);
    this.loadingEnabled = this.isLoadingSubject.filter(SmsFunctions.requireTrue).map(SmsFunctions.constantUnit);
  }

  @Override // app.core.BaseRequest
  public final void dispose() {
    ChatStateHolder chatStateHolder = this.chatInfoHolder;
    // The snapshot is taken only once a chat is known and the queue holds its newest end;
    // otherwise the cache is left untouched.
    if (((ChatInfo) chatStateHolder.chat) != null && ((ChatMessageQueue) chatStateHolder.messagesState).hasBottom) {
      ChatMessageQueue chatMessageQueue = (ChatMessageQueue) chatStateHolder.messagesState;
      LinkedList linkedList = chatMessageQueue.messages;
      int size = linkedList.size();
      // keep only the newest 26 messages in the cache
      int max = Math.max(0, size - 26);
      ChatInfo chatInfo = (ChatInfo) chatStateHolder.chat;
      if (chatInfo == null) {
        Intrinsics.throwUninitializedPropertyAccessException("chatInfo");
        throw null;
      }
      // For 40 messages max is 14 and subList(14, 40) keeps 26; for 10 messages max is 0 and all
      // stay.
      List messages = yd.m_2.u0((Iterable) linkedList.subList(max, size));
      // Pending messages are kept in full, whatever the trim.
      List optimistic = yd.m_2.u0((Iterable) chatMessageQueue.pendingById.values());
      boolean allLoaded = chatMessageQueue.allLoaded;
      // The snapshot is marked all-loaded only when allLoaded is set and no messages were trimmed.
      // Once older messages are dropped, it no longer holds them.
      if (allLoaded && max == 0) {
        allLoaded = true;
      } else {
        allLoaded = false;
      }
      ChatMessagesSource chatMessagesSource = (ChatMessagesSource) chatStateHolder.source;
      // The chat's profileGuid keys the cache entry.
      String key = chatInfo.profileGuid;
      CachedChat value = new CachedChat(chatInfo, messages, optimistic, allLoaded);
      Pair item = new Pair(key, value);
      ChatMessagesCache chatMessagesCache = (ChatMessagesCache) chatMessagesSource;
      chatMessagesCache.getClass();
      // The pair is pushed into the cache's requests subject; storage happens on the cache's side.
      chatMessagesCache.requests.onNext(item);
    }
    // Base disposal runs last, after the snapshot has been sent.
    super.dispose();
  }

  public final hd.a_2 loadInitialPage(ChatInfo chat) {
    // The key serves as the log tag.
    String key = getKey();
    LogLevel level = LogLevel.Debug;
    Logger logger = this.log;
    if (logger.level.compareTo(level) <= 0) {
      logger.sink.log(level, key, "requesting the initial page");
    }
    id.l0_2 controller = CommonUtils.toObservable(((ChatsService) this.presenter.chatService).myPhoneController);
    // Only the first controller value is used; if the controller stream completes without one, the
    // Maybe completes empty.
    return new hd.a_2(new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe(controller, 0L), 1, new ContactsFlowMapper(this, chat, 1));
  }
}
