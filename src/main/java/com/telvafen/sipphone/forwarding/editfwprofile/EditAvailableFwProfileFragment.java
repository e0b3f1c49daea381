/*
 * Edits one "available" forwarding profile as a preference screen, with the profile chosen by the
 * fpId navigation argument. Dependencies, including a presenter from the host, are injected once
 * on attach through a lazily built component. onCreatePreferences inflates the XML screen, removes
 * the custom name entry for non-custom profiles and acts on the canEdit flag. onStart turns the
 * presenter's forwarding state into a shared, replayed stream of this profile and subscribes
 * handlers into the shared disposables. bindPreferenceGroup walks the preference tree and fills
 * summaries, switch states, text values and click listeners from a FwProfile. The forwarding
 * destination entries open a navigation target instead of a dialog.
 */
package com.telvafen.sipphone.forwarding.editfwprofile;

import checks.Preconditions;

import app.scheduler.CallbackAdapter;

import app.fragments.WizardStepSupplier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.DialogPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import app.binding.Dispatcher;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.DialerCallMapper;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationType;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;

import androidx.navigation.NavArgsLazy;

import app.forwarding.VisibilityMapping;
import app.forwarding.EditAvailableFwProfileFragmentArgs;
import app.forwarding.EditFwProfilePresenter;
import app.forwarding.FwProfile;
import fwprofile.FwProfileField;
import fwprofile.FwProfileFieldLookup;
import app.forwarding.EditFwProfileEvents;
import app.forwarding.EditFwProfileFragmentInjector;

import app.core2.AppComponent;
import app.core2.BasePreferenceFragment;
import app.core2.FragmentHost;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import summary.SummaryProvider;

import app.functional.Supplier2;

import io.reactivex.rxjava3.subjects.PublishSubject;

import listeners.ForwardClickListener;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import io.reactivex.rxjava3.disposables.Disposable;
import disposables.CompositeDisposable;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import io.reactivex.rxjava3.functions.Action;
import rxsupport.AppSchedulers;
import disposal.DisposableExt;
import app.forwarding2.ForwardProfileFilter;

public final class EditAvailableFwProfileFragment extends BasePreferenceFragment implements Supplier2 {
   public FragmentContextWrapper contextWrapper;
   public volatile ComponentManager componentHolder;
   public final Object componentLock = new Object();
   /**
    * Ensures the logger, asserts and presenter are taken from the component only once, even though
    * both onAttach overloads can run for one attach.
    */
   public boolean injected = false;
   public boolean contextReady;
   public EditFwProfilePresenter presenter;
   public final NavArgsLazy viewModel2;
   public final PublishSubject autoDisposeScope = PublishSubject.create();

   public EditAvailableFwProfileFragment() {
      super(R.id.editAvailableFwProfileFragment);
      this.viewModel2 = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EditAvailableFwProfileFragmentArgs.class), new WizardStepSupplier(12, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.contextWrapper;
      // Passes on the first attach, when there is no wrapper yet. On a re-attach, the wrapper's
      // activity must equal the new activity.
      Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
   }

