/*
 * Hilt activity-scoped component for a Hilt_BaseActivity. It keeps the application and
 * activity-retained components it was built from and creates its eight providers once in the
 * constructor. It also hands out builders for fragment, view and view-model child components. Each
 * DependencyProvider receives this component, so providers are only read after construction
 * finishes. viewModelKeys rebuilds the same view-model key map on every call, and both
 * getViewModelKeys and getHiltInternalFactoryFactory go through it.
 */
package app.core2;

import com.telvafen.sipphone.Hilt_BaseActivity;

import builders.FrozenMapBuilder;
import collections.FrozenMap;
import collections.SizeChecks;
import components.ActivityComponentBase;
import components.ActivityEntryPoint;
import entry.MainEntryPoint;
import features.FeatureEntryPoint;
import features.FeatureInjector;
import generated.ComponentMarker;
import javax.inject.Provider;
import dagger.internal.SingleCheck;
import dagger.internal.DoubleCheck;
import lifecycle.ActivityLifecycleEntryPoint;
import lifecycle.ViewModelEntryPoint;
import screens.ScreenInjector;
import viewmodels.ViewModelKeys;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class ActivityComponent
  implements MainEntryPoint, ActivityInjector, DesktopInjector, BaseActivityInjector, ScreenInjector, FeatureInjector, FeatureEntryPoint, ActivityLifecycleEntryPoint, ViewModelEntryPoint, ActivityComponentBase, ActivityEntryPoint,
        ComponentMarker, core.DesktopFragmentedInjector, core.SilentActivityInjector,
        incoming.IncomingCallsComponent, dialing.ChooseNumberActivityComponent, dialing.SpeedDialSetupActivity_GeneratedInjector,
        dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
{
  public final ActivityComponent self = this;
  public final Hilt_BaseActivity activity;
  public final AppComponent appComponent;
  public final ActivityRetainedComponent retainedComponent;
  /**
   * Each provider wraps a DependencyProvider given the app component, this component and an
   * integer id; the wrapper chosen below decides whether the result is cached and how.
   */
  public final Provider providerOne;
  public final Provider providerTwo;
  public final Provider providerThree;
  public final Provider providerFour;
  public final Provider providerFive;
  public final Provider providerSix;
  public final Provider providerSeven;
  public final Provider providerEight;
  // The names the activity's readers use for the providers above.
  public final Provider permissionManagerProvider, permissionRequesterProvider, specialPermissionCheckerProvider, specialPermissionChecker, callPermissionHolderProvider;
  public final Provider fragmentActivityProvider, incomingCallsPresenterProvider, presenterProvider, adapterProvider, orientationServiceProvider;
  
  public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent, Hilt_BaseActivity activity)
  {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
    this.activity = activity;
    // DoubleCheck memoizes the first get() result under a lock, so each of these providers yields
    // one instance for the lifetime of this activity component. Note the id order: providerThree
    // uses id 3 and providerFour uses id 2.
    this.providerOne = DoubleCheck.provider(new DependencyProvider(appComponent, this, 0, 0));
    this.providerTwo = DoubleCheck.provider(new DependencyProvider(appComponent, this, 1, 0));
    // SingleCheck also memoizes, but without locking, so racing first calls may run the underlying
    // provider more than once.
    this.providerThree = SingleCheck.provider(new DependencyProvider(appComponent, this, 3, 0));
    this.providerFour = DoubleCheck.provider(new DependencyProvider(appComponent, this, 2, 0));
    this.providerFive = DoubleCheck.provider(new DependencyProvider(appComponent, this, 4, 0));
    this.providerSix = DoubleCheck.provider(new DependencyProvider(appComponent, this, 5, 0));
    this.providerSeven = DoubleCheck.provider(new DependencyProvider(appComponent, this, 6, 0));
    this.providerEight = DoubleCheck.provider(new DependencyProvider(appComponent, this, 7, 0));
    // The aliases share provider objects, so for example permissionManagerProvider and
    // permissionRequesterProvider return the same cached instance.
    this.permissionManagerProvider = this.permissionRequesterProvider = this.providerOne;
    this.specialPermissionCheckerProvider = this.specialPermissionChecker = this.providerTwo;
    this.fragmentActivityProvider = this.providerThree;
    this.callPermissionHolderProvider = this.providerFour;
    this.incomingCallsPresenterProvider = this.presenterProvider = this.providerFive;
    this.adapterProvider = this.providerSix;
    this.orientationServiceProvider = this.providerSeven;
  }
  
  public final ViewModelKeys getViewModelKeys()
  {
    // Delegates, so every call builds a fresh 26-entry map rather than reusing one.
    return viewModelKeys();
  }

  /** The builder of the view models a navigation graph's entry scopes (HiltViewModelFactory.createInternal). */
  @Override
  public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder()
  {
    // The view-model builder gets the app and retained components but not this activity component.
    return new ComponentBuilders.ForViewModel(appComponent, retainedComponent);
  }

  public final ViewModelKeys viewModelKeys()
  {
    // Validates the expected size before sizing the builder; 26 equals the number of put calls
    // below.
    SizeChecks.checkNonNegative(26, "expectedSize");
    FrozenMapBuilder builder = new FrozenMapBuilder(26);
    // Every key maps to the same TRUE value, so only the set of fully qualified class names
    // carries information.
    Boolean value = Boolean.TRUE;
    builder.put("app.contacts.ContactsPresenter", value);
    builder.put("app.audio.AudioPlayerDialogViewModel", value);
    builder.put("com.telvafen.sipphone.dialer.AudioRouteDialogViewModel", value);
    builder.put("app.callhistory.CallHistoryViewModel", value);
    builder.put("app.chatlist.ChatListViewModel", value);
    builder.put("media.ChatMediaViewModel", value);
    builder.put("app.chat.ChatPresenter3", value);
    builder.put("speeddial.ChooseNumberViewModel", value);
    builder.put("app.chatlist.ChatListViewModel2", value);
    builder.put("contactbadge.SmsViewModel", value);
    builder.put("app.contacts.ContactListPresenter2", value);
    builder.put("app.license.CreditsViewModel", value);
    builder.put("app.license.DesktopViewModel", value);
    builder.put("app.dev.DevServiceHub", value);
    builder.put("com.telvafen.sipphone.dialer.DialerCallIdViewModel", value);
    builder.put("com.telvafen.sipphone.dialer.KeypadFragmentViewModel", value);
    builder.put("blf2.GroupFilterPresenter", value);
    builder.put("app.common.ProfileViewModel", value);
    builder.put("app.qr.provisioning.QrScannerViewModel", value);
    builder.put("app.conference.ContactSearchViewModel", value);
    builder.put("app.conference.ScheduleViewModel", value);
    builder.put("app.chat.ChatViewModel", value);
    builder.put("app.dispatch4.SmsNumberDialogViewModel", value);
    builder.put("speeddial.SpeedDialSetupViewModel", value);
    builder.put("app.storage.ui.StorageViewModel", value);
    builder.put("app.voicemail.VoicemailViewModel", value);
    FrozenMap keys = builder.build();
    return new ViewModelKeys(keys, 1);
  }

  @Override
  public final ComponentBuilders.ForFragment fragmentComponentBuilder()
  {
    // Fragment components get this activity component as their parent, giving fragments access to
    // the activity-scoped providers above.
    return new ComponentBuilders.ForFragment(this);
  }

  @Override
  public final ComponentBuilders.ForView viewComponentBuilder()
  {
    // View components are built from the app component alone.
    return new ComponentBuilders.ForView(appComponent);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
  {
    // Builds its own key map and its own view-model builder on each call, separate from the ones
    // returned by getViewModelKeys and getViewModelComponentBuilder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ComponentBuilders.ForViewModel(appComponent, retainedComponent));
  }
}
