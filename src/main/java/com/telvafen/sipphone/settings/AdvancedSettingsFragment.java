/*
 * Builds the advanced settings screen from R.xml.settings_advanced and attaches handler objects to
 * its preferences by key. Attaching the fragment first builds a context wrapper, then
 * injectIfNeeded pulls each service from the Hilt-generated component, once. onCreatePreferences
 * then loads the XML and picks some keys by brand and permission support. onStart repeats some of
 * those checks and adds the ringtone and verbose-logging subscriptions to the inherited
 * disposables. The fields that onStart, onCreatePreferences and getPresenter check throw an
 * UninitializedPropertyAccessException naming the field if they are read before injection, so
 * attach must come first.
 */
package com.telvafen.sipphone.settings;

import support.Checks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;

import androidx.fragment.app.c1_2;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import app.actions.StateConsumer;
import app.worker.WorkUtils;
import io.reactivex.rxjava3.functions.Consumer;
import app.core2.AppComponent;
import app.core2.BasePreferenceFragment;
import app.core2.FragmentHost;
import app.core2.LogLevel;
import app.core2.ResultCallback;
import app.core2.ValueUtils;
import app.imaging.Brand;
import app.imaging.BrandResolver;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import app.dispatch3.MultiFunction;
import events.EventSubject;
import app.dispatch2.BehaviorFlow;
import io.reactivex.rxjava3.functions.Action;
import functions.Functions;
import handlers.ExceptionHandler;
import app.myphone.MultiActionHandler;
import locator.ServiceLocator;
import app.crashreport.LogReporter;
import observables.CombinedObservable;
import observables.TransformedObservable;
import app.permissions.SpecialPermissionChecker;
import prefs.AdvancedSettingsInjector;
import app.dispatch5.PreferenceActions;
import app.dispatch5.PreferenceSetup;
import app.dispatch5.RingtoneSelector;
import app.dispatch5.SettingsActionConsumer;
import prefs.SettingsFunction;
import app.dispatch5.SettingsPresenter;
import app.dispatch5.SettingsStore;
import app.connection.TelecomProvider;
import app.util.CommonUtils;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.viewholders.ChatsLambda;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;

import app.recording.RecordController2;

import androidx.activity.result.ActivityResultLauncher;

import ringtone.RingerManagerImpl;
import ringtone.RingtoneFunctions;
import ringtone.RingtoneOption;

import disposables.CompositeDisposable;

import id.CombinedStream;

import io.reactivex.rxjava3.core.Observable;

import kotlin.NoWhenBranchMatchedException;

