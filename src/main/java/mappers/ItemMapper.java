package mappers;

import app.chatlist.AssertedCache;
import app.chatlist.ChatListLoader;
import app.chatlist.ChatListOps;
import app.chatlist.ChatListPresenter;
import app.chatlist.ChatListService;
import app.chatlist.ChatStore;
import app.push.ConferenceMapper;
import app.util.CommonUtils;
import app.work.WorkTaskHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Triple;
import kotlin.Unit;

import lang.ChatListState;

/**
 * Kind 16: the chat list for (archived, search text, reload): each new own extension number
 * starts a fresh store whose pages load first at once and then on each load-more signal
 * while history remains; each loaded page (ChatListData), then each server update of it, becomes
 * the list rows (WorkTaskHelper 9).
 */
public final class ItemMapper implements Function {
    public final ChatListPresenter presenter;
    public final Observable loadMore;
    public final AssertedCache asserts;
    public final int kind;

    public ItemMapper(ChatListPresenter presenter, Observable loadMore, AssertedCache asserts, int kind) {
        this.presenter = presenter;
        this.loadMore = loadMore;
        this.asserts = asserts;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        Triple triple = (Triple) value;
        boolean archived = (Boolean) triple.getFirst();
        String query = (String) triple.getSecond();
        ChatListService service = presenter.chatPager;
        Observable myNumbers = CommonUtils.observeStatusEvents(presenter.myPhoneController).map(ConferenceMapper.EXTENSION_NUMBER).distinctUntilChanged();
        Observable pages = myNumbers.switchMap(myNumber -> {
            ChatListState state = new ChatListState();
            Observable more = loadMore.filter(signal -> !state.historyLoaded);
            ChatStore store = new ChatStore(service.context, (String) myNumber, archived);
            ChatListLoader loader = new ChatListLoader(store, service, query, archived);
            return Observable.merge(Observable.just(Unit.INSTANCE), more)
                    .switchMapMaybe(signal -> (io.reactivex.rxjava3.core.MaybeSource) loader.invoke(signal))
                    .switchMap(loaded -> ((Observable) new app.tasks.Dispatcher(service, 10, state).apply(loaded))
                            .startWithItem(ChatListOps.CHAT_PAGE.apply(loaded)));
        });
        return pages.switchMap(new WorkTaskHelper(presenter, query, loadMore, asserts, 9));
    }
}
