/*
 * Shows a contact list in the fragment_select_extension layout and reacts to the user's search
 * text, paging and contact clicks. Dependencies are injected once when the fragment attaches,
 * through a component that is built lazily in get(). The navigation arguments choose between
 * search mode and list mode. onCreate pushes a starting state into the contact list view model.
 * onCreateView builds the binding, and onStart subscribes stream handlers into the shared
 * disposables. Every onStart subscription reads the binding, so it must run after onCreateView and
 * before onDestroyView clears it.
 */
package com.telvafen.sipphone.forwarding.destcontrol;

import checks.Preconditions;

import app.fragments.WizardStepSupplier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.forwarding.ForwardingFragmentInjector;
import app.forwarding.destination.ForwardDestinationViewModel;
import app.forwarding.destination.SelectExtensionConsumer;
import app.forwarding.destination.SelectExtensionFragmentArgs;
import app.forwarding.destination.FragmentSourceFunction;
import app.forwarding.destination.ViewModelStoreProvider;

import app.binding.ContactResolver;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.sipphone.hms.R;

import androidx.navigation.NavArgsLazy;

import app.core2.BaseFragment;
import app.core2.AppComponent;
import app.core2.FragmentHost;

import io.reactivex.rxjava3.core.Observable;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import services.SystemExtensionsService;

import app.functional.Supplier2;

