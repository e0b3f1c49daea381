/*
 * Mode-selected Rx steps for TelecomProvider. Mode 0 is a predicate on the use-telecom setting,
 * and mode 1 switches that setting off. Mode 2 picks the call manager from the current use-telecom
 * and fill-call-log values. Mode 3, like any other mode reaching apply's default branch, seeds the
 * setting with the provider's telecomApiEnabled flag. Every branch reads its state from the shared
 * TelecomProvider.
 */
package app.connection;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.imaging.FeatureFlag;
import app.permissions.Permission;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class TelecomFeatureStep implements Predicate, Function {
   public final int mode;
   public final TelecomProvider owner;

   public TelecomFeatureStep(TelecomProvider owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public Object apply(Object value) {
      switch(this.mode) {
      case 1: {
         Intrinsics.checkNotNullParameter((Optional)value, "it");
         TelecomProvider provider = this.owner;
         Logger log = provider.log;
         String tag = TelecomProvider.TAG;
         LogLevel level = LogLevel.Debug;
         if(log.level.compareTo(level) <= 0) {
            log.compositeSink.write(level, tag, "disableTelecomSoftly");
         }

         // Writes false, so mode 2 falls back to the fake manager on later setting values.
         Boolean disabled = Boolean.FALSE;
         return provider.settingsService.putBoolean("settings.use_telecom_api", disabled);
      }
      case 2: {
         Pair pair = (Pair)value;
         Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
         // The pair comes from TelecomProvider's combineLatest: first use_telecom_api, then
         // fill_native_call_log.
         boolean useTelecom = (Boolean)pair.getFirst();
         boolean fillCallLog = (Boolean)pair.getSecond();
         TelecomProvider provider = this.owner;
         Object manager;
         // Both the device telecom manager and the setting must be on. For example,
         // telecomAvailable true with useTelecom false yields fakeMgr.
         if(provider.telecomAvailable && useTelecom) {
            TcManager realMgr = provider.realMgr;
            manager = realMgr;
            TelecomAccountManager accountMgr = realMgr.tcAccountMgr;
            boolean canRegister;
            // When the feature flag demands it, account registration needs the ReadPhoneNumbers
            // permission; otherwise registration is always attempted.
            if(accountMgr.features.isFeatureSupported(FeatureFlag.TelecomReadNumbersPermission)) {
               canRegister = accountMgr.permissions.isGranted(Permission.ReadPhoneNumbers);
            } else {
               canRegister = true;
            }

            if(canRegister) {
               accountMgr.registerAccount(fillCallLog);
            } else {
               // Without the permission the account is not registered, but the real manager is
               // still returned.
               LogLevel level = LogLevel.Error;
               Logger log = realMgr.log;
               if(log.level.compareTo(level) <= 0) {
                  log.compositeSink.write(level, TcManager.TAG, "failed to register the account - not enough permissions");
               }
            }
         } else {
            manager = provider.fakeMgr;
         }

         return manager;
      }
      default: {
         Intrinsics.checkNotNullParameter((Optional)value, "it");
         TelecomProvider provider = this.owner;
         Logger log = provider.log;
         String tag = TelecomProvider.TAG;
         LogLevel level = LogLevel.Debug;
         int order = log.level.compareTo(level);
         boolean enabled = provider.telecomApiEnabled;
         if(order <= 0) {
            String message = ValueUtils.concatBoolean("setDefaultSettingValue - enabled=", enabled);
            log.compositeSink.write(level, tag, message);
         }

         // Seeds use_telecom_api with the value computed when the provider was constructed.
         Boolean enabledValue = enabled;
         return provider.settingsService.putBoolean("settings.use_telecom_api", enabledValue);
      }
      }
   }

   // Passes when the setting is unset or on while the telecom API is not enabled.
   @Override
   public boolean test(Object value) {
      // test ignores mode. With telecomApiEnabled false, an empty Optional passes, Optional(true)
      // passes and Optional(false) fails. With telecomApiEnabled true, every value fails.
      boolean result = false;
      Optional optional = (Optional)value;
      Intrinsics.checkNotNullParameter(optional, "it");
      boolean unsetOrOn;
      if(!optional.isPresent() || Intrinsics.areEqual(optional.isPresent()?optional.get():null, Boolean.TRUE)) {
         unsetOrOn = true;
      } else {
         unsetOrOn = false;
      }

      if(unsetOrOn && !this.owner.telecomApiEnabled) {
         result = true;
      }

      return result;
   }
}
