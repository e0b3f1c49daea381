/*
 * Decides at runtime whether calls go through the platform telecom service (TcManager) or a fake
 * manager. Construction probes for a TelecomManager, derives telecomApiEnabled from that and a
 * feature flag, logs diagnostics, and starts a cached account flow built by createAccountFlow. It
 * then exposes a replayed stream that waits for that flow to complete and maps each combination of
 * the use_telecom_api and fill_native_call_log settings to a manager through TelecomFeatureStep
 * mode 2. getManager chains the same cached flow with either a forced account flow or a
 * conditional soft disable of the telecom setting.
 */
package app.connection;

import android.telecom.TelecomManager;

import app.callhistory.BooleanCombiner;
import app.calls.SettingsConsumer;
import app.core2.DispatchingSupplier;
import app.core2.LogLevel;
import app.dispatch2.BehaviorFlow;
import app.dispatch2.CachedSingle;
import app.dispatch2.FlatMapSingle;
import app.dispatch2.SingleChain;
import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

import combiners.SchedulerPool;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle;

import io.reactivex.rxjava3.core.Observable;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.mixed.CompletableAndThenObservable;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.observables.ConnectableObservable;

public final class TelecomProvider {
   public static final String TAG = "3CXPhone." + "TcProvider";
   public final TcManager realMgr;
   public final FakeTcManager fakeMgr;
   public final SettingsStore settingsService;
   public final Logger log;
   /**
    * True when the platform returned a TelecomManager; mode 2 requires it before picking the real
    * manager.
    */
   public final boolean telecomAvailable;
   /**
    * True only when a TelecomManager exists and the TelecomApi feature flag is on. It is also the
    * default for use_telecom_api.
    */
   public final boolean telecomApiEnabled;
   public final CachedSingle stateFlow;
   public final ObservableRefCount stateHolder;

   public TelecomProvider(Hilt_App context, TcManager realMgr, FakeTcManager fakeMgr, SettingsStore settingsService, FeatureRegistry featureRegistry, Logger log) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(realMgr, "realMgr");
      Intrinsics.checkNotNullParameter(fakeMgr, "fakeMgr");
      Intrinsics.checkNotNullParameter(settingsService, "settingsService");
      Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
      Intrinsics.checkNotNullParameter(log, "log");
      this.realMgr = realMgr;
      this.fakeMgr = fakeMgr;
      this.settingsService = settingsService;
      this.log = log;
      String feature;
      // The chosen feature name appears only in the diagnostic log below.
      if(featureRegistry.isFeatureSupported(FeatureFlag.TelecomFeatureCheck)) {
         feature = "android.software.telecom";
      } else {
         feature = "android.software.connectionservice";
      }

      Object telecomManager = ContextCompat.getSystemService(context, TelecomManager.class);
      boolean hasTelecomManager;
      if(telecomManager != null) {
         hasTelecomManager = true;
      } else {
         hasTelecomManager = false;
      }

      this.telecomAvailable = hasTelecomManager;
      boolean apiEnabled;
      if(hasTelecomManager && featureRegistry.isFeatureSupported(FeatureFlag.TelecomApi)) {
         apiEnabled = true;
      } else {
         apiEnabled = false;
      }

      this.telecomApiEnabled = apiEnabled;
      LogLevel level;
      // A missing TelecomManager is logged as a warning; otherwise the same text is written at
      // Verbose.
      if(hasTelecomManager) {
         level = LogLevel.Verbose;
      } else {
         level = LogLevel.Warning;
      }

      // The package manager is queried only when the message will actually be written.
      if(log.level.compareTo(level) <= 0) {
         log.compositeSink.write(level, TAG, "suggested feature `" + feature + "`" + "[FEATURE_TELECOM=" + context.getPackageManager().hasSystemFeature("android.software.telecom") + ", FEATURE_CONNECTION_SERVICE=" + context.getPackageManager().hasSystemFeature("android.software.connectionservice") + "]" + "\n3cxFeatureEnabled=" + featureRegistry.isFeatureSupported(FeatureFlag.TelecomApi) + "\n" + "hasTelecomManager=" + hasTelecomManager);
      }

      // Non-forced account flow, started right away; the state stream below waits for it to
      // complete.
      SingleChain accountFlow = this.createAccountFlow(false);
      this.stateFlow = new CachedSingle(accountFlow);
      this.stateFlow.start();
      // Defaults to telecomApiEnabled when the setting has never been written.
      BehaviorFlow useTelecom = settingsService.observeBoolean("settings.use_telecom_api", apiEnabled);
      int unused = SettingsDefaults.ENVIRONMENT_PROD;
      Observable combined = Observable.combineLatest(useTelecom, settingsService.observeBoolean("settings.fill_native_call_log", false), SchedulerPool.toPair);
      // Emissions begin only after stateFlow completes. replay(1) keeps the last chosen manager
      // for late subscribers, and the ref count connects on the first subscriber and disconnects
      // after the last one leaves.
      ConnectableObservable shared = (new CompletableAndThenObservable(this.stateFlow, combined)).map(new TelecomFeatureStep(this, 2)).replay(1);
      this.stateHolder = new ObservableRefCount(shared);
   }

   public final FlatMapSingle getManager(CallManagerType type) {
      int ordinal = type.ordinal();
      Completable completable;
      // Ordinal 0 forces the account flow, and ordinal 1 switches telecom off only when the mode-0
      // predicate passes. Any other ordinal throws.
      if(ordinal != 0) {
         if(ordinal != 1) {
            throw new NoWhenBranchMatchedException();
         }

         SettingsStore settings = this.settingsService;
         DispatchingSupplier supplier = new DispatchingSupplier(7, settings);
         BehaviorFlow flow = new BehaviorFlow(5, supplier);
         ObservableElementAtSingle wrapper = new ObservableElementAtSingle(flow, 0L, null);
         TelecomFeatureStep filter = new TelecomFeatureStep(this, 0);
         // If the predicate fails, the Maybe completes empty, so the mode-1 write receives no
         // value.
         MaybeFilterSingle filtered = new MaybeFilterSingle(wrapper, filter);
         TelecomFeatureStep disable = new TelecomFeatureStep(this, 1);
         completable = new FlatMapSingle(filtered, 4, disable);
      } else {
         completable = this.createAccountFlow(true);
      }

      CachedSingle state = this.stateFlow;
      // Wraps the cached construction-time flow together with the per-type step.
      return new FlatMapSingle(state, 0, completable);
   }

   /** The name the migration uses for getManager. */
   public final FlatMapSingle provide(CallManagerType type) {
      return getManager(type);
   }

   public final SingleChain createAccountFlow(boolean force) {
      SettingsStore settings = this.settingsService;
      DispatchingSupplier supplier = new DispatchingSupplier(7, settings);
      BehaviorFlow flow = new BehaviorFlow(5, supplier);
      ObservableElementAtSingle wrapper = new ObservableElementAtSingle(flow, 0L, null);
      // force is passed to both the filter and the SettingsConsumer. The mode-3 step between them
      // writes telecomApiEnabled into use_telecom_api.
      BooleanCombiner filter = new BooleanCombiner(5, force);
      MaybeFilterSingle filtered = new MaybeFilterSingle(wrapper, filter);
      TelecomFeatureStep setDefault = new TelecomFeatureStep(this, 3);
      return new SingleChain(new FlatMapSingle(filtered, 4, setDefault), new SettingsConsumer(this, force, 2), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
   }
}
