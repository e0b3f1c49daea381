/*
 * Shows the top-level settings screen from R.xml.settings and drives it from profile, network and
 * controller state. Attaching the fragment builds a context wrapper once, then injectIfNeeded
 * fills the fields from the generated component. onCreate indexes the loaded preferences by key in
 * preferencesByKey. onStart combines three state streams into one subscription handled by
 * SettingsPreferenceHandler callbacks and attaches per-key handlers. The DesktopViewModel is
 * created on first use through viewModel3.
 */
package com.telvafen.sipphone.settings;

import support.Checks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;

import app.core2.AppComponent;
import app.core2.BasePreferenceFragment;
import app.core2.FragmentHost;
import app.core2.ProvisionRunner;
import app.license.DesktopViewModel;
import functions.Functions;
import handlers.SchedulerPool;
import locator.ServiceLocator;
import app.common.NetworkStateNotifier;
import app.notification.VibrationHelper;
import prefs.SettingsInjector;
import app.dispatch5.SettingsPreferenceHandler;
import app.dispatch5.SettingsPresenter;
import app.dispatch5.SettingsStore;
import app.dispatch5.SettingsValueMapper;
import app.dispatch5.SettingsViewModelProvider;
import x7.e_2;
import app.util.CommonUtils;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;

import app.calls.CallStateSource2;

import io.reactivex.rxjava3.disposables.Disposable;

import id.MappedObservable;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Observable;

import java.util.TreeMap;

