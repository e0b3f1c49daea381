package app.conference;

import com.telvafen.util.asserts.Asserts;

import app.common.BaseViewModel;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ContactSearchViewModel extends BaseViewModel {
    public final SchedulePresenter2 presenter;
    public final vd.b_2 queryInput;
    public final id.w_2 queryStream;
    public final vd.b_2 resultsSubject;
    public final vd.f_2 searchTriggers;
    public final id.q1_2 resultsPublisher;
    public final id.e0_2 searchResults;
    public final id.f1_2 filteredResults;

    public ContactSearchViewModel(SchedulePresenter2 presenter, Asserts asserts) {
        super(asserts);
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.presenter = presenter;

        // resultsPublisher is assigned before mapped, because the combining step reads it.
        this.queryInput = vd.b_2.X("");
        x7.e_2 keySelector = bd.f_2.a;
        x7.e_2 comparer = bd.f_2.h;
        this.queryStream = new id.w_2(this.queryInput, keySelector, comparer, 0);

        this.resultsSubject = vd.b_2.W();

        this.searchTriggers = new vd.f_2();

        id.q_2 stream = new id.q_2(this.searchTriggers, 1);

        // The results subject goes through the same keySelector and comparer pair as the query
        // stream.
        id.q1_2 map = new id.w_2(this.resultsSubject, keySelector, comparer, 0).M(new SearchResultMapper(this, 0)).F();
        subscribeAndDispose(map);
        this.resultsPublisher = map;

        // Combines the raw subject with the mapped publisher, then applies organizerAndEmpty and
        // ignoreResult in that order.
        id.l0_2 mapped = Observable.j(this.resultsSubject, this.resultsPublisher, pd.a_2.c)
                .t(ScheduleFunctions.organizerAndEmpty)
                .A(ScheduleFunctions.ignoreResult);

        this.searchResults = new id.e0_2(mapped);

        SearchResultMapper triggerMapper = new SearchResultMapper(this, 1);
        id.l0_2 mapped2 = new id.l0_2(stream, triggerMapper, 2);

        // Search triggers pass through SearchResultMapper kind 1 before being shared into
        // filteredResults.
        id.f1_2 share = new id.f1_2(mapped2);
        subscribeAndDispose(share);

        this.filteredResults = share;
    }
}
