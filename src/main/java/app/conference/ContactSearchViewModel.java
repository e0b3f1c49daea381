/*
 * Holds the reactive streams for a schedule search and list screen, backed by one
 * SchedulePresenter2 kept under two field names. A text query and an input value enter through
 * BehaviorSubjects and triggers through a PublishSubject; the input feeds a replayed results
 * stream through SearchResultMapper 0, which is then paired with the latest input, and triggers
 * pass through SearchResultMapper 1 into a shared stream. The last four fields expose these same
 * stream objects under other names.
 */
package app.conference;

import com.telvafen.util.asserts.Asserts;

import app.common.BaseViewModel;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ContactSearchViewModel extends BaseViewModel {
    public final SchedulePresenter2 presenter;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject queryInput;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged queryStream;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject resultsSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject searchTriggers;
    public final io.reactivex.rxjava3.observables.ConnectableObservable resultsPublisher;
    public final id.e0_2 searchResults;
    public final id.f1_2 filteredResults;
    public final SchedulePresenter2 schedulePresenter;
    public final id.MappedObservable searchTextStream;
    // The names the schedule list screen uses: the active-only flag in, the schedules and the
    // delete results out, and the list events.
    public final io.reactivex.rxjava3.subjects.BehaviorSubject activeOnlyInput;
    public final io.reactivex.rxjava3.observables.ConnectableObservable meetings;
    public final id.f1_2 deleteResults;
    public final Observable eventStream;

    public ContactSearchViewModel(SchedulePresenter2 presenter, Asserts asserts) {
        super(asserts);
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.presenter = presenter;
        this.schedulePresenter = presenter;

        // Seeded, so a subscriber gets the current query at once; the distinct streams on top
        // suppress consecutive queries that the key selector and comparer judge equal.
        this.queryInput = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("");
        x7.e_2 keySelector = bd.f_2.a;
        x7.e_2 comparer = bd.f_2.h;
        this.queryStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(this.queryInput, keySelector, comparer);
        this.searchTextStream = new id.MappedObservable(this.queryInput, keySelector, comparer, 0);

        // No seed: the results chain and the combineLatest below stay silent until a first input
        // is pushed.
        this.resultsSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

        this.searchTriggers = io.reactivex.rxjava3.subjects.PublishSubject.create();

        id.q_2 stream = new id.q_2(this.searchTriggers, 1);

        // switchMap abandons the previous lookup when a new distinct input arrives, and replay(1)
        // hands the latest result to late subscribers; the chain is passed to subscribeAndDispose
        // before being stored.
        io.reactivex.rxjava3.observables.ConnectableObservable map = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(this.resultsSubject, keySelector, comparer).switchMap(new SearchResultMapper(this, 0)).replay(1);
        subscribeAndDispose(map);
        this.resultsPublisher = map;

        // combineLatest emits only once both the input and the replayed results have emitted, then
        // again on every new value of either; the ScheduleFunctions filter and map shape each
        // pair.
        Observable mapped = Observable.combineLatest(this.resultsSubject, this.resultsPublisher, pd.a_2.c)
                .filter(ScheduleFunctions.organizerAndEmpty)
                .map(ScheduleFunctions.ignoreResult);

        this.searchResults = new id.e0_2(mapped);

        // Mode 1 of SearchResultMapper handles triggers, and the shared result is also passed to
        // subscribeAndDispose.
        SearchResultMapper triggerMapper = new SearchResultMapper(this, 1);
        id.l0_2 mapped2 = new id.l0_2(stream, triggerMapper, 2);

        id.f1_2 share = new id.f1_2(mapped2);
        subscribeAndDispose(share);

        this.filteredResults = share;
        this.activeOnlyInput = this.resultsSubject;
        this.meetings = this.resultsPublisher;
        this.deleteResults = this.filteredResults;
        this.eventStream = this.searchResults.toObservable();
    }
}