import runtime.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public final class SettingsFragment extends BasePreferenceFragment
  implements GeneratedComponentManager
{
  /**
   * Monitor used only for the double-checked creation of componentHolder in generatedComponent.
   */
  public final Object lock;
  public volatile FragmentComponentManager componentHolder;
  public FragmentContextWrapper componentManager;
  /**
   * Read from the base context next to the wrapper's creation; when true, getContext keeps
   * returning the wrapper after the base context is gone.
   */
  public boolean disableGetContextFix;
  /**
   * Makes injectIfNeeded run its lookups only on the first attach.
   */
  public boolean injected;
  /**
   * Creates the DesktopViewModel on first access; the three providers supply, in ViewModelLazy's
   * order, the store, the factory and the creation extras.
   */
  public final ViewModelLazy viewModel3;
  /**
   * A TreeMap keeps the keys in sorted order; if two preferences share a key, the later one
   * replaces the earlier.
   */
  public final TreeMap preferencesByKey;
  public VibrationHelper dialogService;
  public SettingsPresenter presenter;
  /**
   * Taken from the navigator's activity and cast, so the host activity must be a DesktopFragmented
   * or injection throws ClassCastException.
   */
  public DesktopFragmented desktopFragment;
  public CallStateSource2 pushService;
  public ProfileRegistry profileRegistry;
  public NetworkStateNotifier networkStateNotifier;
  public IMyPhoneController myPhoneController;
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureComponentManager();
    injectIfNeeded();
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    FragmentContextWrapper localFragmentContextWrapper = componentManager;
    boolean bool;
    // Passes when there is no wrapper yet, or when the cached wrapper belongs to this activity;
    // attaching to a different activity fails the state check.
    if ((localFragmentContextWrapper == null) || (FragmentComponentManager.findActivity(localFragmentContextWrapper) == activity)) {
      bool = true;
    } else {
      bool = false;
    }
    Checks.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectIfNeeded();
  }
  
  public SettingsFragment()
  {
    SettingsViewModelProvider localSettingsViewModelProvider = new SettingsViewModelProvider(this, 0);
    SettingsViewModelProvider localSettingsViewModelProvider1 = new SettingsViewModelProvider(this, 2);
    SettingsViewModelProvider localSettingsViewModelProvider2 = new SettingsViewModelProvider(this, 1);
    viewModel3 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DesktopViewModel.class), localSettingsViewModelProvider, localSettingsViewModelProvider1, localSettingsViewModelProvider2);
    lock = new Object();
    preferencesByKey = new TreeMap();
  }
  
  @Override
  public final Object generatedComponent()
  {
    // The outer check avoids locking once the manager exists; the inner check keeps two racing
    // threads from creating two managers.
    if (componentHolder == null) {
      synchronized (lock)
      {
        if (componentHolder == null) {
          componentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }
  
  @Override
  public final Context getContext()
  {
    // Null only while the base context is missing and the flag is off; otherwise callers get the
    // wrapper, created on demand.
    if ((super.getContext() == null) && (!disableGetContextFix)) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    // The loop below relies on super.onCreate having loaded the screen; a null screen would throw
    // on getPreferenceCount.
    super.onCreate(savedInstanceState);
    // Index every preference of the screen by its key.
    int i = getPreferenceScreen().getPreferenceCount();
    // Only direct children of the screen are visited, so preferences nested inside categories are
    // not indexed; a null key fails the not-null check and aborts onCreate.
    for (int j = 0; j < i; j++)
    {
      Preference localPreference = getPreferenceScreen().getPreference(j);
      Intrinsics.checkNotNullExpressionValue(localPreference, "getPreference(...)");
      TreeMap localTreeMap = preferencesByKey;
      String str = localPreference.getKey();
      Intrinsics.checkNotNullExpressionValue(str, "getKey(...)");
      localTreeMap.put(str, localPreference);
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return localLayoutInflater.cloneInContext(new FragmentContextWrapper(localLayoutInflater, this));
  }
  
  @Override
  public final void onStart()
  {
    super.onStart();
    ProfileRegistry localProfileRegistry = profileRegistry;
    if (localProfileRegistry != null)
    {
      Observable profileValues = localProfileRegistry.activeProfileNameState.map(SettingsValueMapper.IS_PRESENT);
      e_2 identity = Functions.IDENTITY;
      e_2 localFunction = Functions.h;
      // Both mapped streams are wrapped the same way, with the identity function and Functions.h.
      MappedObservable profileState = new MappedObservable(profileValues, identity, localFunction, 0);
      NetworkStateNotifier localNetworkStateNotifier = networkStateNotifier;
      if (localNetworkStateNotifier != null)
      {
        Observable networkValues = localNetworkStateNotifier.stateObservable.map(SettingsValueMapper.IS_NOT_NONE);
        MappedObservable networkState = new MappedObservable(networkValues, identity, localFunction, 0);
        IMyPhoneController localIMyPhoneController = myPhoneController;
        if (localIMyPhoneController != null)
        {
          // Combines three sources: the profile-present flag, the network-not-none flag and the
          // server-connected flag built from the controller. The subscription is kept in disposables.
          Disposable localSubscription = Checks.subscribeSafely(Observable.combineLatest(profileState, networkState, CommonUtils.createPollingSource(localIMyPhoneController), SchedulerPool.DEFAULT), new SettingsPreferenceHandler(this, 1), new SettingsPreferenceHandler(this, 2), 2);
          // combineLatest waits for a first value from each of the three sources, so the handlers
          // see nothing until the profile, network and controller streams have all emitted; after
          // that, any change re-emits.
          CommonUtils.addDisposable(disposables, localSubscription);
          // These run on every onStart, so the handlers are attached again each time the fragment
          // starts.
          findPreference("profiles_pref", new SettingsPreferenceHandler(this, 4));
          findPreference("re_prov_pref", new SettingsPreferenceHandler(this, 6));
          findPreference("req_email_pref", new SettingsPreferenceHandler(this, 8));
          findPreference("settings.theme", new SettingsPreferenceHandler(this, 10));
          return;
        }
        // A missing dependency stops onStart with an exception naming the field, before the
        // combined subscription is made.
        Intrinsics.throwUninitializedPropertyAccessException("myPhoneController");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("networkStateNotifier");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("profileRegistry");
    throw null;
  }
  
  @Override
  public final void onCreatePreferences(Bundle savedInstanceState, String rootKey)
  {
    super.onCreatePreferences(savedInstanceState, rootKey);
    setPreferencesFromResource(R.xml.settings, rootKey);
    // The link to the advanced screen gets its handler when the preferences are created, not on
    // each start.
    findPreference("advanced_prefs_screen", new SettingsPreferenceHandler(this, 0));
  }
  
  public final void ensureComponentManager()
  {
    if (componentManager == null)
    {
      // The wrapper is created only once; later calls keep the first one.
      Context context = super.getContext();
      componentManager = new FragmentContextWrapper(context, this);
      disableGetContextFix = i.t(super.getContext());
    }
  }
  
  public final void injectIfNeeded()
  {
    if (!injected)
    {
      injected = true;
      // The component is cast to the injector interface and then to FragmentHost; appContainer
      // supplies the services, and navigator supplies the host activity.
      FragmentHost localComponentSource = (FragmentHost)(SettingsInjector)generatedComponent();
      AppComponent appContainer = localComponentSource.appContainer;
      logger = ((Logger)appContainer.loggerProvider.get());
      asserts = ((Asserts)appContainer.assertsProvider.get());
      desktopFragment = ((DesktopFragmented)localComponentSource.navigator.activity);
      pushService = ((CallStateSource2)appContainer.callStateSource2Provider.get());
      profileRegistry = ((ProfileRegistry)appContainer.profileRegistryProvider.get());
      ProvisionRunner provisionRunner = (ProvisionRunner)appContainer.provisionRunnerProvider.get();
      networkStateNotifier = ((NetworkStateNotifier)appContainer.networkStateNotifierProvider.get());
      myPhoneController = ((IMyPhoneController)appContainer.myPhoneControllerProvider.get());
      dialogService = ((VibrationHelper)appContainer.vibrationHelperProvider.get());
      SettingsStore settingsStore = (SettingsStore)appContainer.settingsStoreProvider.get();
      presenter = ((SettingsPresenter)appContainer.settingsPresenterProvider.get());
    }
  }
}
