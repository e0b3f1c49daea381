/*
 * A fragment screen for picking contacts as participants of a conference or a schedule. It creates
 * two view models lazily, a contact-list presenter and a schedule view model, and runs its own
 * dependency injection on attach. It inflates a layout with two action buttons and a contact list.
 * In onStart it wires view-model streams and list and button events to handlers, adding each
 * subscription to the fragment's disposables. The binding is set in onCreateView and cleared in
 * onDestroyView, and onStart reads it, so the view must exist before the fragment starts.
 */
package com.telvafen.sipphone.conference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import checks.StateChecks;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.hms.R;

import components.ComponentOwner;

import app.conference.AddParticipantsConsumer;
import app.conference.FragmentProvider;
import app.conference.ParticipantSelectionMapper;
import app.conference.ParticipantsUiUpdater;
import conferencing.ScheduleAddParticipantsInjector;
import app.conference.ScheduleFunctions;
import app.conference.ScheduleViewModel;

import app.contacts.ContactListPresenter2;

import app.core2.AppComponent;
import app.core2.BaseFragment;
import app.core2.FragmentHost;

import app.dispatch2.BehaviorFlow;

import flows.WithLatestFromSource;

import app.helpers.AppUtils;

import injection.ComponentManager;
import injection.WrappedFragmentContext;

import io.reactivex.rxjava3.core.Observable;

import app.dispatch4.FactoryLambda;
import lambdas.FactoryProducerLambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import locator.ServiceLocator;

import mapping.MapObservable;

import app.notification.VibrationHelper;

import pools.SchedulerPool;

import providers.LazyProviderLambda;

import kotlin.jvm.internal.Reflection;

import rx.AppSchedulers;

import app.chatlist.ViewModelStoreProvider;

import streams.ItemObservable;

import util.CommonUtils;

import app.work.ContactListHolder;

import app.worker.IdEquality;

public final class ScheduleAddParticipantsFragment extends BaseFragment implements ComponentOwner {

  /**
   * onStart reads first as the extended button, second as the floating button and third as the
   * contact list; the value is null outside the view's lifetime.
   */
  public @Nullable ContactListHolder binding;

  /**
   * Each view model is created on the first getValue, taking its store, factory and extras from
   * its own lazily resolved owner.
   */
  public final ViewModelLazy contactListViewModel;
  public final ViewModelLazy scheduleViewModel;

  //region DAGGER

  public volatile ComponentManager componentManager;
  /**
   * Guards the double-checked creation of componentManager in component(); the volatile field lets
   * other threads see a fully built manager.
   */
  public final Object componentLock = new Object();
  public WrappedFragmentContext contextWrapper;
  /**
   * Both onAttach overloads call injectIfNeeded, and this flag makes the component lookup happen
   * once.
   */
  public boolean injectorInjected = false;
  /**
   * Recorded when the wrapper is built; getContext uses it to decide whether to return null while
   * the framework has no context.
   */
  public boolean hasBaseContext;

