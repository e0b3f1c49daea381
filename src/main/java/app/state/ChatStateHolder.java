package app.state;

import app.chat.ChatEventHandler2;
import app.chat.ChatInfo;
import app.chat.ContactsFlowMapper;
import app.chat.HistoryState;
import app.chat.ListHint;
import app.chat.ListPairMapper;
import app.chat.MappingFunction;
import app.chat.MessageListPresenter;
import app.tasks.Dispatcher;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * What the message list keeps to snapshot its chat into the cache: the cache, the message queue and the latest chat info.
 * Class id 22 (presenter, chats, events): for the first chat of the list, its page states applied
 * to the queue, as (items, hint) pairs; see {@link #apply}.
 */
public final class ChatStateHolder implements Function {
    public final Object source;
    public final Object messagesState;
    public Object chat;
    public final Object events;
    public final int classId;

    public ChatStateHolder(Object source, Object messagesState) {
        this.source = source;
        this.messagesState = messagesState;
        this.events = null;
        this.classId = -1;
    }

    public ChatStateHolder(Object source, Object chats, Object events, int classId) {
        this.source = source;
        this.messagesState = chats;
        this.events = events;
        this.classId = classId;
    }

    /**
     * The list asks for the cached chat first, then an older page for each load-more request and a
     * refresh for each later chat info (a new session or changed chat) and each reload request; each request's states, and
     * the new messages of the chat's events and the server's progress of its files once the queue has its bottom, are applied in turn with
     * whether the list rests at its last item (one that comes before, which the first page may have been answered without, asks for a
     * refresh); each resulting hint, and each change of the chat's file downloads, rebuilds the items. The list counts as loading while a
     * request runs (it ends before the next queued request starts).
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object value) {
        MessageListPresenter presenter = (MessageListPresenter) source;
        ChatInfo chat = (ChatInfo) value;
        Dispatcher request = new Dispatcher(presenter, 19, chat);
        app.chat.ChatsService service = (app.chat.ChatsService) presenter.presenter.chatService;
        Observable fileProgress = service.myPhoneController.getStatusFlow().filter(new com.telvafen.sipphone.dialer.DialerCallMapper(chat.chatId, 6))
                .map(new app.chat.ChatEventMapper(service, 1)).map(app.chat.SmsFunctions.toFolderChange);
        Observable changes = Observable.merge(com.bumptech.glide.d_2.B(Observable.wrap((ObservableSource) events), MappingFunction.TO_NEW_MESSAGES), fileProgress);
        Observable intents = Observable.merge(presenter.sendEnabled.map(signal -> HistoryState.History),
                Observable.wrap((ObservableSource) messagesState).skip(1).map(info -> HistoryState.Refresh),
                presenter.reloadSubject.map(reload -> HistoryState.Refresh),
                changes.filter(change -> !presenter.messagesState.hasBottom).map(change -> HistoryState.Refresh))
                .startWithItem(HistoryState.Initial);
        Observable loaded = intents.concatMap(intent -> Observable.wrap((ObservableSource) request.apply(intent))
                .doOnSubscribe(d -> presenter.isLoadingSubject.onNext(Boolean.TRUE))
                .doOnTerminate(() -> presenter.isLoadingSubject.onNext(Boolean.FALSE)))
                .withLatestFrom(presenter.atBottomSubject, Pair::new);
        Observable updates = changes.withLatestFrom(presenter.atBottomSubject, Pair::new)
                .filter(new ChatEventHandler2(presenter, 1));
        // The chat's file downloads: each change draws the items again (a fetched file becomes openable).
        app.chat2.ChatDownloadController downloads = (app.chat2.ChatDownloadController) presenter.presenter.chatDownloadManager;
        Observable progress = ((Observable) ((app.common.DownloadWorkManager) downloads.downloadManager).executor.getValue())
                .map(chatsync.UpdateMapper.INSTANCE).map(new com.google.android.material.bottomsheet.c_2(downloads, chat.chatId, 7))
                .startWithItem(EmptyList.INSTANCE).distinctUntilChanged().replay(1).refCount();
        Observable hints = Observable.merge(loaded, updates)
                .concatMapSingle(new ChatEventHandler2(presenter, 0));
        return Observable.merge(hints.withLatestFrom(progress, (hint, list) -> new Pair(hint, list)),
                progress.skip(1).map(new ListPairMapper(app.chat.ListHintDefaults.NO_CHANGE, 0)))
                .concatMap(new ContactsFlowMapper(presenter, chat, 0));
    }
}
