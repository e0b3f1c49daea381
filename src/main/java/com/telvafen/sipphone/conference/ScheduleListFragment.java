/*
 * Shows a list of scheduled conferences with a search field and an add button, backed by a lazily
 * created ContactSearchViewModel. onCreate reads the navigation arguments, passes the active-only
 * flag into the view model and listens for delete-confirmation results from child fragments.
 * onCreateView builds the ListScreenBinding, which stays non-null until onDestroyView, and
 * onViewCreated attaches the adapter. onStart connects meetings, search text, profiles, polling,
 * delete results, add-button clicks and view model events to handlers, adding every subscription
 * to the inherited disposables bag. Those binding-dependent subscriptions rely on onStart running
 * after the view exists.
 */
package com.telvafen.sipphone.conference;

import app.fragments.HiltFragmentBase;

import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.imaging.UiUtils;

import checks.Preconditions;

import account.MultiListener;

import disposables.DisposableBag;

import app.binding.ListScreenBinding;

import app.chat.ViewModelSupplier;

import app.conference.ContactSearchViewModel;
import app.conference.ScheduleListAdapter;
import app.conference.ScheduleListFragmentArgs;
import app.conference.ScheduleListHandler;
import app.conference.ScheduleListAction;
import app.conference.ScheduleListPresenter;
import app.conference.SetDataHandler;

import app.dispatch4.ActionLambda;
import app.dispatch4.FactoryLambda;

import app.util.CommonUtils;

import app.worker.IdEquality;

import schedulers.AppSchedulers;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchLayoutView;

import io.reactivex.rxjava3.disposables.Disposable;

import subscribers.SafeSubscriber;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;


public final class ScheduleListFragment extends HiltFragmentBase {
    /**
     * Created in the constructor but resolved only on its first getValue call; the store, extras
     * and factory producers all share ownerLazy, so they use the same owner.
     */
    public final ViewModelLazy viewModel;
    public ScheduleListFragmentArgs args;
    public ListScreenBinding binding;
    public final ScheduleListAdapter adapter;