import app.contacts.ContactListPresenter2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import io.reactivex.rxjava3.functions.Action;
import rxsupport.AppSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import disposables.CompositeDisposable;
import disposal.DisposableExt;
import app.dispatch.SwitchingDelegate;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class SelectExtensionFragment extends BaseFragment implements Supplier2 {
   /**
    * Set in onCreateView and nulled in onDestroyView. onStart asserts that it is non-null before
    * each use.
    */
   public ContactResolver binding;
   public FragmentContextWrapper componentManager;
   /**
    * Volatile, so the component written inside the lock in get() is fully visible to threads that
    * read it without taking the lock.
    */
   public volatile ComponentManager componentHolder;
   public final Object componentLock = new Object();
   /**
    * Guards injectFragment. For one attach, the framework can call both onAttach overloads, and
    * without this flag the providers would be fetched twice.
    */
   public boolean injected = false;
   /**
    * Lets getContext keep returning the wrapper even when super.getContext() is null.
    */
   public boolean contextReady;
   public SystemExtensionsService repository;
   public SchedulerProvider schedulers;
   public final ViewModelLazy selectionViewModel;
   /**
    * Navigation arguments are read lazily. Their isSearchMode flag drives both onCreate and
    * onStart.
    */
   public final NavArgsLazy settingsModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectExtensionFragmentArgs.class), new FragmentSourceFunction(this, 3));
   public final ViewModelLazy phoneViewModel;

   public SelectExtensionFragment() {
      super(R.id.selectFwExtensionFragment);
      KClass selectionClass = Reflection.getOrCreateKotlinClass(ForwardDestinationViewModel.class);
      this.selectionViewModel = new ViewModelLazy(selectionClass, new FragmentSourceFunction(this, 0), new FragmentSourceFunction(this, 2), new FragmentSourceFunction(this, 1));
      FragmentSourceFunction ownerProducer = new FragmentSourceFunction(this, 4);
      // The owner is resolved lazily with LazyThreadSafetyMode.NONE, which does no
      // synchronization, so phoneViewModel must only be read from one thread.
      Lazy owner = i.u(LazyThreadSafetyMode.NONE, new WizardStepSupplier(4, ownerProducer));
      KClass phoneClass = Reflection.getOrCreateKotlinClass(ContactListPresenter2.class);

      // phoneViewModel takes its store and extras from that lazily resolved owner rather than from
      // this fragment directly.
      this.phoneViewModel = new ViewModelLazy(phoneClass, new ViewModelStoreProvider(owner, 0), new androidx.fragment.app.m_2(this, 3, owner), new ViewModelStoreProvider(owner, 1));
   }

   public final void injectFragment() {
      if(!this.injected) {
         this.injected = true;
         // The object from get() is cast to reach appContainer. The logger, the repository and the
         // schedulers are then taken from its providers.
         AppComponent appComponent = ((FragmentHost)(ForwardingFragmentInjector)this.get()).appContainer;
         this.logger = (Logger)appComponent.loggerProvider.get();
         this.repository = (SystemExtensionsService)appComponent.extensionRepositoryProvider.get();
         this.schedulers = (SchedulerProvider)appComponent.schedulersProvider.get();
      }

   }

   /**
    * Runs only while componentManager is null. The wrapper keeps whatever base context the
    * fragment had on the first call.
    */
   public final void initContextWrapper() {
      if(this.componentManager == null) {
         this.componentManager = new FragmentContextWrapper(super.getContext(), this);
         this.contextReady = i.t(super.getContext());
      }

   }

   @Override
   public final Object get() {
      // Double-checked locking: the unsynchronized check skips the lock once the component exists,
      // and the second check stops two threads from each building one.
      if(this.componentHolder == null) {
         synchronized(this.componentLock) {
            if(this.componentHolder == null) {
               this.componentHolder = new ComponentManager(this);
            }
         }
      }

      return this.componentHolder.get();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the framework's default factory with Hilt's fragment factory, so Hilt-injected view
      // models can be created.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /** The contact list view model, as the search callbacks name it. */
   public final ContactListPresenter2 getPresenter() {
      return getPhoneViewModel();
   }

   public final ContactListPresenter2 getPhoneViewModel() {
      return (ContactListPresenter2)this.phoneViewModel.getValue();
   }

   @Override
   public final Context getContext() {
      // Returns null only if there is no base context and contextReady is false. Otherwise it
      // creates the wrapper if needed and returns it instead of the raw context.
      if(super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.initContextWrapper();
         return this.componentManager;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // On the first attach there is no wrapper yet, so the check passes. On a later attach, the
      // wrapper's activity must be the activity now being attached.
      if(this.componentManager != null) {
         Activity attachedActivity = (Activity) ComponentManager.findActivity(this.componentManager);
         if(attachedActivity == activity) {
            sameActivity = true;
         } else {
            sameActivity = false;
         }
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      int mode;
      // Picks the mode passed to the view model. For example, search-mode arguments give mode 4,
      // and any other arguments give mode 1.
      if(((SelectExtensionFragmentArgs)this.settingsModel.getValue()).isSearchMode()) {
         mode = 4;
      } else {
         mode = 1;
      }

      ContactListPresenter2.emitContactsState(this.getPhoneViewModel(), 1, mode, false, false, false, false, false, false, false, 0, 0, null, null, 8176);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_select_extension, container, false);
      // Looks up the contact list inside the inflated view. If it is missing, the method throws
      // with the resource name instead of returning a half-built binding.
      ContactList contactList = (ContactList)com.bumptech.glide.d_2.u(view, R.id.contact_list);
      if(contactList != null) {
         // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
         LinearLayout root = (LinearLayout)view;
         this.binding = new ContactResolver(root, contactList, 6);
         Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
         return root;
      } else {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.contact_list));
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding here stops views being held after they are destroyed. The next
      // onCreateView builds a new one.
      this.binding = null;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with the wrapped context, so views inflated by this fragment get
      // that wrapper as their context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onStart() {
      super.onStart();
      boolean searchMode = ((SelectExtensionFragmentArgs)this.settingsModel.getValue()).isSearchMode();
      // Every subscription below shares the same completion and error handlers.
      Action onComplete = AppSchedulers.EMPTY_ACTION;
      Consumer onError = AppSchedulers.ON_ERROR_MISSING;
      CompositeDisposable disposables = this.disposables;
      // In list mode, the fragment subscribes to the view model's requestState, the search text
      // and next-page requests. In search mode, it only runs search-text-driven queries.
      if(!searchMode) {
         ContactListPresenter2 viewModel = this.getPhoneViewModel();
         SelectExtensionConsumer stateConsumer = new SelectExtensionConsumer(this, 1);
         DisposableExt.addTo(disposables, viewModel.requestState.subscribe(stateConsumer, onError, onComplete));
         ContactResolver searchBinding = this.binding;
         Intrinsics.checkNotNull(searchBinding);
         DisposableExt.addTo(disposables, searchBinding.contactList.getSearchTextStream().subscribe(new SelectExtensionConsumer(this, 2), onError, onComplete));
         ContactResolver pageBinding = this.binding;
         Intrinsics.checkNotNull(pageBinding);
         DisposableExt.addTo(disposables, pageBinding.contactList.getOnNextPageStream().subscribe(new SelectExtensionConsumer(this, 3), onError, onComplete));
      } else {
         ContactResolver searchBinding = this.binding;
         Intrinsics.checkNotNull(searchBinding);
         // switchMap drops the result stream of the previous search text when new text arrives.
         // startWithItem emits ContactListData.mainData first, so the list gets data before
         // anything is typed.
         Observable contacts = searchBinding.contactList.getSearchTextStream().switchMap(new SwitchingDelegate(29, this)).startWithItem(ContactListData.mainData);
         // Throws the Kotlin uninitialized-property error if injection never set schedulers.
         if(this.schedulers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulers");
            throw null;
         }

         // Results are delivered on the Android main thread, because the consumer works with the
         // fragment's views.
         DisposableExt.addTo(disposables, contacts.observeOn(AndroidSchedulers.mainThread()).subscribe(new SelectExtensionConsumer(this, 0), onError, onComplete));
      }

      ContactResolver clickBinding = this.binding;
      Intrinsics.checkNotNull(clickBinding);
      // Contact clicks are handled in both modes, so this subscription comes after the mode
      // branch.
      DisposableExt.addTo(disposables, clickBinding.contactList.getOnContactClickedStream().subscribe(new SelectExtensionConsumer(this, 4), onError, onComplete));
   }
}
