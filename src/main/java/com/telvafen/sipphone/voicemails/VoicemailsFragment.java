/*
 * Shows the voicemail list with a search field, selection, and per-item play, call, seen and
 * transcript actions, all driven through RxJava streams. The constructor sets up a lazily resolved
 * view model. onCreateView builds the SearchBinding, onViewCreated creates the adapter and the
 * selection tracker and hands the tracker to the injected cleaner, and onStart subscribes to
 * search text, view model effects, selection, the active profile, the delete button and the
 * adapter's click streams, adding the subscriptions to disposables. onStart therefore relies on
 * onViewCreated having set adapter and selectionTracker, and onDestroyView detaches the adapter
 * and drops the binding. askConfirmation offers a Delete/Cancel prompt as a Maybe.
 */
package com.telvafen.sipphone.voicemails;

import app.profiles.DispatchFunction;

import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchBinding;

import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.widget.SearchLayoutView;

import app.fragments.HiltFragmentBase;

import io.reactivex.rxjava3.core.Observable;

import lambdas.OwnerLambda;

import app.dispatch4.ActionLambda;

import app.selection.ItemSelectionCheck;
import app.selection.SelectionPolicy;
import app.selection.SelectionTracker;
import app.selection.SelectionTrackerCleaner;

import app.chat.ViewModelSupplier;