   /**
    * Walks the group depth first. Nested groups are recursed into and get no listeners themselves.
    * Each leaf is matched to a FwProfileField by its key, and its mapping index selects what to
    * show. A key with no field gives index -1, so it gets no summary, switch state or click
    * listener, only the change listener.
    */
   public final void bindPreferenceGroup(FwProfile profile, PreferenceGroup group, Preference.OnPreferenceChangeListener changeListener) {
      int count = group.getPreferenceCount();

      for(int index = 0; index < count; ++index) {
         Preference preference = group.getPreference(index);
         Intrinsics.checkNotNullExpressionValue(preference, "getPreference(...)");
         if(preference instanceof PreferenceGroup) {
            this.bindPreferenceGroup(profile, (PreferenceGroup)preference, changeListener);
         } else {
            FwProfileField field = FwProfileFieldLookup.findByCode(preference.getKey());
            String summary = null;
            int summaryIndex;
            if(field == null) {
               summaryIndex = -1;
            } else {
               // The index comes from VisibilityMapping's table, indexed by the field's ordinal.
               // The same lookup is repeated below for switches and clicks, so all three switches
               // see the same index.
               summaryIndex = VisibilityMapping.$SwitchMap$fwprofile$FwProfileField[field.ordinal()];
            }

            switch(summaryIndex) {
            case 1:
               // Indexes 1 to 4 are the four forwarding destinations, and each summary comes from
               // its ForwardDestinationState. requireContext throws if the fragment is not
               // attached.
               ForwardDestinationState busyInternal = profile.busyOrUnregisteredInternalsTo;
               Context busyInternalContext = this.requireContext();
               Intrinsics.checkNotNullExpressionValue(busyInternalContext, "requireContext(...)");
               summary = busyInternal.getSummary(busyInternalContext);
               break;
            case 2:
               ForwardDestinationState busyExternal = profile.busyOrUnregisteredForwardTo;
               Context busyExternalContext = this.requireContext();
               Intrinsics.checkNotNullExpressionValue(busyExternalContext, "requireContext(...)");
               summary = busyExternal.getSummary(busyExternalContext);
               break;
            case 3:
               ForwardDestinationState noAnswerInternal = profile.noAnswerInternalsTo;
               Context noAnswerInternalContext = this.requireContext();
               Intrinsics.checkNotNullExpressionValue(noAnswerInternalContext, "requireContext(...)");
               summary = noAnswerInternal.getSummary(noAnswerInternalContext);
               break;
            case 4:
               ForwardDestinationState noAnswerExternal = profile.noAnswerForwardTo;
               Context noAnswerExternalContext = this.requireContext();
               Intrinsics.checkNotNullExpressionValue(noAnswerExternalContext, "requireContext(...)");
               summary = noAnswerExternal.getSummary(noAnswerExternalContext);
               break;
            case 5:
               summary = profile.customName;
               break;
            case 6:
               summary = profile.statusMessage;
               break;
            case 7:
               // Index 7 shows the ring count as text. For example, a ringCount of 20 gives the
               // summary "20".
               summary = String.valueOf(profile.ringCount);
            }

            // A null summary leaves the summary from the XML in place.
            if(summary != null) {
               preference.setSummary(summary);
            }

            if(preference instanceof SwitchPreference) {
               int switchIndex;
               if(field == null) {
                  switchIndex = -1;
               } else {
                  switchIndex = VisibilityMapping.$SwitchMap$fwprofile$FwProfileField[field.ordinal()];
               }

               switch(switchIndex) {
               case 8:
                  SwitchPreference voiceMailSwitch = (SwitchPreference)preference;
                  // The voicemail switch is visible only when internalsVMail is true, and checked
                  // only when both flags are true. For example, internalsVMail true and
                  // externalsVMail false gives a visible but unchecked switch.
                  voiceMailSwitch.setVisible(profile.internalsVMail);
                  boolean checked;
                  if(profile.internalsVMail && profile.externalsVMail) {
                     checked = true;
                  } else {
                     checked = false;
                  }

                  voiceMailSwitch.setChecked(checked);
                  break;
               case 9:
                  ((SwitchPreference)preference).setChecked(profile.acceptPush);
                  break;
               case 10:
                  ((SwitchPreference)preference).setChecked(profile.acceptPushInternal);
               }
            }

            // Text preferences take their value from the same summary string, so a null summary
            // leaves them untouched. NoAnswerTimeout, CustomName and CustomMessage also get their
            // own editor set-up.
            if(preference instanceof EditTextPreference && summary != null) {
               EditTextPreference textPreference = (EditTextPreference)preference;
               textPreference.setText(summary);
               // For NoAnswerTimeout, the current summary text is handed to the bind-editor
               // callback.
               if(field == FwProfileField.NoAnswerTimeout) {
                  textPreference.setOnBindEditTextListener(new CallbackAdapter(4, summary));
               } else if(field == FwProfileField.CustomName || field == FwProfileField.CustomMessage) {
                  textPreference.setOnBindEditTextListener(new SummaryProvider(12));
               }
            }

            int clickIndex;
            if(field == null) {
               clickIndex = -1;
            } else {
               clickIndex = VisibilityMapping.$SwitchMap$fwprofile$FwProfileField[field.ordinal()];
            }

            // Only the four destination preferences get a click listener. Each one passes the
            // NavController, the profile id, the matching ForwardDestinationType and the current
            // destination state.
            switch(clickIndex) {
            case 1:
               preference.setOnPreferenceClickListener(new ForwardClickListener(androidx.navigation.fragment.NavHostFragment.findNavController(this), profile.id, ForwardDestinationType.AvailableBusyOrUnregisteredInternal, profile.busyOrUnregisteredInternalsTo));
               break;
            case 2:
               preference.setOnPreferenceClickListener(new ForwardClickListener(androidx.navigation.fragment.NavHostFragment.findNavController(this), profile.id, ForwardDestinationType.AvailableBusyOrUnregisteredExternal, profile.busyOrUnregisteredForwardTo));
               break;
            case 3:
               preference.setOnPreferenceClickListener(new ForwardClickListener(androidx.navigation.fragment.NavHostFragment.findNavController(this), profile.id, ForwardDestinationType.AvailableNoAnswerInternal, profile.noAnswerInternalsTo));
               break;
            case 4:
               preference.setOnPreferenceClickListener(new ForwardClickListener(androidx.navigation.fragment.NavHostFragment.findNavController(this), profile.id, ForwardDestinationType.AvailableNoAnswerExternal, profile.noAnswerForwardTo));
            }

            // Every leaf preference gets the same change listener, whether or not its key maps to
            // a field.
            preference.setOnPreferenceChangeListener(changeListener);
         }
      }

   }

   /**
    * Builds the wrapper once. Later calls keep the first base context.
    */
   public final void initContextWrapper() {
      if(this.contextWrapper == null) {
         this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
         this.contextReady = android.support.v4.media.session.i.t(super.getContext());
      }

   }

