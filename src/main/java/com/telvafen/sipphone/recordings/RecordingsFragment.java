/*
 * Shows a searchable, filterable, paged list of recordings with selection and deletion.
 * onCreateView inflates and binds the views, and onViewCreated creates the adapter, the
 * SelectionTracker and the two-entry filter spinner. onStart joins search text, filter choice,
 * profile changes, manual refresh, scrolling and delete clicks into paged queries through the
 * presenter. It also subscribes consumers for view state, presenter actions, selection, profile
 * and adapter clicks. onStart reads binding, adapter and selectionTracker, so it needs both view
 * callbacks to have run first, and onDestroyView drops the binding.
 */
package com.telvafen.sipphone.recordings;

import app.fragments.HiltFragmentBase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchBinding;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchLayoutView;

import app.imaging.CombinerOps;

import dispatch.ScrollEventObservable;

import app.selection.ItemSelectionCheck;
import app.selection.SelectionTracker;
import app.selection.SelectionPolicy;
import app.selection.SelectionTrackerCleaner;

import observables.CombinedObservable;
import observables.MapObservable;

import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import streams.ItemObservable;
import streams.ObservableMapper;
import streams.ObservableMapper2;
import streams.MappedObservable;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Optional;

import callbacks.PendingCallback;

import app.recordings.RecordingsAdapter;
import app.recordings.RecordingsActionFunction;
import app.recordings.ScrollPagingFunction;
import recordinglist.RecordingsConsumer;
import app.recordings.RecordingsPresenter;
import app.recordings.RecordingFunctions;
import app.recordings.FilterLabel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;

import recyclerevents.RecyclerViewEvents;
import clicks.ViewEvents;
import paging.PagingMapper;
import operators.ObservableOps;
import handlers.Combiners;
import functions.ExceptionHandlerHolder;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import collections.CollectionUtils;

public final class RecordingsFragment extends HiltFragmentBase implements ItemSelectionCheck {
    /**
     * Assigned in onViewCreated, so isSelected and onStart fail before then.
     */
    public SelectionTracker selectionTracker;

    public SchedulerProvider schedulers;
    public SearchBinding binding;

    public RecordingsPresenter presenter;
    /**
     * Feeds the paging triggers in onStart; each emitted item restarts the page query with the
     * current inputs.
     */
    public final PublishSubject refreshData = PublishSubject.create();
    public RecordingsAdapter adapter;

    /**
     * This must be non-null by onViewCreated, which hands it the new tracker.
     */
    public SelectionTrackerCleaner selectionCleaner;

    public ProfileRegistry profileRegistry;
    /**
     * Page size passed to PagingMapper for every query; fixed at 20.
     */
    public final int pageSize;

    public RecordingsFragment() {
        super(9);
        pageSize = 20;
    }

    public final RecordingsPresenter getPresenter() {
        return this.presenter;
    }

