/*
 * Gateway to the platform telecom service for calls. isEnabled and isSupported read the first
 * fill-native-call-log setting value and pass it to isCallPermitted, checking incoming and
 * outgoing calls respectively. Failures are logged and mapped to false. addIncomingCall and
 * placeCall return Singles driven by a TelecomCallAdder. onCreateConnection and
 * onCreateConnectionFailed expect a PendingConnection under the call id in pendingData; they
 * remove it and complete or fail its emitter, and they report an assertion failure when no entry
 * exists.
 */
package app.connection;

import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import app.call.CallData;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.dispatch2.BehaviorFlow;
import app.dispatch5.ActionDispatcher;
import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;
import app.permissions.PermissionRegistry;

import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import common.ExceptionFormatter;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;

public final class TcManager implements TcManager2 {
   public static final String TAG = "3CXPhone." + "TcManager";
   public final Asserts asserts;
   public final Logger log;
   /**
    * Dispatcher that owns a logger; its secondary map holds PendingConnection entries keyed by
    * call id, and takeInitialData removes them from it.
    */
   public final ActionDispatcher pendingData;
   public final PermissionRegistry permissionRegistry;
   public final SettingsStore settingsService;
   public final TelecomAdapter telecom;
   public final TelecomAccountManager tcAccountMgr;

   public TcManager(PermissionRegistry permissionRegistry, SettingsStore settingsService, TelecomAdapter telecom, TelecomAccountManager tcAccountMgr, Asserts asserts, Logger log) {
      Intrinsics.checkNotNullParameter(permissionRegistry, "permissionRegistry");
      Intrinsics.checkNotNullParameter(settingsService, "settingsService");
      Intrinsics.checkNotNullParameter(telecom, "telecom");
      Intrinsics.checkNotNullParameter(tcAccountMgr, "tcAccountMgr");
      Intrinsics.checkNotNullParameter(asserts, "asserts");
      Intrinsics.checkNotNullParameter(log, "log");
      this.permissionRegistry = permissionRegistry;
      this.settingsService = settingsService;
      this.telecom = telecom;
      this.tcAccountMgr = tcAccountMgr;
      this.asserts = asserts;
      this.log = log;
      this.pendingData = new ActionDispatcher(log);
   }

   // Checks permissions and the telecom account, then asks the platform whether the call is permitted.
   public static final boolean isCallPermitted(TcManager manager, boolean fillCallLog, boolean outgoing) {
      String tag = TAG;
      Logger log = manager.log;
      TelecomAccountManager accountMgr = manager.tcAccountMgr;
      try {
         PermissionRegistry registry = manager.permissionRegistry;
         // Without every required runtime permission the check stops at once, and nothing is
         // registered.
         if(!registry.areGranted((Iterable)registry.requiredPermissions)) {
            LogLevel deniedLevel = LogLevel.Error;
            if(log.level.compareTo(deniedLevel) <= 0) {
               log.compositeSink.write(deniedLevel, tag, "not enough permissions");
            }

            return false;
         }

         // A bad account gets one repair attempt, re-registering with the same fill-call-log flag,
         // and is then checked again below.
         if(!accountMgr.isAccountOk(fillCallLog)) {
            LogLevel verboseLevel = LogLevel.Verbose;
            if(log.level.compareTo(verboseLevel) <= 0) {
               log.compositeSink.write(verboseLevel, tag, "Telecom account isn't ready, trying to fix it...");
            }

            accountMgr.registerAccount(fillCallLog);
         }

         // If the account is still not ok after the repair attempt, the call is refused.
         if(!accountMgr.isAccountOk(fillCallLog)) {
            LogLevel accountLevel = LogLevel.Error;
            if(log.level.compareTo(accountLevel) <= 0) {
               log.compositeSink.write(accountLevel, tag, "account is not ok");
            }

            return false;
         }

         PhoneAccountHandle handle = accountMgr.accountHandle;
         TelecomAdapter adapter = manager.telecom;
         if(outgoing) {
            TelecomManager telecomManager = adapter.telecomManager;
            // A missing TelecomManager counts as not permitted, as does a false answer. Either
            // case falls through to the shared "not permitted" log.
            if(telecomManager != null ? telecomManager.isOutgoingCallPermitted(handle) : false) {
               return true;
            }
         }

         if(!outgoing) {
            TelecomManager telecomManager = adapter.telecomManager;
            if(telecomManager != null ? telecomManager.isIncomingCallPermitted(handle) : false) {
               return true;
            }
         }

         LogLevel level = LogLevel.Error;
         if(log.level.compareTo(level) <= 0) {
            log.compositeSink.write(level, tag, (outgoing ? "outgoing" : "incoming").concat(" call is not permitted"));
         }

         return false;
      } catch (Exception e) {
         LogLevel errorLevel = LogLevel.Error;
         if(log.level.compareTo(errorLevel) <= 0) {
            String message = ExceptionFormatter.format(e, "cannot check if the " + (outgoing ? "outgoing" : "incoming") + " call is permitted", true);
            log.compositeSink.write(errorLevel, tag, message);
         }

         return false;
      }
   }

