/*
 * Builds the chat list's shared reactive streams once, in the constructor, from the chats service,
 * the profile registry and the phone controller. It also offers a helper that turns a list of
 * chats into one stream of rows. The current profile is deduplicated, mapped by ChatsMapper kind 1
 * and replayed to form searchStream; loadMoreStream and the deduplicated itemsStream are derived
 * from it by chained maps. The archived stream follows the session state, switching to a new inner
 * stream on each change, and replays its latest value. The profile, paging and refresh streams
 * come straight from the chats service.
 */
package app.chatlist;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.viewholders.ChatsLambda;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.widget.SearchLayoutView;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatEventMapper;
import app.chat.ChatsService;
import app.chat.ProviderLookup;

import app.contacts.DataSource;

import app.chat3.ChatUserPictureService;

import app.util.CommonUtils;

public final class ChatListPresenter {

    public static final String TAG = "VoipApp.".concat("ChatListPresenter");

    /**
     * Starting value with an empty list rather than null, unlike ChatListResult.EMPTY, which has
     * null items and the progress mode.
     */
    public static final ChatListResult DEFAULT_VALUE = new ChatListResult(kotlin.collections.EmptyList.INSTANCE, SearchLayoutView.ViewMode.NoProfileMessage);

    public final ChatListService chatPager;
    public final ProviderLookup chatService;
    public final DataSource contactsService;
    public final ChatUserPictureService chatUserPictureService;
    public final IMyPhoneController myPhoneController;
    public final ChatCache chatListCache;
    public final Asserts asserts;
    public final Observable loadMoreStream;
    public final Observable refreshStream;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount searchStream;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged itemsStream;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount archivedStream;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged pagingStream;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged profileStream;

    public final SchedulerProvider schedulers;
    public final Hilt_App context;

    public ChatListPresenter(Hilt_App context, ChatListService chatPager, ProviderLookup chatService, SchedulerProvider schedulers, ChatUserPictureService chatUserPictureService, IMyPhoneController myPhoneController, DataSource contactsService, ChatCache chatListCache, Asserts asserts, ProfileRegistry profileRegistry) {
        this.chatPager = chatPager;
        this.chatService = chatService;
        this.schedulers = schedulers;
        this.chatUserPictureService = chatUserPictureService;
        this.myPhoneController = myPhoneController;
        this.contactsService = contactsService;
        this.chatListCache = chatListCache;
        this.asserts = asserts;

        le.h_2.e(context, "context");
        le.h_2.e(chatService, "chatService");
        le.h_2.e(schedulers, "schedulers");
        le.h_2.e(chatUserPictureService, "chatUserPictureService");
        le.h_2.e(myPhoneController, "myPhoneController");
        le.h_2.e(contactsService, "contactsService");
        le.h_2.e(chatListCache, "chatListCache");
        le.h_2.e(asserts, "asserts");
        le.h_2.e(profileRegistry, "profileRegistry");

        this.context = context;

        // The constructor requires the lookup to be a ChatsService; any other implementation fails
        // this cast.
        ChatsService c = (ChatsService) chatService;

        // switchMap drops the inner stream of the previous session state as soon as a new state
        // arrives, so only the latest state's events pass.
        io.reactivex.rxjava3.observables.ConnectableObservable sessionStream = CommonUtils.observeSessionState(c.myPhoneController).switchMap(new ChatEventMapper(c, 5)).replay(1);
        this.archivedStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(sessionStream);

        ChatListOps chatListOps = ChatListOps.UNKNOWN_ID_FILTER;

        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount profiles = profileRegistry.currentProfile;
        // Throws NullPointerException at once when the registry holds no current-profile stream.
        profiles.getClass();
        x7.e_2 sharedFunction = bd.f_2.a;

        // Repeated profiles, as judged with UNKNOWN_ID_FILTER, are dropped before mapping, so
        // ChatsMapper kind 1 runs only on a change; the result is replayed to late subscribers.
        io.reactivex.rxjava3.observables.ConnectableObservable searchSource = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(profiles, sharedFunction, chatListOps).map(new ChatsMapper(this, 1)).replay(1);
        this.searchStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(searchSource);

        this.loadMoreStream = searchStream.map(ChatListOps.OPTIONAL_VALUE);
        Observable presentStream = loadMoreStream.map(ChatListOps.IS_PRESENT);
        // Emits only when the mapped value differs from the previous one.
        this.itemsStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(presentStream, sharedFunction, bd.f_2.h);
        this.profileStream = CommonUtils.observeViewState(c.myPhoneController);
        this.pagingStream = c.observeChats();
        this.refreshStream = c.chatStream;
    }

    /**
     * An empty list gives a single empty list at once, because combineLatest over zero sources
     * would complete without emitting. Otherwise each chat becomes its own stream through
     * ChatsLambda kind 9 bound to eventStream. combineLatest then joins them with CHAT_LIST only
     * after every chat stream has emitted once, and again whenever any of them emits; with 3
     * chats, the first output waits for all 3.
     */
    public static final Observable observeItems(ChatListPresenter r, List list, io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount eventStream) {
        r.getClass();
        Observable observable;
        if (list.isEmpty()) {
            observable = Observable.just(kotlin.collections.EmptyList.INSTANCE);
        } else {
            ChatsLambda itemMapper = new ChatsLambda(r, 9, eventStream);
            Iterable iterable = (Iterable) list;
            ArrayList itemStreams = new ArrayList<>(yd.o_2.L(iterable, 10));

            for (Object item : iterable) {
                itemStreams.add(itemMapper.invoke(item));
            }

            observable = Observable.combineLatest(itemStreams, ChatListOps.CHAT_LIST);
        }
        
        return observable;
    }

    /** The list rows of the chats (observeItems, by the name the chats mapper uses). */
    public static final Observable mapItems(ChatListPresenter r, List list, io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount eventStream) {
        return observeItems(r, list, eventStream);
    }
}