    public final Observable searchQueries() {
        // Results are delivered on the main thread. onStart calls this twice, so the text input
        // gets two separate subscriptions.
        Observable textChanges = d_2.l(this.binding.searchView.getSearchView().getTextInput());
        return textChanges.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final boolean isSelected(int position) {
        return this.selectionTracker.isSelected(position);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recordings, container, false);
        LinearLayout root = (LinearLayout) view;
        // missingId follows the lookup that failed. It starts as the search layout's id and
        // switches to recordingsList once that is found, so the exception names the first absent
        // view.
        int missingId = R.id.lt_recordings_list;
        SearchLayoutView searchView = (SearchLayoutView) d_2.u(view, R.id.lt_recordings_list);
        if (searchView != null) {
            missingId = R.id.recordingsList;
            RecyclerView resultsList = (RecyclerView) d_2.u(view, R.id.recordingsList);
            if (resultsList != null) {
                this.binding = new SearchBinding(root, searchView, resultsList);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, anything that reads binding before the next onCreateView throws a
        // NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        RecordingsPresenter presenter = getPresenter();
        Observable searchQueries = searchQueries();
        ScrollEventObservable scrollEvents = RecyclerViewEvents.scrollEvents(this.binding.resultsList);
        ScrollPagingFunction scrollPaging = new ScrollPagingFunction(this);
        // ScrollPagingFunction derives load-more requests for the current paging stream from
        // scroll events.
        CombinedObservable loadMoreRequests = new CombinedObservable(scrollEvents, scrollPaging, 2);
        Spinner searchFilter = this.binding.searchView.getSearchFilter();
        Observable filterSelections = new PendingCallback(searchFilter, 1).map(new RecordingsActionFunction(this, 6));
        Observable deleteUserActions = ViewEvents.clicks(this.binding.searchView.getDeleteButton())
                .switchMap(new RecordingsActionFunction(this, 0)).filter(new RecordingsActionFunction(this, 1));
        RecordingsActionFunction deleteRequestsFromActions = new RecordingsActionFunction(this, 2);
        CombinedObservable deleteRequests = new CombinedObservable(deleteUserActions, deleteRequestsFromActions, 2);
        RecordingsActionFunction deleteHandler = new RecordingsActionFunction(this, 7);
        // replay(1) with ObservableRefCount shares one delete pipeline between subscribers and
        // gives late subscribers the latest result. It stays connected while at least one
        // subscriber remains.
        ConnectableObservable sharedDeletes = new CombinedObservable(deleteRequests, deleteHandler, 3).replay(1);
        ObservableRefCount deleteEvents = new ObservableRefCount(sharedDeletes);
        PublishSubject refreshSubject = this.refreshData;
        Observable profileChanges = presenter.recordingsSource.observeActiveProfile().map(RecordingFunctions.PROFILE_MAPPER);
        Unit unit = Unit.INSTANCE;
        // The leading Unit gives the profile and refresh sources an item up front, so they do not
        // hold back the first page until a profile change or refresh arrives.
        ConnectableObservable pages = d_2.i(Observable.concat(Observable.just(unit), profileChanges), Observable.concat(Observable.just(unit), refreshSubject), searchQueries, filterSelections)
                .switchMap(new PagingMapper(pageSize, presenter, loadMoreRequests, deleteEvents)).map(RecordingFunctions.RESULT_MAPPER).startWithItem(Optional.empty()).replay(1);
        ObservableRefCount pageEvents = new ObservableRefCount(pages);
        RecordingsPresenter loadingPresenter = getPresenter();
        RecordingsPresenter errorPresenter = getPresenter();
        Observable loadingStates = loadingPresenter.loadingStates;
        Observable errors = errorPresenter.errors;
        // combineLatest emits only after loading states, errors and pages have each produced an
        // item. pageEvents satisfies this at once through its empty start item.
        Observable viewStates = ObservableOps.combine(Observable.combineLatest(loadingStates, errors, pageEvents, Combiners.TRIPLE), searchQueries());
        RecordingsConsumer viewStateConsumer = new RecordingsConsumer(this, 0);
        Consumer onError = ExceptionHandlerHolder.ON_ERROR;
        Action onComplete = ExceptionHandlerHolder.ON_COMPLETE;
        Disposable viewStateSubscription = viewStates.subscribe(viewStateConsumer, onError, onComplete);
        Consumer onNext = ExceptionHandlerHolder.ON_NEXT;
        Disposable pageSubscription = new ObservableMapper2(pageEvents, onNext, ExceptionHandlerHolder.ON_EACH, 0)
                .subscribe(new RecordingsConsumer(this, 1), onError, onComplete);
        RecordingsPresenter actionPresenter = getPresenter();
        RecordingFunctions eventFilter = RecordingFunctions.EVENT_FILTER;
        Disposable actionSubscription = actionPresenter.actions.filter(eventFilter).subscribe(new RecordingsConsumer(this, 2), onError, onComplete);
        // Selection changes are paired with the latest page so the consumer sees both together.
        Disposable selectionSubscription = ObservableOps.combine(this.selectionTracker.selectionChanges(), pageEvents)
                .subscribe(new RecordingsConsumer(this, 3), onError, onComplete);
        Disposable profileSubscription = this.profileRegistry.observeActiveProfile().subscribe(new RecordingsConsumer(this, 4), onError, onComplete);
        RecordingsActionFunction adapterActionHandler = new RecordingsActionFunction(this, 4);
        PublishSubject adapterActions = this.adapter.onItemClick;
        Disposable adapterActionSubscription = new MapObservable(adapterActions, adapterActionHandler, 1).subscribe();
        RecordingsConsumer clickConsumer = new RecordingsConsumer(this, 5);
        Disposable clickSubscription = this.adapter.onViewClick.subscribe(clickConsumer, onError, onComplete);
        RecordingsActionFunction selectionFilter = new RecordingsActionFunction(this, 3);
        // Call clicks pass selectionFilter and end as the key chosen by PAIR_KEY_SELECTOR before
        // reaching selectedItemsHandler.
        Observable selectedItems = d_2.T(this.adapter.onCallClick.filter(selectionFilter).map(CombinerOps.PAIR_TIMESTAMP))
                .filter(new CombinerOps(23)).map(CombinerOps.PAIR_KEY_SELECTOR);
        RecordingsActionFunction selectedItemsHandler = new RecordingsActionFunction(this, 5);
        Disposable[] subscriptions = {
                viewStateSubscription,
                pageSubscription,
                actionSubscription,
                selectionSubscription,
                profileSubscription,
                adapterActionSubscription,
                clickSubscription,
                new ObservableMapper(selectedItems, selectedItemsHandler).subscribe()
        };
        // Each onStart adds these eight subscriptions to the base class's disposables.
        disposables.addAll(subscriptions);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.adapter = new RecordingsAdapter(this);
        // The list gets its adapter before the tracker is built on the same RecyclerView.
        this.binding.resultsList.setAdapter(this.adapter);
        RecyclerView resultsList = this.binding.resultsList;
        SelectionPolicy policy = new SelectionPolicy(1);
        SelectionTracker tracker = this.selectionTracker = new SelectionTracker(resultsList, policy);
        this.selectionCleaner.setTracker(tracker);
        // Two labels, false then true, so spinner position 0 corresponds to the false label when
        // function 6 maps the selection.
        List filterLabels = CollectionUtils.listOf(new FilterLabel[]{new FilterLabel(this, false), new FilterLabel(this, true)});
        Context context = requireContext();
        ArrayAdapter filterAdapter = new ArrayAdapter<>(context, R.layout.item_spinner_filter, filterLabels);
        // Dropdown rows use a narrower layout than the closed spinner.
        filterAdapter.setDropDownViewResource(R.layout.item_spinner_narrow);
        this.binding.searchView.getSearchFilter().setAdapter(filterAdapter);
    }

    /** Asks to confirm with Delete/Cancel: true for Delete, false for Cancel, empty when dismissed. */
    public final io.reactivex.rxjava3.core.Maybe askConfirmation(int messageRes) {
        return settings.AlertDialogBuilder.showConfirmation(new settings.AlertDialogBuilder(requireActivity()), 0, messageRes,
                R.string.delete, R.string.cancel, 0);
    }
}
