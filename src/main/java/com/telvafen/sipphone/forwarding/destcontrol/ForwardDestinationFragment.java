/*
 * Shows the screen for choosing where one kind of call is forwarded. It has a mode spinner,
 * extension and system-extension pickers, an external-number field, and rebound, 302 and voicemail
 * switches. The Hilt-style attach code wraps the context and pulls a logger and a destination
 * service from the app component. onCreateView builds the binding, and onViewCreated copies the
 * navigation arguments into the view model and wires the listeners. onStart subscribes to
 * controller status and to Apply clicks, and adds both to the inherited disposable bag.
 * updateVisibility and updateSwitchState read the view model's state and the binding, so they work
 * only while the view exists.
 */
package com.telvafen.sipphone.forwarding.destcontrol;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import androidx.navigation.NavArgsLazy;

import app.binding.DesktopBinding;

import checks.Preconditions;

import kotlin.collections.EmptyList;

import com.bumptech.glide.d_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import components.ComponentHolder;

import app.ixtaren.ContactKind;

import app.core2.AppComponent;
import app.core2.BaseFragment;
import app.core2.FragmentHost;

import app.forwarding.destination.ExtensionItemMapper;
import app.forwarding.destination.ForwardCheckedListener;
import app.forwarding.destination.ForwardClickListener;
import app.forwarding.destination.ForwardDestinationConsumer;
import app.forwarding.destination.ForwardDestinationFragmentArgs;
import app.forwarding.ForwardingFragmentInjector;
import app.forwarding.destination.ForwardDestinationMapper;
import app.forwarding.destination.ForwardDestinationProvider;
import app.forwarding.destination.ForwardDestinationService;
import app.forwarding.destination.ForwardDestinationServiceHolder;
import app.forwarding.destination.ForwardDestinationViewModel;
import app.forwarding.destination.FwdModeAdapter;
import app.forwarding.destination.ActionDispatcher;

import disposables.DisposableBag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import functions.AppSchedulers;

import kotlin.Lazy;

import injection.ComponentManager;
import injection.InjectionContextWrapper;

import dispatch.InputWatcher;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.disposables.Disposable;




import app.imaging.UiUtils;

import app.util.CommonUtils;

import app.work.CrashReporter;
import app.work.TaskDispatcher;