    public ScheduleListFragment() {
        super(12);
        // View model is resolved lazily against an owner derived from this fragment
        lambdas.OwnerLambda fragmentProducer = new lambdas.OwnerLambda(5, this);
        // NONE applies no locking, so this owner lazy is meant to be read from a single thread, as
        // fragment lifecycle callbacks are on the main thread.
        Lazy ownerLazy = i.u(LazyThreadSafetyMode.NONE, new lambdas.OwnerLambda(20, fragmentProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactSearchViewModel.class);
        ViewModelSupplier storeProducer = new ViewModelSupplier(16, ownerLazy);
        ViewModelSupplier extrasProducer = new ViewModelSupplier(17, ownerLazy);
        lambdas.FactoryProducerLambda factoryProducer = new lambdas.FactoryProducerLambda(this, 10, ownerLazy);
        // ViewModelLazy takes the class, the store producer, the factory producer and the extras
        // producer, in that order.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Built once per fragment instance, so it outlives view recreation and is attached again
        // in onViewCreated.
        adapter = new ScheduleListAdapter(this);
    }

    public final ContactSearchViewModel getViewModel() {
        return (ContactSearchViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        ScheduleListFragmentArgs fromBundle = ScheduleListFragmentArgs.fromBundle(requireArguments());
        Intrinsics.checkNotNullExpressionValue(fromBundle, "fromBundle(...)");
        args = fromBundle;
        ContactSearchViewModel viewModel = getViewModel();
        ScheduleListFragmentArgs scheduleListFragmentArgs = this.args;
        if (scheduleListFragmentArgs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("args");
            throw null;
        }
        Boolean activeOnly = scheduleListFragmentArgs.getActiveOnly();
        // Sends the flag into the view model's input before onStart subscribes to meetings, so the
        // first data the list receives already reflects it.
        viewModel.activeOnlyInput.onNext(activeOnly);
        // The listener is bound to this fragment's lifecycle and only receives results posted
        // under this key by child fragments.
        getChildFragmentManager().setFragmentResultListener("MEETING_DELETE_CONFIRMATION", this, new MultiListener(new ScheduleListHandler(this, 0)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_schedules, container, false);
        // missingId always holds the id currently being looked up, so the exception names the
        // first view not found; if the add button exists but the list does not, it reports
        // list_conferences.
        int missingId = R.id.btn_add_conference;
        FloatingActionButton floatingActionButton = (FloatingActionButton) com.bumptech.glide.d_2.u(inflate, R.id.btn_add_conference);
        if (floatingActionButton != null) {
            missingId = R.id.list_conferences;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.u(inflate, R.id.list_conferences);
            if (recyclerView != null) {
                missingId = R.id.search_layout;
                SearchLayoutView searchLayoutView = (SearchLayoutView) com.bumptech.glide.d_2.u(inflate, R.id.search_layout);
                if (searchLayoutView != null) {
                    // The cast assumes the layout's root element is a RelativeLayout.
                    RelativeLayout rootLayout = (RelativeLayout) inflate;
                    binding = new ListScreenBinding(rootLayout, floatingActionButton, recyclerView, searchLayoutView);
                    Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                    return rootLayout;
                }
            }
        }
        // Reached when any of the three required children is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references while the fragment itself may live on; any later binding
        // access goes through checkNotNull and would throw.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        ContactSearchViewModel viewModel = getViewModel();
        androidx.navigation.fragment.m_2 createFragmentNavigator = UiUtils.createFragmentNavigator(this, "dataStream");
        SetDataHandler setDataHandler = new SetDataHandler(this);
        // Meeting lists go to SetDataHandler; the returned Disposable is stored so it can be
        // disposed along with the bag.
        Disposable dataSubscription = Preconditions.subscribeBy(viewModel.meetings, createFragmentNavigator, setDataHandler, 2);
        DisposableBag compositeDisposable = disposables;
        CommonUtils.addDisposable(compositeDisposable, dataSubscription);
        ListScreenBinding listScreenBinding = binding;
        // Non-null here because onStart follows onCreateView and onViewCreated for a fragment with
        // a view; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(listScreenBinding);
        CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeBy(listScreenBinding.searchLayout.getSearchTextStream(), UiUtils.createFragmentNavigator(this, "searchTextStream"), new ScheduleListHandler(this, 1), 2));
        Observable profiles = ((ScheduleListPresenter) viewModel.presenter).profiles;
        // Errors on the profile stream go to AppSchedulers.ON_ERROR_MISSING and completion to the
        // empty action.
        CommonUtils.addDisposable(compositeDisposable, profiles.subscribe(new ScheduleListAction(this, 0), AppSchedulers.ON_ERROR_MISSING, AppSchedulers.EMPTY_ACTION));
        // Subscribes to a polling source built from the presenter's myPhoneController, not to a
        // stream the presenter exposes directly.
        CommonUtils.addDisposable(compositeDisposable, CommonUtils.createPollingSource(((ScheduleListPresenter) viewModel.presenter).myPhoneController).subscribe(new ScheduleListAction(this, 1), AppSchedulers.ON_ERROR_MISSING, AppSchedulers.EMPTY_ACTION));
        ContactSearchViewModel viewModel2 = getViewModel();
        androidx.navigation.fragment.m_2 createFragmentNavigator2 = UiUtils.createFragmentNavigator(this, "deleteResultStream");
        ScheduleListHandler scheduleListHandler = new ScheduleListHandler(this, 2);
        CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeBy(viewModel2.deleteResults, createFragmentNavigator2, scheduleListHandler, 2));
        ListScreenBinding listScreenBinding2 = binding;
        Intrinsics.checkNotNull(listScreenBinding2);
        // Each tap on the add button is delivered to ScheduleListAction mode 2.
        CommonUtils.addDisposable(compositeDisposable, IdEquality.clicks(listScreenBinding2.addButton).subscribe(new ScheduleListAction(this, 2), AppSchedulers.ON_ERROR_MISSING, AppSchedulers.EMPTY_ACTION));
        ContactSearchViewModel viewModel3 = getViewModel();
        ScheduleListAction eventAction = new ScheduleListAction(this, 3);
        Observable eventStream = viewModel3.eventStream;
        // Observable.subscribe(Observer) returns nothing, so the SafeSubscriber is kept as the
        // disposable that ends this subscription.
        SafeSubscriber eventSubscriber = new SafeSubscriber(eventAction);
        eventStream.subscribe(eventSubscriber);
        CommonUtils.addDisposable(compositeDisposable, eventSubscriber);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ListScreenBinding listScreenBinding = binding;
        Intrinsics.checkNotNull(listScreenBinding);
        // Reuses the one adapter created in the constructor, so each new view gets the same
        // adapter.
        listScreenBinding.recyclerView.setAdapter(adapter);
    }
}