   public final void injectFragment() {
      if(!this.injected) {
         this.injected = true;
         // The component from get() is cast to reach the host. The presenter comes from the host's
         // factory method, not from the appContainer providers.
         FragmentHost host = (FragmentHost)(EditFwProfileFragmentInjector)this.get();
         AppComponent appComponent = host.appContainer;
         this.logger = (Logger)appComponent.loggerProvider.get();
         this.asserts = (Asserts)appComponent.assertsProvider.get();
         this.presenter = host.newDatabaseManager();
      }

   }

   @Override
   public final Object get() {
      // Double-checked locking on componentLock. The volatile field makes the built component
      // visible to threads that skip the lock.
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
   public final Context getContext() {
      // Returns null only when there is no base context and contextReady is false. Otherwise it
      // returns the lazily created wrapper.
      if(super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onDisplayPreferenceDialog(Preference preference) {
      FwProfileField field = FwProfileFieldLookup.findByCode(preference.getKey());
      int mappingIndex;
      if(field == null) {
         mappingIndex = -1;
      } else {
         mappingIndex = VisibilityMapping.$SwitchMap$fwprofile$FwProfileField[field.ordinal()];
      }

      // Forward destination preferences open their own screen through a click listener instead of a dialog.
      if(mappingIndex != 1 && mappingIndex != 2 && mappingIndex != 3 && mappingIndex != 4) {
         super.onDisplayPreferenceDialog(preference);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get the fragment's wrapped context through this cloned inflater.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Without injection the presenter is null, and onStart fails with the Kotlin
      // uninitialized-property error.
      EditFwProfilePresenter currentPresenter = this.presenter;
      if(currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      } else {
         int fpId = ((EditAvailableFwProfileFragmentArgs)this.viewModel2.getValue()).getFpId();
         // Maps the repository's forwardingState by fpId, keeps only present results and extracts
         // the profile. replay(1) lets each new subscriber receive the latest profile straight
         // away.
         ConnectableObservable publisher = currentPresenter.repo.forwardingState.map(new DialerCallMapper(fpId, 2)).filter(ForwardProfileFilter.presentFilter).map(ForwardProfileFilter.contactExtractor).replay(1);
         // The reference count connects to the upstream on the first subscriber and shares that
         // one connection among all subscribers. It disconnects when every subscriber has
         // disposed.
         Observable profiles = new ObservableRefCount(publisher);
         EditFwProfileEvents onProfile = new EditFwProfileEvents(this, 0);
         EditFwProfileEvents onProfileError = new EditFwProfileEvents(this, 1);
         Action onComplete = AppSchedulers.EMPTY_ACTION;
         // First subscriber to the shared profile stream.
         Disposable profileSubscription = profiles.subscribe(onProfile, onProfileError, onComplete);
         CompositeDisposable disposables = this.disposables;
         DisposableExt.addTo(disposables, profileSubscription);
         // A second subscriber to the same shared stream. switchMap drops the inner stream built
         // for an older profile whenever a newer profile arrives.
         DisposableExt.addTo(disposables, profiles.switchMap(new Dispatcher(14, this)).subscribe(new EditFwProfileEvents(this, 2), new EditFwProfileEvents(this, 3), onComplete));
         // The presenter field is read and null-checked again before the state flow is subscribed.
         currentPresenter = this.presenter;
         if(currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
         } else {
            // The presenter's state flow gets its own pair of handlers, and its disposable joins
            // the same composite as the profile subscriptions.
            DisposableExt.addTo(disposables, currentPresenter.createStateFlow().subscribe(new EditFwProfileEvents(this, 4), new EditFwProfileEvents(this, 5), onComplete));
         }
      }
   }

   @Override
   public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      PreferenceManager manager = this.getPreferenceManager();
      // A null manager means the fragment is not set up yet, so the method throws instead of
      // inflating.
      if(manager != null) {
         // Inflates available_fw_profile into the current screen and sets the result as the
         // screen.
         this.setPreferenceScreen(manager.inflateFromResource(this.requireContext(), R.xml.available_fw_profile, this.getPreferenceScreen()));
         NavArgsLazy args = this.viewModel2;
         if(!((EditAvailableFwProfileFragmentArgs)args.getValue()).isCustom()) {
            PreferenceGroup screen = this.getPreferenceScreen();
            // Non-custom profiles lose the custom_name entry. Because it is removed from the
            // screen, bindPreferenceGroup never visits it.
            EditTextPreference customName = (EditTextPreference)screen.findPreference("custom_name");
            if(customName != null) {
               this.getPreferenceScreen().removePreference(customName);
            }
         }

         // Runs only when the navigation arguments say the profile cannot be edited. It applies to
         // the screen after any custom_name removal.
         if(!((EditAvailableFwProfileFragmentArgs)args.getValue()).getCanEdit()) {
            PreferenceScreen screen = this.getPreferenceScreen();
            Intrinsics.checkNotNullExpressionValue(screen, "getPreferenceScreen(...)");
            u.ServiceLocator.setEnabled(screen, false);
         }

      } else {
         throw new RuntimeException("This should be called after super.onCreate.");
      }
   }
}