public final class ForwardDestinationFragment extends BaseFragment implements ComponentHolder {
   /**
    * Wrapper context built once by ensureComponentManager; getContext hands it out in place of the
    * host context.
    */
   public InjectionContextWrapper componentContext;
   /**
    * Set from a helper applied to the host context at first wrap; lets getContext keep returning
    * the wrapper after the host context is gone.
    */
   public boolean contextAvailable;
   /**
    * volatile so the double-checked locking in component() sees a fully built manager from any
    * thread.
    */
   public volatile ComponentManager componentManager;
   /**
    * Views found in onCreateView; null after onDestroyView, so every method that touches it needs
    * a live view.
    */
   public DesktopBinding binding;
   public ForwardDestinationService destinationHelper;
   public FwdModeAdapter fwdModeAdapter;
   public final Object componentManagerLock = new Object();
   /**
    * Guards injectFragment so the repeated attach callbacks inject only once.
    */
   public boolean injected = false;
   /**
    * Navigation arguments for this screen, read lazily through provider 4; onViewCreated takes the
    * profile id, destination state and destination type from it.
    */
   public final NavArgsLazy stateProvider = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ForwardDestinationFragmentArgs.class), new ForwardDestinationProvider(this, 4));
   /**
    * Created on the first getViewModel call; the constructor supplies its store, extras and
    * factory producers.
    */
   public final ViewModelLazy viewModel;
   /**
    * Yields the service holder that onStart reads; evaluated on its first getValue.
    */
   public final Lazy lazyHandler;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The androidx Fragment's onAttach(Context) calls onAttach(Activity) when the host has an
      // activity, so these calls can follow the ones made there; the null check and the injected
      // flag then make them no-ops.
      this.ensureComponentManager();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      InjectionContextWrapper context = this.componentContext;
      // Passes on the first attach, when no wrapper exists yet, or when reattaching to the same
      // activity; a different activity fails the check.
      Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.injectFragment();
   }

   public ForwardDestinationFragment() {
      // Hands BaseFragment an id resource; the layout itself is inflated in onCreateView.
      super(R.id.forward_destination_fragment);
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ForwardDestinationViewModel.class);
      ForwardDestinationProvider storeProducer = new ForwardDestinationProvider(this, 1);
      ForwardDestinationProvider extrasProducer = new ForwardDestinationProvider(this, 2);
      ForwardDestinationProvider factoryProducer = new ForwardDestinationProvider(this, 3);
      // ViewModelLazy's parameter order is store, factory, extras; the arguments follow that
      // order, not the order in which the producers were created above.
      this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      this.lazyHandler = android.support.v4.media.session.i.v(new ForwardDestinationProvider(this, 0));
   }

   public final void ensureComponentManager() {
      // Runs once: later calls keep the first wrapper, even if the fragment is attached again.
      if(this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new InjectionContextWrapper(context, this);
         this.contextAvailable = android.support.v4.media.session.i.t(super.getContext());
      }
   }

   public final void injectFragment() {
      // The flag is set first so a nested or repeated call returns at once.
      if(!this.injected) {
         this.injected = true;
         // component() builds the manager on demand, so this works even if nothing has called it
         // before.
         AppComponent app = ((FragmentHost)(ForwardingFragmentInjector)this.component()).appComponent;
         this.logger = (Logger)app.loggerProvider.get();
         this.destinationHelper = (ForwardDestinationService)app.forwardDestinationServiceProvider.get();
      }
   }

   /**
    * The voicemail switch is usable in only two cases: extension mode with an extension chosen, or
    * system-extension mode whose chosen item is a ring group or a queue. A null system extension
    * gives a null type, so it counts as neither.
    */
   public final void updateSwitchState() {
      // Mode comes from the view model's current state, so that state must already be set, as
      // onViewCreated does, before this runs.
      FwdMode mode = this.getViewModel().state.getMode();
      boolean enabled = true;
      switch(mode) {
      case IDX_EXTENSION:
         if(this.getViewModel().state.getExtension() == null) {
            enabled = false;
         }
         break;
      case IDX_SYSTEM_EXTENSION:
         ExtensionItem systemExtension = this.getViewModel().state.getSystemExtension();
         // Example: type Queue fails this RingGroup test but passes the Queue test below, so
         // enabled stays true; type RingGroup skips the inner test entirely.
         if((systemExtension != null ? systemExtension.getType() : null) != ContactKind.RingGroup) {
            ExtensionItem currentSystemExtension = this.getViewModel().state.getSystemExtension();
            if((currentSystemExtension != null ? currentSystemExtension.getType() : null) != ContactKind.Queue) {
               enabled = false;
            }
         }
         break;
      // Covers IDX_DEFAULT, IDX_MY_VOICE_MAIL, IDX_SEND_BUSY, IDX_MY_MOBILE and
      // IDX_EXTERNAL_NUMBER.
      default:
         enabled = false;
      }

      ((SwitchMaterial)this.binding.reboundCheckbox).setEnabled(enabled);
      ((SwitchMaterial)this.binding.reboundCheckbox).setVisibility(UiUtils.toVisibility(enabled));
      // If the switch was checked, unchecking it fires the checked-change listener set in
      // onViewCreated, so that listener also sees the change.
      if(!enabled) {
         ((SwitchMaterial)this.binding.reboundCheckbox).setChecked(false);
      }

   }

   // Creates the component manager once, with double-checked locking.
   @Override
   public final Object component() {
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.get();
   }

   @Override
   public final Context getContext() {
      // Null only when the host context is gone and the helper flag was false; otherwise the
      // wrapper is returned, built now if needed.
      if(super.getContext() == null && !this.contextAvailable) {
         return null;
      }

      this.ensureComponentManager();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the framework default so that view models it provides can be created
      // through the viewModel lazy.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated without attaching; the fragment manager adds the returned root itself.
      View view = inflater.inflate(R.layout.fragment_forward_destination, container, false);
      // missingId always holds the id being looked up, so when a lookup returns null the chain
      // falls through and the exception below names that id. Example: if btn_cancel is absent, the
      // message names btn_cancel.
      int missingId = R.id.btn_apply;
      Button applyButton = (Button)d_2.u(view, R.id.btn_apply);
      if(applyButton != null) {
         missingId = R.id.btn_cancel;
         Button cancelButton = (Button)d_2.u(view, R.id.btn_cancel);
         if(cancelButton != null) {
            missingId = R.id.edit_external_number;
            EditText externalNumberEdit = (EditText)d_2.u(view, R.id.edit_external_number);
            if(externalNumberEdit != null) {
               missingId = R.id.extension_name;
               TextView extensionName = (TextView)d_2.u(view, R.id.extension_name);
               if(extensionName != null) {
                  missingId = R.id.extension_number;
                  TextView extensionNumber = (TextView)d_2.u(view, R.id.extension_number);
                  if(extensionNumber != null) {
                     missingId = R.id.forward_mode_selector;
                     Spinner modeSelector = (Spinner)d_2.u(view, R.id.forward_mode_selector);
                     if(modeSelector != null) {
                        missingId = R.id.group_extension_layout;
                        RelativeLayout extensionGroup = (RelativeLayout)d_2.u(view, R.id.group_extension_layout);
                        if(extensionGroup != null) {
                           missingId = R.id.group_number_layout;
                           LinearLayout numberGroup = (LinearLayout)d_2.u(view, R.id.group_number_layout);
                           if(numberGroup != null) {
                              missingId = R.id.group_rebound_layout;
                              LinearLayout reboundGroup = (LinearLayout)d_2.u(view, R.id.group_rebound_layout);
                              if(reboundGroup != null) {
                                 missingId = R.id.group_system_extension;
                                 RelativeLayout systemExtensionGroup = (RelativeLayout)d_2.u(view, R.id.group_system_extension);
                                 if(systemExtensionGroup != null) {
                                    missingId = R.id.group_use302_layout;
                                    LinearLayout use302Group = (LinearLayout)d_2.u(view, R.id.group_use302_layout);
                                    if(use302Group != null) {
                                       missingId = R.id.group_vmail_layout;
                                       LinearLayout vmailGroup = (LinearLayout)d_2.u(view, R.id.group_vmail_layout);
                                       if(vmailGroup != null) {
                                          missingId = R.id.img_fwd_ext;
                                          // These four views must exist, but they are not kept in
                                          // the binding.
                                          if((ImageView)d_2.u(view, R.id.img_fwd_ext) != null) {
                                             missingId = R.id.img_fwd_sys_ext;
                                             if((ImageView)d_2.u(view, R.id.img_fwd_sys_ext) != null) {
                                                missingId = R.id.lt_buttons;
                                                if((LinearLayout)d_2.u(view, R.id.lt_buttons) != null) {
                                                   missingId = R.id.lt_fwd_type;
                                                   if((RelativeLayout)d_2.u(view, R.id.lt_fwd_type) != null) {
                                                      missingId = R.id.rebound_checkbox;
                                                      SwitchMaterial reboundSwitch = (SwitchMaterial)d_2.u(view, R.id.rebound_checkbox);
                                                      if(reboundSwitch != null) {
                                                         missingId = R.id.system_extension_name;
                                                         TextView systemExtensionName = (TextView)d_2.u(view, R.id.system_extension_name);
                                                         if(systemExtensionName != null) {
                                                            missingId = R.id.system_extension_number;
                                                            TextView systemExtensionNumber = (TextView)d_2.u(view, R.id.system_extension_number);
                                                            if(systemExtensionNumber != null) {
                                                               missingId = R.id.title;
                                                               TextView title = (TextView)d_2.u(view, R.id.title);
                                                               if(title != null) {
                                                                  missingId = R.id.use_302_checkbox;
                                                                  SwitchMaterial use302Switch = (SwitchMaterial)d_2.u(view, R.id.use_302_checkbox);
                                                                  if(use302Switch != null) {
                                                                     missingId = R.id.vmail_checkbox;
                                                                     SwitchMaterial vmailSwitch = (SwitchMaterial)d_2.u(view, R.id.vmail_checkbox);
                                                                     if(vmailSwitch != null) {
                                                                        // The root must be a RelativeLayout; the cast throws
                                                                        // otherwise.
                                                                        RelativeLayout root = (RelativeLayout)view;
                                                                        this.binding = new DesktopBinding(root, applyButton, cancelButton, externalNumberEdit, extensionName, extensionNumber, modeSelector, extensionGroup, numberGroup, reboundGroup, systemExtensionGroup, use302Group, vmailGroup, reboundSwitch, systemExtensionName, systemExtensionNumber, title, use302Switch, vmailSwitch);
                                                                        return root;
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; missingId names the first absent view.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Drops the view references, so callbacks after this point must not touch binding.
      this.binding = null;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater see the injection wrapper as their context.
      return inflater.cloneInContext(new InjectionContextWrapper(inflater, this));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The destination type is read from the view model, which onViewCreated filled before
      // onStart runs.
      ForwardDestinationServiceHolder holder = (ForwardDestinationServiceHolder)this.lazyHandler.getValue();
      ForwardDestinationType type = this.getViewModel().type;
      Observable stateSubject = holder.service.controller.observeStatus();
      // Status updates pass through ObservableHide, the mobile-number mapper, a TaskDispatcher
      // holding the type and holder, and mapper 0's flatMap; consumer 0 gets each result, consumer
      // 1 gets errors, and completion does nothing.
      Disposable stateSubscription = new ObservableHide(stateSubject).map(ExtensionItemMapper.hasMobileNumberMapper).map(new TaskDispatcher(type, 7, holder)).flatMap(new ForwardDestinationMapper(this, 0)).subscribe(new ForwardDestinationConsumer(this, 0), new ForwardDestinationConsumer(this, 1), AppSchedulers.EMPTY_ACTION);
      DisposableBag disposables = this.disposables;
      // Kept in the inherited bag; each onStart adds a new pair of subscriptions.
      CommonUtils.addDisposable(disposables, stateSubscription);
      // Apply clicks are mapped by mapper 1 through flatMapMaybe, so a click whose Maybe is empty
      // produces nothing for consumer 3.
      Observable applyClicks = RxView.clicks((Button)this.binding.applyButton);
      ForwardDestinationMapper applyMapper = new ForwardDestinationMapper(this, 1);
      ForwardDestinationConsumer applyConsumer = new ForwardDestinationConsumer(this, 3);
      // Errors on the click stream go to RxJava's ON_ERROR_MISSING handler, not to a fragment
      // consumer.
      LambdaObserver applyObserver = new LambdaObserver(applyConsumer, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());

      // Both try blocks let a NullPointerException pass unchanged. Any other throwable is reported
      // to CrashReporter and rethrown as a NullPointerException whose cause is the original.
      try {
         Observable downstream = applyClicks.flatMapMaybe(applyMapper);

         try {
            downstream.subscribe(applyObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            CrashReporter.report(e);
            android.support.v4.media.session.i.y(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         CrashReporter.report(e);
         NullPointerException npe = new NullPointerException("subscribeActual failed");
         npe.initCause(e);
         throw npe;
      }

      // Added only after subscribe returns, so a throw above leaves nothing in the bag.
      CommonUtils.addDisposable(disposables, applyObserver);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Spinner selections go to a dispatcher bound to this fragment's
      // onForwardModeSelected(FwdMode).
      e1_2 modeListener = new e1_2(2, new ActionDispatcher(1, this, ForwardDestinationFragment.class, "onForwardModeSelected", "onForwardModeSelected(Lcom/telvafen/sipphone/forwarding/destcontrol/FwdMode;)V", 0, 0));
      ((Spinner)this.binding.forwardModeSelector).setOnItemSelectedListener(modeListener);
      ((SwitchMaterial)this.binding.reboundCheckbox).setOnCheckedChangeListener(new ForwardCheckedListener(this, 0));
      ((SwitchMaterial)this.binding.use302Checkbox).setOnCheckedChangeListener(new ForwardCheckedListener(this, 1));
      ((SwitchMaterial)this.binding.vmailCheckbox).setOnCheckedChangeListener(new ForwardCheckedListener(this, 2));
      ((EditText)this.binding.externalNumberEdit).addTextChangedListener(new InputWatcher(this, 1));
      ((RelativeLayout)this.binding.systemExtensionLayout).setOnClickListener(new ForwardClickListener(this, 0));
      // The adapter starts with an empty item list, so the spinner shows no modes until items are
      // set.
      FwdModeAdapter adapter = new FwdModeAdapter();
      adapter.items = EmptyList.INSTANCE;
      this.fwdModeAdapter = adapter;
      ((Spinner)this.binding.forwardModeSelector).setAdapter(this.fwdModeAdapter);
      ((RelativeLayout)this.binding.extensionLayout).setOnClickListener(new ForwardClickListener(this, 1));
      ((Button)this.binding.cancelButton).setOnClickListener(new ForwardClickListener(this, 2));
      // The arguments are copied into the view model here, on every view creation.
      NavArgsLazy args = this.stateProvider;
      ForwardDestinationViewModel indexModel = this.getViewModel();
      // The profile id from the arguments is stored in selectedIndex.
      indexModel.selectedIndex = ((ForwardDestinationFragmentArgs)args.getValue()).getProfileId();
      ForwardDestinationViewModel stateModel = this.getViewModel();
      ForwardDestinationState state = ((ForwardDestinationFragmentArgs)args.getValue()).getDestinationState();
      stateModel.state = state;
      // Pushed to stateFlow as well as stored, so observers of the flow get the initial state.
      stateModel.stateFlow.onNext(state);
      ForwardDestinationViewModel typeModel = this.getViewModel();
      ForwardDestinationType type = ((ForwardDestinationFragmentArgs)args.getValue()).getDestinationType();
      typeModel.type = type;
      FwdMode mode = ((ForwardDestinationFragmentArgs)args.getValue()).getDestinationState().getMode();
      ForwardDestinationType destinationType = ((ForwardDestinationFragmentArgs)args.getValue()).getDestinationType();
      // Runs after the state is set because updateVisibility ends in updateSwitchState, which
      // reads that state; mode and type come from the arguments, matching what was just stored.
      this.updateVisibility(mode, destinationType);
   }

   public final void updateVisibility(FwdMode mode, final ForwardDestinationType type) {
      ((LinearLayout)this.binding.reboundLayout).setVisibility(8);
      switch(mode) {
      // Voicemail and send-busy need no target, so every input row is hidden.
      case IDX_MY_VOICE_MAIL:
      case IDX_SEND_BUSY:
         ((RelativeLayout)this.binding.extensionLayout).setVisibility(8);
         ((RelativeLayout)this.binding.systemExtensionLayout).setVisibility(8);
         this.binding.externalNumberGroup.setVisibility(8);
         this.binding.numberLayout.setVisibility(8);
         ((LinearLayout)this.binding.use302Layout).setVisibility(8);
         break;
      // The extension and system-extension modes each show their own picker plus the 302 row.
      case IDX_EXTENSION:
         ((RelativeLayout)this.binding.extensionLayout).setVisibility(0);
         ((RelativeLayout)this.binding.systemExtensionLayout).setVisibility(8);
         this.binding.externalNumberGroup.setVisibility(8);
         this.binding.numberLayout.setVisibility(8);
         ((LinearLayout)this.binding.use302Layout).setVisibility(0);
         break;
      case IDX_SYSTEM_EXTENSION:
         ((RelativeLayout)this.binding.extensionLayout).setVisibility(8);
         ((RelativeLayout)this.binding.systemExtensionLayout).setVisibility(0);
         this.binding.externalNumberGroup.setVisibility(8);
         this.binding.numberLayout.setVisibility(8);
         ((LinearLayout)this.binding.use302Layout).setVisibility(0);
         break;
      // Mobile mode shows numberLayout but keeps externalNumberGroup hidden; external-number mode
      // shows both.
      case IDX_MY_MOBILE:
         ((RelativeLayout)this.binding.extensionLayout).setVisibility(8);
         ((RelativeLayout)this.binding.systemExtensionLayout).setVisibility(8);
         this.binding.externalNumberGroup.setVisibility(8);
         this.binding.numberLayout.setVisibility(0);
         ((LinearLayout)this.binding.use302Layout).setVisibility(8);
         if(type == ForwardDestinationType.AwayExternal) {
            ((LinearLayout)this.binding.reboundLayout).setVisibility(0);
         }
         break;
      case IDX_EXTERNAL_NUMBER:
         ((RelativeLayout)this.binding.extensionLayout).setVisibility(8);
         ((RelativeLayout)this.binding.systemExtensionLayout).setVisibility(8);
         this.binding.externalNumberGroup.setVisibility(0);
         this.binding.numberLayout.setVisibility(0);
         ((LinearLayout)this.binding.use302Layout).setVisibility(8);
         if(type == ForwardDestinationType.AwayExternal) {
            ((LinearLayout)this.binding.reboundLayout).setVisibility(0);
         }
         break;
      // Only IDX_DEFAULT reaches here, and it hides every row.
      default:
         ((RelativeLayout)this.binding.extensionLayout).setVisibility(8);
         ((RelativeLayout)this.binding.systemExtensionLayout).setVisibility(8);
         this.binding.externalNumberGroup.setVisibility(8);
         this.binding.numberLayout.setVisibility(8);
         ((LinearLayout)this.binding.use302Layout).setVisibility(8);
      }

      int titleId;
      // Internal types get the internal-calls title and external ones the external-calls title;
      // for example, AwayExternal picks fwd_forward_external_calls_to.
      switch(type) {
      case AvailableNoAnswerInternal:
      case AvailableBusyOrUnregisteredInternal:
      case AwayInternal:
         titleId = R.string.fwd_forward_internal_calls_to;
         break;
      case AvailableNoAnswerExternal:
      case AvailableBusyOrUnregisteredExternal:
      case AwayExternal:
         titleId = R.string.fwd_forward_external_calls_to;
         break;
      // All six constants are listed above, so no current value reaches this.
      default:
         throw new NoWhenBranchMatchedException();
      }

      this.binding.title.setText(this.getString(titleId));
      // Runs last so the rebound switch matches the mode just applied.
      this.updateSwitchState();
   }

   /** The voicemail switch follows the extension just shown. */
   public final void refreshExtensionViews() {
      this.updateSwitchState();
   }

   public final ForwardDestinationViewModel getViewModel() {
      // ViewModelLazy creates the view model on the first call and returns the same instance after
      // that.
      return (ForwardDestinationViewModel)this.viewModel.getValue();
   }
}
