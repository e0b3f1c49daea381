package paging;

import app.imaging.Quadruple;
import app.recordings.RecordingsPresenter;
import app.recordings.RecordingsSearchParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Maps one search (profile, refresh, text, filter) to its growing list of recordings: the first
 * page at once, the next page on each load-more request, and a reload after each delete.
 */
public final class PagingMapper implements Function {
    public final int pageSize;
    public final RecordingsPresenter presenter;
    public final ObservableSource loadMoreRequests;
    public final ObservableSource deleteEvents;

    public PagingMapper(int pageSize, RecordingsPresenter presenter, ObservableSource loadMoreRequests, ObservableSource deleteEvents) {
        this.pageSize = pageSize;
        this.presenter = presenter;
        this.loadMoreRequests = loadMoreRequests;
        this.deleteEvents = deleteEvents;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object query) {
        // (profile change, refresh, search text, filter value)
        Quadruple search = (Quadruple) query;
        RecordingsSearchParams params = new RecordingsSearchParams(pageSize, search.third.toString(), Boolean.TRUE.equals(search.fourth));
        return Observable.wrap(deleteEvents).startWithItem(Unit.INSTANCE).switchMap(deleted -> {
            List loaded = new ArrayList();
            // Set once a page comes back short: there is nothing more to load.
            boolean[] complete = {false};
            return Observable.wrap(loadMoreRequests).startWithItem(Unit.INSTANCE)
                    .filter(more -> !complete[0])
                    .concatMapSingle(more -> presenter.loadPage(params, loaded.size()).map(page -> {
                        List items = (List) page;
                        complete[0] = items.size() < pageSize;
                        loaded.addAll(items);
                        return new ArrayList(loaded);
                    }));
        }).switchMap(list -> presenter.listItems((List) list));
    }
}