  public ScheduleAddParticipantsFragment() {
    super(R.id.scheduleAddParticipantsFragment);
    final Lazy contactsOwner =
        i.u(LazyThreadSafetyMode.NONE, new FactoryLambda(17, new FragmentProvider(this, 1)));
    contactListViewModel = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(ContactListPresenter2.class),
        new chat.LazyOwnerFunction(14, contactsOwner),
        new FactoryProducerLambda(this, 8, contactsOwner),
        new chat.LazyOwnerFunction(15, contactsOwner));
    final Lazy scheduleOwner = i.v(new FragmentProvider(this, 0));
    scheduleViewModel = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(ScheduleViewModel.class),
        new LazyProviderLambda(scheduleOwner, 18),
        new LazyProviderLambda(scheduleOwner, 20),
        new LazyProviderLambda(scheduleOwner, 19));
  }

  @Override public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final WrappedFragmentContext contextWrapper = this.contextWrapper;
    // A repeated attach must come from the same activity, because the wrapper is built once and
    // would otherwise keep wrapping the first one.
    StateChecks.checkState(
        contextWrapper == null || ComponentManager.activityOf(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  public final void initContextWrapper() {
    // Built only once; later attaches reuse the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = new WrappedFragmentContext(super.getContext(), this);
      hasBaseContext = i.t(super.getContext());
    }
  }

  @Override public final Context getContext() {
    // Returns null only when the fragment has no context and none was recorded when wrapping;
    // otherwise callers get the wrapper, not the raw context.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void injectIfNeeded() {
    if (!injectorInjected) {
      injectorInjected = true;
      // component() builds the component manager on demand, so injection can run as early as
      // onAttach; only the logger is stored on the fragment.
      final AppComponent component =
          ((FragmentHost) (ScheduleAddParticipantsInjector) component()).appComponent;
      logger = (Logger) component.loggerProvider.get();
      final VibrationHelper vibrationHelper =
          (VibrationHelper) component.vibrationHelperProvider.get();
    }
  }

  @Override public final Object component() {
    // The second null check inside the lock stops two threads that both passed the first check
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.get();
  }

  @NonNull @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ServiceLocator.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  //endregion DAGGER

  @Override public final View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_schedule_participants, container, false);
    // missingId tracks the view being checked, so the exception names the first one not found; the
    // linear layout is only checked, and the root view is cast to RelativeLayout.
    int missingId = R.id.btn_conference_add;
    ExtendedFloatingActionButton btnConferenceAdd =
        (ExtendedFloatingActionButton) com.bumptech.glide.d_2.u(view, R.id.btn_conference_add);
    if (btnConferenceAdd != null) {
      missingId = R.id.btn_schedule_add;
      FloatingActionButton btnScheduleAdd =
          (FloatingActionButton) com.bumptech.glide.d_2.u(view, R.id.btn_schedule_add);
      if (btnScheduleAdd != null) {
        missingId = R.id.contact_list;
        ContactList contactList = (ContactList) com.bumptech.glide.d_2.u(view, R.id.contact_list);
        if (contactList != null) {
          missingId = R.id.layout_schedule_add_contacts;
          if ((LinearLayout) com.bumptech.glide.d_2.u(view, R.id.layout_schedule_add_contacts) != null) {
            RelativeLayout root = (RelativeLayout) view;
            binding = new ContactListHolder(root, btnConferenceAdd, btnScheduleAdd, contactList, 20);
            return root;
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override public final void onDestroyView() {
    // The holder is dropped so the old views are not kept while the fragment lives on; it stays
    // null until the next onCreateView.
    binding = null;
    super.onDestroyView();
  }

  @Override @NonNull
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that wraps the inflater and this fragment.
    return inflater.cloneInContext(new WrappedFragmentContext(inflater, this));
  }

  public final ContactListPresenter2 getContactListViewModel() {
    return (ContactListPresenter2) contactListViewModel.getValue();
  }

  public final ScheduleViewModel getScheduleViewModel() {
    return (ScheduleViewModel) scheduleViewModel.getValue();
  }

  // The names the screen's callbacks use for the two view models.
  public final ContactListPresenter2 getPresenter() {
    return getContactListViewModel();
  }

  public final ContactListPresenter2 contactListPresenter() {
    return getContactListViewModel();
  }

  public final ScheduleViewModel getViewModel() {
    return getScheduleViewModel();
  }

  public final ScheduleViewModel sharedViewModel() {
    return getScheduleViewModel();
  }

  /** The main screen, refreshed after a schedule is saved. */
  public final app.core2.DesktopRefreshable getRefreshable() {
    // requireActivity throws when the fragment is detached, and the cast needs the host activity
    // to implement DesktopRefreshable.
    return (app.core2.DesktopRefreshable) requireActivity();
  }

  /** A task run for this screen: a failure is shown to the user and does not end the caller's stream. */
  public final io.reactivex.rxjava3.core.Completable runCompletable(io.reactivex.rxjava3.core.Completable task) {
    // Errors are shown through showFragmentError and then turned into completion, so the returned
    // Completable never signals an error.
    return task.doOnError(error -> app.imaging.UiUtils.showFragmentError(this, error, false)).onErrorComplete();
  }

  @Override public final void onStart() {
    // The first subscription feeds the participants and the selection state to the updater each
    // time either one emits, once both have emitted at least once.
    super.onStart();

    //noinspection unchecked
    CommonUtils.addDisposable(disposables, Observable.combineLatest(
        getScheduleViewModel().participantsObservable,
        getContactListViewModel().selectionState,
        SchedulerPool.combiner)
        .subscribe(new ParticipantsUiUpdater(this, 4),
            AppSchedulers.errorConsumer, AppSchedulers.emptyAction));

    // Contacts that the schedule view model offers for selection are handed to
    // AddParticipantsConsumer.
    CommonUtils.addDisposable(
        disposables, getScheduleViewModel()
            .contactsToSelect
            .subscribe(new AddParticipantsConsumer(this),
                AppSchedulers.errorConsumer, AppSchedulers.emptyAction));

    CommonUtils.addDisposable(disposables, new MapObservable(
        getScheduleViewModel().selectionSync,
        new ParticipantSelectionMapper(this, 1), 1)
        .k());

    // The selection state also drives a separate updater of its own, in addition to the combined
    // one above.
    CommonUtils.addDisposable(
        disposables, getContactListViewModel()
            .selectionState.subscribe(new ParticipantsUiUpdater(this, 5),
                AppSchedulers.errorConsumer, AppSchedulers.emptyAction));

    CommonUtils.addDisposable(disposables, getContactListViewModel().requestState
        .subscribe(new ParticipantsUiUpdater(this, 6),
            AppSchedulers.errorConsumer, AppSchedulers.emptyAction));

    // From here on binding.third is read, so onCreateView must have set the binding; search text
    // changes and next-page requests each go to their own updater.
    CommonUtils.addDisposable(
        disposables, ((ContactList) binding.third).getSearchTextStream()
            .subscribe(new ParticipantsUiUpdater(this, 7),
                AppSchedulers.errorConsumer, AppSchedulers.emptyAction));

    CommonUtils.addDisposable(disposables, ((ContactList) binding.third).getOnNextPageStream()
        .subscribe(new ParticipantsUiUpdater(this, 8),
            AppSchedulers.errorConsumer, AppSchedulers.emptyAction));

    // Only raw input that nonBlank accepts gets through. Each input is combined with the latest
    // selection state and contacts, and flatMapCompletable runs the mapper's Completable for each
    // one, so these tasks can overlap.
    final Observable rawInput =
        ((ContactList) binding.third).getOnRawInputTriggeredStream().filter(ScheduleFunctions.nonBlank);
    CommonUtils.addDisposable(disposables,
        AppUtils.combineLatestPair(
                rawInput,
                getContactListViewModel().selectionState,
                getScheduleViewModel().contactsToSelect
            )
            .flatMapCompletable(
                new ParticipantSelectionMapper(this, 2))
            .subscribe());

    CommonUtils.addDisposable(disposables,
        ((ContactList) binding.third).getSelectionChangedStream().subscribe(
            new ParticipantsUiUpdater(this, 1),
            AppSchedulers.errorConsumer, AppSchedulers.emptyAction));

    // Clicks from both buttons are merged and combined with the latest selection state, so a
    // single updater handles both actions.
    final Observable scheduleClicks = IdEquality.clicks((FloatingActionButton) binding.second);
    CommonUtils.addDisposable(disposables, AppUtils
        .withLatestFromOne(Observable.merge(
                IdEquality.clicks((ExtendedFloatingActionButton) binding.first),
                scheduleClicks
            ),
            getContactListViewModel().selectionState
        )
        .subscribe(new ParticipantsUiUpdater(this, 2),
            AppSchedulers.errorConsumer, AppSchedulers.emptyAction));

    // Each event from the schedule view model is combined with the latest contacts before it
    // reaches the updater.
    CommonUtils.addDisposable(disposables,
        new WithLatestFromSource(getScheduleViewModel().eventStream,
            getScheduleViewModel().contactsObservable)
            .i(new ParticipantsUiUpdater(this, 3),
                AppSchedulers.errorConsumer, AppSchedulers.emptyAction));
  }
}
