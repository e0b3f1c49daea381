package q9;

import app.conference.ConferenceLoadMapper;
import app.conference.ScheduleFunctions;
import app.conference.ScheduleListPresenter;
import app.dispatch2.ScheduleListObservable;
import app.dispatch3.MultiFunction;
import app.tasks.ScheduleEntryMapper;

import com.telvafen.sipphone.conference.DeleteScheduleRequest;
import com.telvafen.sipphone.conference.ScheduleListViewModel;

import id.ObservableWrapper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import observables.MappedObservable;

import operators.FlatMapOperation;

/**
 * The schedule list view model's functions (as app.conference.SearchResultMapper serves the
 * screen's copy): 0 the active-only flag into the schedules of the latest profiles, filtered by
 * the search text; 1 a list of delete requests into one delete result.
 */
public final class a1_2 implements Function {
    public final ScheduleListViewModel viewModel;
    public final int kind;

    public a1_2(ScheduleListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        ScheduleListPresenter presenter = viewModel.presenter;
        if (kind == 0) {
            boolean activeOnly = (Boolean) value;
            MappedObservable searchText = new MappedObservable(viewModel.searchQuery, bd.f_2.a, bd.f_2.h, 0);
            return presenter.profiles.switchMap(new ConferenceLoadMapper(presenter, searchText, activeOnly, 2));
        }
        ArrayList deletes = new ArrayList();
        for (Object item : (List) value) {
            DeleteScheduleRequest request = (DeleteScheduleRequest) item;
            // Each delete ends by emitting its request, so results match back to requests.
            ObservableWrapper deleted = new ObservableWrapper(presenter.service.deleteSchedule(request.getScheduleIdentity()));
            deletes.add(new FlatMapOperation(deleted, 5, new MultiFunction(presenter, 12, request)).thenReturn(request));
        }
        Single gathered = com.bumptech.glide.d_2.S(deletes).map(ScheduleFunctions.listToResult);
        return new ScheduleListObservable(gathered, new ScheduleEntryMapper(27), null, 3);
    }
}
