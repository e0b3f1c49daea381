/*
 * Rx Function bound to a ContactSearchViewModel, with its behavior fixed by the kind given at
 * construction. Kind 0 maps an enabled flag to a stream: it takes the view model's schedule
 * presenter, which must be a ScheduleListPresenter, and switch-maps a stream derived from its
 * profile registry into a ConferenceLoadMapper given the search-text stream and the flag. Any
 * other kind turns a list of DeleteScheduleRequest items into one deletion per item on the
 * presenter's service. It combines them into a Single mapped by ScheduleFunctions.listToResult and
 * wraps that in a ScheduleListObservable.
 */
package app.conference;

import app.dispatch3.MultiFunction;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.MappedObservable;
import id.ObservableWrapper;
import app.tasks.ScheduleEntryMapper;
import operators.FlatMapOperation;
import app.dispatch2.ScheduleListObservable;
import com.telvafen.sipphone.conference.DeleteScheduleRequest;
import com.telvafen.sipphone.conference.ScheduleIdentity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchResultMapper implements io.reactivex.rxjava3.functions.Function {

    public final int $arity;
    public final ContactSearchViewModel presenter;

    public SearchResultMapper(ContactSearchViewModel contactSearchViewModel, int kind) {
        this.$arity = kind;
        this.presenter = contactSearchViewModel;
    }

    @Override
    public final Object apply(Object value) {
        ContactSearchViewModel contactSearchViewModel = this.presenter;
        ScheduleIdentity s2;
        switch (this.$arity) {
            case 0:
                Boolean enabled = (Boolean) value;
                SchedulePresenter2 schedulePresenter = contactSearchViewModel.schedulePresenter;
                runtime.Intrinsics.checkNotNull(enabled);
                boolean enabledBool = enabled.booleanValue();
                ScheduleListPresenter schedulePresenterImpl = (ScheduleListPresenter) schedulePresenter;
                // getClass() dereferences the presenter, so a null presenter throws
                // NullPointerException here, before any stream is built.
                schedulePresenterImpl.getClass();
                MappedObservable searchTextStream = contactSearchViewModel.searchTextStream;
                runtime.Intrinsics.checkNotNullParameter(searchTextStream, "searchTextStream");
                // switchMap drops the inner stream for the previous upstream value whenever a new
                // one arrives, so only the latest profile value feeds results.
                return com.bumptech.glide.c_2.n0(schedulePresenterImpl.profileRegistry).switchMap(new ConferenceLoadMapper(schedulePresenterImpl, searchTextStream, enabledBool, 2));
            default:
                List list2 = (List) value;
                runtime.Intrinsics.checkNotNull(list2);
                Iterable list = (Iterable) list2;
                ArrayList list3 = new ArrayList(collections.CollectionUtils.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    DeleteScheduleRequest request = (DeleteScheduleRequest) it.next();

                    ScheduleListPresenter listPresenter = (ScheduleListPresenter) contactSearchViewModel.schedulePresenter;
                    listPresenter.getClass();
                    runtime.Intrinsics.checkNotNullParameter(request, "item");
                    s2 = request.getScheduleIdentity();
                    // Each request deletes by its own schedule identity, and each gets its own
                    // service call.
                    io.reactivex.rxjava3.core.Observable em = listPresenter.service.deleteSchedule(s2);
                    ObservableWrapper ws = new ObservableWrapper(em);
                    MultiFunction handler = new MultiFunction(listPresenter, 12, request);
                    // The handler gets both the presenter and the request, and thenReturn ties
                    // each element's result to the request it deleted.
                    list3.add(new FlatMapOperation(ws, 5, handler).thenReturn(request));
                }
                io.reactivex.rxjava3.core.Single gathered = com.bumptech.glide.d_2.S(list3).map(ScheduleFunctions.listToResult);
                return new ScheduleListObservable(gathered, new ScheduleEntryMapper(27), null, 3);
        }
    }
}