import runtime.Intrinsics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public final class AdvancedSettingsFragment extends BasePreferenceFragment
  implements GeneratedComponentManager
{
  public FeatureRegistry ringtoneDevices;
  public SpecialPermissionChecker specialPermissionsRegistry;
  // Whether the device has a SIM card, for the emergency-number settings.
  public app.calls.EmergencyNumbersService emergencyNumbersService;
  public FragmentContextWrapper componentManager;
  /**
   * Set once, from the base context, next to the wrapper in ensureComponentManager; when true,
   * getContext returns the wrapper even after the base context is gone.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built manager once
   * another thread has published it.
   */
  public volatile FragmentComponentManager componentHolder;
  public TelecomProvider ringtoneService;
  public SettingsStore settingsService;
  public SettingsPresenter presenter;
  public LogReporter audioGainService;
  public RecordController2 callRecordingService;
  public BrandResolver brandRetriever;
  /**
   * Monitor used only for the double-checked creation of componentHolder.
   */
  public final Object lock = new Object();
  /**
   * Makes injectIfNeeded a no-op after the first attach, so a second onAttach call does not fetch
   * the services again.
   */
  public boolean injected;
  /**
   * This field and savedStateRegistryAlias point at the same EventSubject, made in the
   * constructor; onStart consumes it through the alias.
   */
  public final EventSubject savedStateRegistry;
  public final EventSubject savedStateRegistryAlias;
  public final ActivityResultLauncher activityResultLauncher;
  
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
    // Passes when no wrapper exists yet, or when the cached wrapper resolves to this same
    // activity; attaching to a different activity fails the state check, because the wrapper and
    // injected services were bound to the first one.
    if ((localFragmentContextWrapper == null) || (FragmentComponentManager.findActivity(localFragmentContextWrapper) == activity)) {
      bool = true;
    } else {
      bool = false;
    }
    Checks.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Wrapper first, then injection; both calls do nothing after they have run once.
    ensureComponentManager();
    injectIfNeeded();
  }
  
  public AdvancedSettingsFragment()
  {
    EventSubject localSubject = new EventSubject();
    savedStateRegistry = localSubject;
    savedStateRegistryAlias = localSubject;
    // Registration happens in the constructor because the activity-result API only accepts
    // registration before the fragment is created; the launcher is kept for later launches.
    Object localObject = registerForActivityResult(new c1_2(7), new ResultCallback(2, this));
    Intrinsics.checkNotNullExpressionValue(localObject, "registerForActivityResult(...)");
    activityResultLauncher = ((ActivityResultLauncher)localObject);
  }
  
  // Only the third ringtone option shows the ringtone preference.
  public static final void setRingtonePrefVisibility(AdvancedSettingsFragment fragment, RingtoneOption option, Preference preference)
  {
    // Ordinals 0 and 1 both give false; any ordinal above 2 throws NoWhenBranchMatchedException,
    // so adding a RingtoneOption constant needs a branch here.
    int ordinal = option.ordinal();
    boolean visible;
    if (ordinal != 0)
    {
      if (ordinal != 1)
      {
        if (ordinal == 2) {
          visible = true;
        } else {
          throw new NoWhenBranchMatchedException();
        }
      }
      else {
        visible = false;
      }
    }
    else {
      visible = false;
    }
    preference.setVisible(visible);
    Logger logger = fragment.getLogger();
    LogLevel level = LogLevel.Debug;
    // The message is built only when the logger's minimum level is Debug or lower; for example,
    // ordinal 2 with Debug enabled logs the prefix followed by true, read back from
    // preference.isVisible() rather than from the local flag.
    if (logger.minLevel.compareTo(level) <= 0)
    {
      String message = ValueUtils.concatBoolean("setRingtonePrefVisibility = ", preference.isVisible());
      logger.writer.log(level, fragment.logTag, message);
    }
  }
  
  public final void ensureComponentManager()
  {
    // The wrapper is built only on the first call; later calls keep it even if the base context
    // changes, which the activity check in onAttach(Activity) relies on.
    if (componentManager == null)
    {
      Context context = super.getContext();
      componentManager = new FragmentContextWrapper(context, this);
      disableGetContextFix = i.t(super.getContext());
    }
  }
  
  public final void injectIfNeeded()
  {
    if (!injected)
    {
      // The flag is set before the lookups, so if any provider fails, the fragment stays marked as
      // injected and the remaining fields stay null.
      injected = true;
      // The component is cast to the injector interface and then to FragmentHost; appContainer
      // supplies most services, and navigator supplies the permission checker.
      FragmentHost localComponentSource = (FragmentHost)(AdvancedSettingsInjector)generatedComponent();
      AppComponent appContainer = localComponentSource.appContainer;
      logger = ((Logger)appContainer.loggerProvider.get());
      asserts = ((Asserts)appContainer.assertsProvider.get());
      ringtoneService = ((TelecomProvider)appContainer.telecomProvider.get());
      settingsService = ((SettingsStore)appContainer.settingsStoreProvider.get());
      presenter = ((SettingsPresenter)appContainer.settingsPresenterProvider.get());
      audioGainService = ((LogReporter)appContainer.logReporterProvider.get());
      callRecordingService = ((RecordController2)appContainer.prepareConferenceDataProvider.get());
      brandRetriever = ((BrandResolver)appContainer.brandResolverProvider.get());
      ringtoneDevices = ((FeatureRegistry)appContainer.featureRegistryProvider.get());
      specialPermissionsRegistry = ((SpecialPermissionChecker)localComponentSource.navigator.specialPermissionChecker.get());
      emergencyNumbersService = ((app.calls.EmergencyNumbersService)appContainer.callSessionStore.get());
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from creating two managers.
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
    // Returns null only while the base context is null and the flag is off; otherwise the wrapper
    // is returned, created on demand, so callers never get the raw base context.
    if ((super.getContext() == null) && (!disableGetContextFix)) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
  
  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // View-model lookups without an explicit factory get the base default factory as
    // ServiceLocator.wrapFactory returns it.
    return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The key lookups run after super.onCreate, which this code relies on to have loaded the
    // preference screen.
    findPreference("settings.use_telecom_api", new PreferenceSetup(this, 4));
    findPreference("settings.audio.micGain", new PreferenceSetup(this, 14));
    // Results that a child fragment posts under this request key go to PreferenceActions; passing
    // this as lifecycle owner means they are delivered only while the fragment is at least
    // started.
    getChildFragmentManager().setFragmentResultListener("ignore_battery_optimization_tag", this, new PreferenceActions(this, 0));
    findPreference("android_app_info", new PreferenceSetup(this, 5));
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that is wrapped around this inflater and tied
    // to the fragment.
    return localLayoutInflater.cloneInContext(new FragmentContextWrapper(localLayoutInflater, this));
  }
  
  @Override
  public final void onStart()
  {
    super.onStart();
    BrandResolver localBrandResolver = brandRetriever;
    if (localBrandResolver != null)
    {
      // The same brand test as in onCreatePreferences: the general battery-optimization key gets
      // an extra handler on start only for brands other than the one that uses the separate key.
      if (localBrandResolver.getBrand() != Brand.Oppo) {
        findPreference("settings.ignore_battery_optimization", new PreferenceSetup(this, 6));
      }
      findPreference("settings.background_data", new PreferenceSetup(this, 7));
      SpecialPermissionChecker localPermissionChecker = specialPermissionsRegistry;
      if (localPermissionChecker != null)
      {
        // Uses the same condition as onCreatePreferences: the feature registry supports the
        // fullscreen-notification permission, or the checker's second device test passes.
        if ((localPermissionChecker.getFeatureRegistry().isFeatureSupported(FeatureFlag.FullscreenNotificationPermission)) || (localPermissionChecker.isMiui())) {
          findPreference("settings.fullscreen_notifications", new PreferenceSetup(this, 8));
        }
        findPreference("settings.vibrate", new PreferenceSetup(this, 10));
        Preference ringtonePreference = findPreference("settings.ringtone", null);
        ListPreference ringtoneTypePreference = (ListPreference)findPreference("settings.ringtone_type", null);
        Action completeAction = Functions.EMPTY_ACTION;
        Consumer errorConsumer = Functions.EMPTY_CONSUMER;
        CompositeDisposable localCompositeDisposable = disposables;
        // The ringtone wiring needs both preferences; if either key is missing from the XML, none
        // of the four ringtone subscriptions is made.
        if ((ringtonePreference != null) && (ringtoneTypePreference != null))
        {
          RingerManagerImpl ringer = (RingerManagerImpl)getPresenter().ringer;
          // switchMap drops the inner stream of the previous ringer mode when a new mode arrives,
          // so only the latest mode's values reach typeConsumer.
          Observable ringtoneTypes = ringer.modeSubscription.switchMap(new RingtoneFunctions(ringer, 2));
          StateConsumer typeConsumer = new StateConsumer(ringtoneTypePreference, this, ringtonePreference, 7);
          CommonUtils.addDisposable(localCompositeDisposable, Checks.subscribeSafely(new CombinedStream(ringtoneTypes, typeConsumer, errorConsumer, completeAction), new PreferenceSetup(this, 0), null, 6));
          account.MultiListener typeSelector = new account.MultiListener(5, ringtoneTypePreference);
          BehaviorFlow typeChanges = new BehaviorFlow(4, typeSelector);
          MultiFunction visibilityFunction = new MultiFunction(this, 4, ringtonePreference);
          // Each change of the ringtone-type list is mapped, through a MultiFunction bound to this
          // fragment and the ringtone preference, into an update of that preference.
          TransformedObservable visibilityChanges = new TransformedObservable(typeChanges, visibilityFunction, 1);
          PreferenceSetup visibilityConsumer = new PreferenceSetup(this, 1);
          ExceptionHandler errorHandler = ExceptionHandler.INSTANCE;
          CommonUtils.addDisposable(localCompositeDisposable, Checks.subscribeOrLog(visibilityChanges, visibilityConsumer, errorHandler));
          // Changes to the ringtone preference itself are turned into work by SettingsFunction and
          // subscribed with their own PreferenceSetup consumer.
          BehaviorFlow ringtoneChanges = WorkUtils.preferenceChanges(ringtonePreference);
          SettingsFunction ringtoneFunction = new SettingsFunction(this, 0);
          CommonUtils.addDisposable(localCompositeDisposable, Checks.subscribeSafely(new CombinedObservable(ringtoneChanges, ringtoneFunction, 3), new PreferenceSetup(this, 2), null, 6));
          SettingsFunction eventFunction = new SettingsFunction(this, 1);
          // concatMapCompletable handles events from the shared EventSubject one at a time: an
          // event's completable starts only after the previous one has completed.
          CommonUtils.addDisposable(localCompositeDisposable, Checks.subscribeOrLog(savedStateRegistryAlias.concatMapCompletable(eventFunction), new PreferenceSetup(this, 3), errorHandler));
        }
        findPreference("send_logs_pref", new PreferenceSetup(this, 12));
        SettingsStore localSettingsStore = settingsService;
        if (localSettingsStore != null)
        {
          // The verbose-logging flag is observed with false as its default value.
          BehaviorFlow verboseLogging = localSettingsStore.observeBoolean("settings.verbose_logging", false);
          SettingsActionConsumer verboseConsumer = new SettingsActionConsumer(this, 5);
          CommonUtils.addDisposable(localCompositeDisposable, Checks.subscribeSafely(new CombinedStream(verboseLogging, verboseConsumer, errorConsumer, completeAction), new PreferenceSetup(this, 13), null, 6));
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsService");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("specialPermissionsRegistry");
      throw null;
    }
    // A missing dependency ends onStart with an exception naming the field; any subscriptions made
    // before that point stay in disposables.
    Intrinsics.throwUninitializedPropertyAccessException("brandRetriever");
    throw null;
  }
  
  @Override
  public final void onCreatePreferences(Bundle savedInstanceState, String rootKey)
  {
    super.onCreatePreferences(savedInstanceState, rootKey);
    setPreferencesFromResource(R.xml.settings_advanced, rootKey);
    // The result is cast to SwitchPreference, so a preference of another type under this key
    // throws ClassCastException; a missing key only skips the listener.
    Preference verbosePreference = (SwitchPreference)findPreference("settings.verbose_logging", null);
    if (verbosePreference != null) {
      verbosePreference.setOnPreferenceChangeListener(new MultiActionHandler(verbosePreference, 11, this));
    }
    BrandResolver localBrandResolver = brandRetriever;
    if (localBrandResolver != null)
    {
      // Exactly one of the two battery-optimization keys gets a handler here, chosen by brand.
      if (localBrandResolver.getBrand() == Brand.Oppo) {
        findPreference("settings.ignore_battery_optimization_for_oppo", new PreferenceSetup(this, 17));
      } else {
        findPreference("settings.ignore_battery_optimization", new PreferenceSetup(this, 16));
      }
      SpecialPermissionChecker localPermissionChecker = specialPermissionsRegistry;
      if (localPermissionChecker != null)
      {
        if ((localPermissionChecker.getFeatureRegistry().isFeatureSupported(FeatureFlag.FullscreenNotificationPermission)) || (localPermissionChecker.isMiui())) {
          findPreference("settings.fullscreen_notifications", new PreferenceSetup(this, 18));
        }
        findPreference("settings.background_data", new PreferenceSetup(this, 15));
        findPreference("settings.emergency_numbers_handling", new PreferenceSetup(this, 19));
        // The two notification keys use the same ChatsLambda variant and differ only in the string
        // passed to it.
        findPreference("settings.chat_notification", new ChatsLambda(this, 15, "3cx_chat"));
        findPreference("settings.missed_call_notification", new ChatsLambda(this, 15, "3cx_missed_calls"));
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("specialPermissionsRegistry");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("brandRetriever");
    throw null;
  }
  
  /**
   * onStart uses this to reach the ringer; it throws, naming presenter, if it is called before
   * injection.
   */
  public final SettingsPresenter getPresenter()
  {
    SettingsPresenter localSettingsPresenter = presenter;
    if (localSettingsPresenter != null) {
      return localSettingsPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }
}