   @Override
   public Single addIncomingCall(CallData data) {
      // Mode 0 selects the incoming path of TelecomCallAdder, while placeCall passes 1.
      // Single.create runs the adder once per subscription.
      TelecomCallAdder adder = new TelecomCallAdder(this, data, 0);
      return Single.create(adder);
   }

   @Override
   public final String getTag() {
      return TAG;
   }

   @Override
   public Single isEnabled() {
      int unused = SettingsDefaults.ENVIRONMENT_PROD;
      SettingsStore settings = this.settingsService;
      Intrinsics.checkNotNullParameter(settings, "<this>");
      BehaviorFlow fillCallLog = settings.observeBoolean("settings.fill_native_call_log", false);
      // Takes element 0 of the setting flow, that is its first value, and maps it through the
      // incoming-call check.
      Single permitted = new ObservableElementAtSingle(fillCallLog, 0L, null).map(new PermissionCheckMapper(this, 0));
      PermissionErrorLogger errorLogger = new PermissionErrorLogger(this, 0);
      // The logger runs on error first, then the error is replaced by false, so subscribers get a
      // value rather than an error.
      return new SingleDoOnError(permitted, errorLogger).onErrorReturnItem(Boolean.FALSE);
   }

   @Override
   public Single isSupported() {
      int unused = SettingsDefaults.ENVIRONMENT_PROD;
      SettingsStore settings = this.settingsService;
      Intrinsics.checkNotNullParameter(settings, "<this>");
      BehaviorFlow fillCallLog = settings.observeBoolean("settings.fill_native_call_log", false);
      // Same pipeline as isEnabled but with mode 1, so "supported" means the outgoing-call check
      // passed.
      Single permitted = new ObservableElementAtSingle(fillCallLog, 0L, null).map(new PermissionCheckMapper(this, 1));
      PermissionErrorLogger errorLogger = new PermissionErrorLogger(this, 1);
      return new SingleDoOnError(permitted, errorLogger).onErrorReturnItem(Boolean.FALSE);
   }

   @Override
   public Single placeCall(CallData data) {
      Intrinsics.checkNotNullParameter(data, "data");
      TelecomCallAdder adder = new TelecomCallAdder(this, data, 1);
      return Single.create(adder);
   }

   public final PendingConnection takeInitialData(String callId) {
      LogLevel level = LogLevel.Info;
      Logger logger = this.log;
      int order = logger.level.compareTo(level);
      String tag = TAG;
      if(order <= 0) {
         logger.compositeSink.write(level, tag, ValueUtils.concatThreeStrings("getData call_id=\"", callId, "\""));
      }

      ActionDispatcher pending = this.pendingData;
      // Removing rather than reading makes each entry usable once. A second lookup with the same
      // id returns null and logs an error.
      Object removed = ((HashMap)pending.secondary).remove(callId);
      if(removed == null) {
         LogLevel errorLevel = LogLevel.Error;
         // The missing-entry error goes to the dispatcher's own logger, under this class's tag.
         Logger pendingLog = (Logger)pending.primary;
         if(pendingLog.level.compareTo(errorLevel) <= 0) {
            pendingLog.compositeSink.write(errorLevel, tag, "Try to get nonexistent element with id=".concat(callId));
         }

         removed = null;
      }

      return (PendingConnection)removed;
   }

   public final void onCreateConnection(TcConnection connection, String callId) {
      PendingConnection pending = takeInitialData(callId);
      if(pending != null) {
         SingleEmitter emitter = pending.connection;
         // A disposed emitter means the subscriber is gone. The new connection is then
         // disconnected with code 4 instead of being handed over.
         if(emitter.isDisposed()) {
            connection.disconnect(4);
         } else {
            emitter.onSuccess(connection);
         }
      } else {
         // With no pending entry, an assertion failure is reported and the connection is
         // disconnected with code 1.
         this.asserts.fail(TAG, "onCreateConnection - cannot find initial data");
         connection.disconnect(1);
      }
   }

   public final void onCreateConnectionFailed(String callId) {
      PendingConnection pending = takeInitialData(callId);
      if(pending != null) {
         // The waiting Single fails with this error. With no entry, only an assertion failure is
         // reported.
         RuntimeException error = new RuntimeException("failed to create connection");
         pending.connection.onError(error);
      } else {
         this.asserts.fail(TAG, "onCreateConnectionFailed - cannot found initial data");
      }
   }
}