import app.voicemail.VoicemailsActions;
import app.voicemail.VoicemailsAdapter;
import app.voicemail.VoicemailsEventHandler;
import voicemail.VoicemailsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class VoicemailsFragment extends HiltFragmentBase implements ItemSelectionCheck
{
    /**
     * Set in onCreateView and cleared in onDestroyView; each method that reads it runs between
     * those two calls.
     */
    public SearchBinding binding;

    /**
     * Resolves the view model on the first getValue call, from suppliers built in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    public final VoicemailsViewModel getViewModel()
    {
        return (VoicemailsViewModel) viewModelLazy.getValue();
    }

    /**
     * Created in onViewCreated; isSelected and onStart throw while it is still null.
     */
    public SelectionTracker selectionTracker;
    public VoicemailsAdapter adapter;

    public ProfileRegistry profileRegistry;

    public SchedulerProvider schedulers;
    public Asserts asserts;

    public SelectionTrackerCleaner selectionCleaner;

    public VoicemailsFragment()
    {
        super(14);

        OwnerLambda vmLambda = new OwnerLambda(5, this);
        OwnerLambda stateLambda = new OwnerLambda(6, vmLambda);
        // One Lazy built with LazyThreadSafetyMode.NONE feeds all three suppliers below, so the
        // store, the factory and the extras come from a single instance.
        Lazy storeLazy =
                i.u(LazyThreadSafetyMode.NONE, stateLambda);

        kotlin.reflect.KClass vmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.voicemail.VoicemailViewModel.class);

        ViewModelSupplier storeSupplier =
            new ViewModelSupplier(25, storeLazy);

        ViewModelSupplier factorySupplier =
            new ViewModelSupplier(26, storeLazy);

        ActionLambda extrasProducer =
            new ActionLambda(this, 17, storeLazy);

        // Only the description is created here; the view model itself is produced later, when
        // getViewModel first reads the lazy value.
        viewModelLazy =
            new ViewModelLazy(
                    vmClass,
                    storeSupplier,
                    extrasProducer,
                    factorySupplier);
    }

    @Override
    public boolean isSelected(int adapterPosition) {
        // Answers the ItemSelectionCheck query for one adapter position by delegating to the
        // tracker.
        SelectionTracker selectionTracker =
                this.selectionTracker;
        if(selectionTracker == null)
        {
            le.Intrinsics.j("selectionTracker");
            throw null;
        }

        return selectionTracker.isSelected(adapterPosition);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        le.Intrinsics.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_voice_mails, container, false);
        LinearLayout root = (LinearLayout) view;
        // id names the view currently being looked up, so the shared error path after the if
        // blocks reports the one that is missing.
        int id = R.id.lt_voicemails_list;
        SearchLayoutView search = (SearchLayoutView) com.bumptech.glide.d_2.u(view, R.id.lt_voicemails_list);
        if (search != null)
        {
            id = R.id.voicemailList;
            RecyclerView list2 = (RecyclerView) com.bumptech.glide.d_2.u(view, R.id.voicemailList);
            if (list2 != null)
            {
                this.binding = new SearchBinding(root, search, list2);
                le.Intrinsics.d(root, "getRoot(...)");
                return root;
            }
        }
        // Reached only when one of the two required views is absent.
        String resourceName = view.getResources().getResourceName(id);
        String format = "Missing required view with ID: ";
        String message = format.concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView()
    {
        SearchBinding searchBinding = this.binding;
        le.Intrinsics.b(searchBinding);
        RecyclerView list2 = searchBinding.resultsList;
        // The adapter is removed from the list before the binding is dropped, so the old view no
        // longer holds the adapter created in onViewCreated.
        list2.setAdapter(null);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        SearchBinding searchBinding = this.binding;
        le.Intrinsics.b(searchBinding);
        SearchLayoutView searchView = searchBinding.searchView;
        // Each emitted search value is turned into a String before it reaches the handler.
        Observable searchObservable = searchView.getSearchTextStream().map(Object::toString);
        VoicemailsEventHandler o =
            new VoicemailsEventHandler(this, 3);
        io.reactivex.rxjava3.functions.Consumer callbackConsumer =
            bd.f_2.e;
        io.reactivex.rxjava3.functions.Action onError =
            bd.f_2.c;
        Disposable searchSubscription =
            searchObservable.subscribe(
                    o,
                    callbackConsumer,
                    onError);

        // Reading the view model here creates it through the lazy value if nothing has done so
        // yet.
        VoicemailsViewModel viewModel =
                getViewModel();

        VoicemailsActions r =
            new VoicemailsActions(this, 2);
        // effects is an ObservableRefCount, which shares one upstream subscription among its
        // current subscribers instead of starting a new one for each.
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount effectsStream =
            viewModel.effects;
        // Dereferences the stream so a null field fails here with a NullPointerException instead
        // of later inside the operator.
        effectsStream.getClass();
        hd.g_2 activityStateMap =
            new hd.g_2(effectsStream, r, 1);
        Disposable effectsSubscription =
            activityStateMap.subscribe();

        SelectionTracker selectionTracker =
                this.selectionTracker;
        if(selectionTracker == null)
        {
            le.Intrinsics.j("selectionTracker");
            throw null;
        }

        // Selection changes from the tracker created in onViewCreated go to the handler bound to
        // this fragment.
        Observable selectionObservable =
                selectionTracker.observeSelection();

        VoicemailsEventHandler selectionHandler =
            new VoicemailsEventHandler(this, 4);

        Disposable selectionSubscription =
            selectionObservable.subscribe(
                        selectionHandler,
                        callbackConsumer,
                        onError);

        ProfileRegistry profileRegistry =
                this.profileRegistry;
        if(profileRegistry == null)
        {
            le.Intrinsics.j("profileRegistry");
            throw null;
        }

        // Each change of the active profile goes to its own handler bound to this fragment.
        Observable profileObservable =
                profileRegistry.observeActiveProfile();

        VoicemailsEventHandler profileHandler =
            new VoicemailsEventHandler(this, 5);

        Disposable profileSubscription =
                profileObservable.subscribe(
                        profileHandler,
                        callbackConsumer,
                        onError);

        SearchBinding searchBinding2 =
                this.binding;
        le.Intrinsics.b(searchBinding2);

        SearchLayoutView searchView2 =
                searchBinding2.searchView;
        View deleteBtn =
                searchView2.getDeleteButton();

        // The delete button is turned into a stream and then passed through two VoicemailsActions
        // steps before being subscribed.
        io.reactivex.rxjava3.core.Observable searchFlow =
            j8.r_2.j(deleteBtn);

        VoicemailsActions b =
            new VoicemailsActions(this, 0);
        hd.i combination =
            new hd.i(searchFlow, b, 2);

        VoicemailsActions r2 =
            new VoicemailsActions(this, 3);
        hd.g_2 deleteMap =
            new hd.g_2(combination, r2, 1);
        Disposable deleteSubscription =
            deleteMap.subscribe();

        VoicemailsAdapter adapter =
                this.adapter;
        if(adapter == null)
        {
            le.Intrinsics.j("adapter");
            throw null;
        }
        VoicemailsEventHandler playHandler =
            new VoicemailsEventHandler(this, 6);
        // Play clicks go straight to a handler, while call, seen and transcript clicks below each
        // pass through their own VoicemailsActions step.
        Disposable playSubscription =
            adapter.playClicks.subscribe(
                        playHandler,
                        callbackConsumer,
                        onError);

        VoicemailsAdapter adapter2 =
                this.adapter;
        if(adapter2 == null)
        {
            le.Intrinsics.j("adapter");
            throw null;
        }

        VoicemailsActions callAction =
            new VoicemailsActions(this, 4);

        io.reactivex.rxjava3.subjects.PublishSubject callClicks =
            adapter2.callClicks;

        // Same null dereference as for the effects stream, applied to the call click subject.
        callClicks.getClass();

        id.n0_2 callActionMap =
            new id.n0_2(callClicks, callAction);

        Disposable callSubscription =
            callActionMap.subscribe();

        VoicemailsAdapter adapter3 =
            this.adapter;
        if (adapter3 == null)
        {
            le.Intrinsics.j("adapter");
            throw null;
        }

        VoicemailsActions seenAction =
            new VoicemailsActions(this, 5);

        io.reactivex.rxjava3.subjects.PublishSubject seenClicks =
            adapter3.seenClicks;

        // Same null dereference, applied to the seen click subject.
        seenClicks.getClass();

        id.n0_2 seenActionMap =
            new id.n0_2(seenClicks, seenAction);

        Disposable seenSubscription =
            seenActionMap.subscribe();

        VoicemailsAdapter adapter4 =
                this.adapter;
        if(adapter4 == null)
        {
            le.Intrinsics.j("adapter");
            throw null;
        }

        VoicemailsActions transcriptAction =
            new VoicemailsActions(this, 6);

        hd.g_2 transcriptMap =
            new hd.g_2(
                adapter4.transcriptClicks,
                transcriptAction,
                1);

        Disposable transcriptSubscription =
            transcriptMap.subscribe();

        // Nine subscriptions made so far go into the shared container in one call; the item-click
        // chain below is added separately.
        Disposable[] subscriptions =
                new Disposable[] {
                        searchSubscription,
                        effectsSubscription,
                        selectionSubscription,
                        profileSubscription,
                        deleteSubscription,
                        playSubscription,
                        callSubscription,
                        seenSubscription,
                        transcriptSubscription
                };
        disposables.addAll(subscriptions);

        VoicemailsAdapter adapter5 =
                this.adapter;
        if(adapter5 == null)
        {
            le.Intrinsics.j("adapter");
            throw null;
        }

        VoicemailsActions action7 =
            new VoicemailsActions(this, 7);
        // Item clicks pass on only when the filter built with this fragment accepts them.
        Observable eventSubject =
                adapter5.itemClicks.filter(action7);

        VoicemailsActions action8 =
            new VoicemailsActions(this, 8);

        hd.i signalCombination =
                new hd.i(eventSubject, action8, 2);

        VoicemailsEventHandler eventHandler =
            new VoicemailsEventHandler(this, 2);

        // eventHandler runs as a side effect for each item before the mapping step; the last
        // argument leaves the after-terminate hook empty.
        io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach signalStream =
                new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(
                        signalCombination,
                        eventHandler,
                        bd.f_2.d,
                        onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

        VoicemailsActions action = new VoicemailsActions(this, 1);

        id.n0_2 actionMap = new id.n0_2(signalStream, action);

        // The mapped item-click chain, together with a DispatchFunction bound to this fragment, is
        // handed on along with disposables.
        w.j.C(
                disposables,
                a0.e_2.J(
                        actionMap,
                        new DispatchFunction(26, this),
                        pd.b_2.a));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        le.Intrinsics.e(view, "view");
        super.onViewCreated(view, savedInstanceState);

        SearchBinding searchBinding = this.binding;
        le.Intrinsics.b(searchBinding);

        RecyclerView list2 = searchBinding.resultsList;
        // With no item animator, item changes are redrawn without animation.
        list2.setItemAnimator(null);

        SchedulerProvider schedulerProvider =
                this.schedulers;
        if(schedulerProvider == null)
        {
            le.Intrinsics.j("schedulers");
            throw null;
        }

        Asserts asserts =
            this.asserts;
        if(asserts == null)
        {
            le.Intrinsics.j("asserts");
            throw null;
        }

        // The adapter receives this fragment, which is also the ItemSelectionCheck, along with the
        // injected schedulers and asserts.
        VoicemailsAdapter callbacks =
            new VoicemailsAdapter(
                    this,
                    schedulerProvider,
                    asserts);

        this.adapter = callbacks;
        // PREVENT_WHEN_EMPTY holds back the saved scroll state until the adapter has items, so a
        // list that fills later can still return to its previous position.
        callbacks.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        SearchBinding searchBinding2 = this.binding;
        le.Intrinsics.b(searchBinding2);
        RecyclerView list22 = searchBinding2.resultsList;
        VoicemailsAdapter adapter = this.adapter;
        if(adapter == null)
        {
            le.Intrinsics.j("adapter");
            throw null;
        }

        list22.setAdapter(adapter);

        SearchBinding searchBinding3 = this.binding;
        le.Intrinsics.b(searchBinding3);
        RecyclerView list23 = searchBinding3.resultsList;

        SelectionPolicy policy = new SelectionPolicy(1);
        SelectionTracker tracker =
                new SelectionTracker(list23, policy);

        // Stored before it is given to the cleaner, so isSelected, onStart and the cleaner all
        // work on the same tracker.
        selectionTracker = tracker;

        SelectionTrackerCleaner cleaner = selectionCleaner;
        if(cleaner == null)
        {
            le.Intrinsics.j("selectionCleaner");
            throw null;
        }

        cleaner.setTracker(tracker);
    }

    /** Asks to confirm with Delete/Cancel: true for Delete, false for Cancel, empty when dismissed. */
    public final io.reactivex.rxjava3.core.Maybe askConfirmation(int messageRes) {
        // The dialog is built on the host activity through requireActivity, so this must only be
        // called while the fragment is attached.
        return settings.AlertDialogBuilder.showConfirmation(new settings.AlertDialogBuilder(requireActivity()), 0, messageRes,
                R.string.delete, R.string.cancel, 0);
    }
}
