/*
 * Handles clicks and switch changes on the advanced settings screen's system-related preferences
 * by sending the user to the matching Android settings screen or permission request. One instance
 * serves one preference, and kind picks the branch in onPreferenceChange: 1 for background data, 2
 * for battery optimization, and any other value for full-screen notifications. onPreferenceClick
 * ignores kind and opens a confirmation dialog. onFragmentResult reads a dialog result and opens
 * battery saver settings when the choice is positive. Both the change and click handlers return
 * false, so the preference library does not store the toggled value.
 */
package app.dispatch5;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;
import androidx.preference.Preference;

import app.core2.BasePreferenceFragment;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.helpers.StringUtils;
import app.imaging.IntentUtilsKt;
import app.permissions.SpecialPermissionChecker;
import app.support.MapUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.settings.AdvancedSettingsFragment;
import com.telvafen.sipphone.util.ui.TwoButtonsDialogFragment;
import dialogs.DialogChoice;
import dialogs.TwoButtonsDialogFragmentArgs;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.HashMap;

public final class PreferenceActions implements FragmentResultListener, Preference.OnPreferenceChangeListener,
      Preference.OnPreferenceClickListener {
   /**
    * Selects the branch of onPreferenceChange; PreferenceSetup passes 1, 2 or 4 for change
    * listeners and 3 for the click-only instance.
    */
   public final int kind;
   public final AdvancedSettingsFragment fragment;

   public PreferenceActions(AdvancedSettingsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public boolean onPreferenceChange(Preference preference, Object newValue) {
      switch(this.kind) {
      case 1: {
         AdvancedSettingsFragment settingsFragment = this.fragment;
         Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
         Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 0>");
         Logger logger = settingsFragment.getLogger();
         LogLevel verbose = LogLevel.Verbose;
         // The message is logged only when the logger's level is not later than Verbose in the
         // LogLevel enum order.
         int compareTo = logger.level.compareTo(verbose);
         String tag = settingsFragment.logTag;
         if (compareTo <= 0) {
            logger.compositeSink.log(verbose, tag, "clicked on the background data preference");
         }

         try {
            Intent intent = new Intent();
            // The intent targets this app's own entry through a "package:" URI built from the
            // context's package name.
            intent.setAction("android.settings.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS");
            intent.setData(Uri.parse("package:" + settingsFragment.requireContext().getPackageName()));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            settingsFragment.startActivity(intent);
         } catch (Throwable e) {
            Logger errorLogger = settingsFragment.getLogger();
            LogLevel error = LogLevel.Error;
            if (errorLogger.level.compareTo(error) <= 0) {
               String message = ExceptionFormatter.formatException(e, "failed to open Android background data settings", false);
               errorLogger.compositeSink.log(error, tag, message);
            }
         }

         // Returning false keeps the switch from flipping, so its checked state stays the one
         // PreferenceSetup read from the system.
         return false;
      }
      case 2: {
         BasePreferenceFragment baseFragment = this.fragment;
         Intrinsics.checkNotNullParameter(baseFragment, "this$0");
         Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 0>");
         Logger logger = baseFragment.getLogger();
         LogLevel verbose = LogLevel.Verbose;
         if (logger.level.compareTo(verbose) <= 0) {
            logger.compositeSink.log(verbose, baseFragment.logTag, "clicked on the battery optimization preference");
         }

         // The battery optimization screen is opened by a shared helper; only the click itself is
         // logged here.
         IntentUtilsKt.openBatteryOptimizationSettings(baseFragment);
         return false;
      }
      default: {
         AdvancedSettingsFragment settingsFragment = this.fragment;
         Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
         Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 0>");
         Logger logger = settingsFragment.getLogger();
         LogLevel verbose = LogLevel.Verbose;
         if (logger.level.compareTo(verbose) <= 0) {
            logger.compositeSink.log(verbose, settingsFragment.logTag, "clicked on the fullscreen notifications preference");
         }

         // The permission checker is a late-initialized fragment property; reaching this branch
         // before it is set throws, so the throw null after it is never reached.
         SpecialPermissionChecker permissionChecker = settingsFragment.specialPermissionsRegistry;
         if (permissionChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specialPermissionsRegistry");
            throw null;
         }
         permissionChecker.requestFullScreenPermission();
         return false;
      }
      }
   }

   @Override
   public boolean onPreferenceClick(Preference preference) {
      AdvancedSettingsFragment settingsFragment = this.fragment;
      Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
      Logger logger = settingsFragment.getLogger();
      LogLevel verbose = LogLevel.Verbose;
      if (logger.level.compareTo(verbose) <= 0) {
         logger.compositeSink.log(verbose, settingsFragment.logTag, "clicked on the oppo battery optimization preference");
      }

      TwoButtonsDialogFragment dialog = new TwoButtonsDialogFragment();
      dialog.setCancelable(true);
      // The request key is the same string as the tag passed to show(), so the dialog's answer is
      // delivered under "ignore_battery_optimization_tag".
      HashMap arguments = StringUtils.createMap("requestKey", "ignore_battery_optimization_tag");
      // Title and message are string resource ids, added to the map under the keys "title" and
      // "message".
      MapUtils.putEntries(R.string.pref_ignore_battery_optimization_title, arguments, "title", R.string.oppo_open_battery_optimization,
            "message");
      arguments.put("positiveBtn", R.string.ok);
      arguments.put("negativeBtn", R.string.not_now);
      // The map goes through TwoButtonsDialogFragmentArgs to become the dialog's argument Bundle.
      dialog.setArguments(new TwoButtonsDialogFragmentArgs(arguments).toBundle());
      // Shown with the child fragment manager, so the result is delivered through this fragment's
      // child fragment manager.
      dialog.show(settingsFragment.getChildFragmentManager(), "ignore_battery_optimization_tag");
      return false;
   }

   @Override
   public void onFragmentResult(String requestKey, Bundle result) {
      AdvancedSettingsFragment settingsFragment = this.fragment;
      Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
      Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
      // A missing "user_choice" entry counts as Cancelled, so only an explicit positive answer
      // opens the settings screen.
      DialogChoice storedChoice = (DialogChoice) ExceptionFormatter.getSerializableCompat(result, "user_choice", DialogChoice.class);
      DialogChoice choice = storedChoice == null ? DialogChoice.Cancelled : storedChoice;
      Parcelable data = (Parcelable) ExceptionFormatter.getParcelableCompat(result, "data", Parcelable.class);
      if (choice.isPositive()) {
         try {
            Intent intent = new Intent();
            // Same new-task flag as above, because the intent is started without a target
            // component.
            intent.addFlags(268435456);
            intent.setAction("android.settings.BATTERY_SAVER_SETTINGS");
            settingsFragment.startActivity(intent);
         } catch (Throwable e) {
            Logger logger = settingsFragment.getLogger();
            LogLevel error = LogLevel.Error;
            if (logger.level.compareTo(error) <= 0) {
               String message = ExceptionFormatter.formatException(e, "failed to open Android battery settings", false);
               logger.compositeSink.log(error, settingsFragment.logTag, message);
            }
         }
      }
   }
}
