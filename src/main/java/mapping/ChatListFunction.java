package mapping;

import app.chatlist.AssertedCache;
import app.chatlist.ChatListCache;
import app.chatlist.ChatListPresenter;
import app.chatlist.ChatListResult;
import app.chatlist.ChatListSaver;
import app.core2.Profile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import kotlin.Triple;
import kotlin.Unit;

import mappers.ItemMapper;

/**
 * The chat list of a profile from its cached copy (an Optional from the chat list cache): the
 * cached list first (the progress state when there is none), then the loaded list rows
 * (ItemMapper 16), each saved back to the cache for the next opening.
 */
public final class ChatListFunction implements Function {
    public final ChatListPresenter presenter;
    public final String text;
    public final boolean archived;
    public final Observable loadMore;
    public final Profile profile;

    public ChatListFunction(ChatListPresenter presenter, String text, boolean archived, Observable loadMore, Profile profile) {
        this.presenter = presenter;
        this.text = text;
        this.archived = archived;
        this.loadMore = loadMore;
        this.profile = profile;
    }

    @Override
    public Object apply(Object value) {
        Optional cached = (Optional) value;
        ChatListCache cache = (ChatListCache) presenter.chatListCache;
        String profileKey = profile.key;
        Observable rows = (Observable) new ItemMapper(presenter, loadMore, new AssertedCache(presenter.asserts), 16)
                .apply(new Triple(archived, text, Unit.INSTANCE));
        return rows.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> new ChatListSaver(cache, profileKey, (ChatListResult) result, archived).run())
                .startWithItem(cached.isPresent() ? cached.get() : ChatListResult.EMPTY);
    }
}
