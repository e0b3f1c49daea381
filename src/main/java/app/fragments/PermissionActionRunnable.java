/*
 * Runs one of three wizard permission-screen actions chosen by kind. Kind 0 navigates to the
 * dialer, kind 1 shows a battery optimization dialog, and any other kind shows a fullscreen
 * notifications dialog. Both dialogs are non-cancelable TwoButtonsDialogFragment instances. Each
 * is configured through a HashMap that TwoButtonsDialogFragmentArgs turns into a Bundle, carries
 * its own request key, and is shown on the fragment's child fragment manager under its own tag.
 * PermissionDialogResultListener logs results for dialogs of the same two names.
 */
package app.fragments;

import android.os.Bundle;

import androidx.navigation.fragment.e_2;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.ui.TwoButtonsDialogFragment;
import com.telvafen.sipphone.wizard.WizardPermissionsFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;

import app.core2.LogLevel;

import strings.StringUtils;

import helpers.ExceptionFormatter;

import app.util.ConferenceHashing;

import dialogs.TwoButtonsDialogFragmentArgs;

import jvm.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

import java.util.HashMap;

public final class PermissionActionRunnable implements Action {
    /**
     * Values 0 and 1 select fixed actions; every other value shows the fullscreen notifications
     * dialog.
     */
    public final int kind;
    public final WizardPermissionsFragment fragment;

    public PermissionActionRunnable(WizardPermissionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final WizardPermissionsFragment wizardPermissionsFragment = this.fragment;
                Intrinsics.e(wizardPermissionsFragment, "this$0");
                NavController navController = e_2.a(wizardPermissionsFragment);
                HashMap arg = new HashMap<>();
                Intrinsics.e(navController, "<this>");
                NavDestination currentDestination = navController.getCurrentDestination();
                // Navigation is skipped silently when the current destination lacks this action,
                // so a run from any other destination does nothing.
                if ((currentDestination != null ? currentDestination.getAction(R.id.action_wizardPermissionsFragment_to_dialerFragment) : null) != null) {
                    Bundle navBundle = new Bundle();
                    // The argument map is created empty just above, so phoneNumber always falls
                    // back to the else branch.
                    if (arg.containsKey("phoneNumber")) {
                        navBundle.putString("phoneNumber", (String) arg.get("phoneNumber"));
                    }
                    else {
                        navBundle.putString("phoneNumber", "");
                    }
                    navController.navigate(R.id.action_wizardPermissionsFragment_to_dialerFragment, navBundle, null, null);
                }

                break;
            case 1:
                WizardPermissionsFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                Logger logger = fragment.getLogger();
                if (logger.level.compareTo(LogLevel.Info) <= 0) {
                    logger.writer.log(LogLevel.Info, fragment.logTag, "Opening the battery optimizations dialog");
                }
                int showButtonRes = R.string.battery_restrictions_dialog_select_all;
                int tapOkRes = R.string.battery_restrictions_dialog_tap_ok;

                int negativeBtnRes = R.string.ignore;

                // Feature flags pick the dialog body. DoNotAllowInBatterySettings wins when both
                // flags are on and yields three string ids. Otherwise TwoScreensInBatterySettings
                // yields five. With neither, three ids end with
                // battery_restrictions_dialog_optimizations. Each list starts with the tap-OK and
                // select-all ids. The list is combined with PermissionRequestFunction(fragment, 1)
                // before ExceptionFormatter.toHtml produces the html text.
                FeatureRegistry featureRegistry = this.fragment.featureRegistry;
                if (featureRegistry == null) {
                    Intrinsics.j("featureRegistry");
                    throw null;
                }

                String str2 = ExceptionFormatter.toHtml(te.p_2.W((featureRegistry.isEnabled(FeatureFlag.DoNotAllowInBatterySettings) ? te.p_2.Z(new Integer[]{Integer.valueOf(tapOkRes), Integer.valueOf(showButtonRes), Integer.valueOf(R.string.battery_restrictions_dialog_dont_allow)}) : (featureRegistry.isEnabled(FeatureFlag.TwoScreensInBatterySettings) ? te.p_2.Z(new Integer[]{Integer.valueOf(tapOkRes), Integer.valueOf(showButtonRes), Integer.valueOf(R.string.battery_restrictions_dialog_allow_background), Integer.valueOf(R.string.battery_restrictions_dialog_background_unrestricted), Integer.valueOf(R.string.battery_restrictions_dialog_back)}) : te.p_2.Z(new Integer[]{Integer.valueOf(tapOkRes), Integer.valueOf(showButtonRes), Integer.valueOf(R.string.battery_restrictions_dialog_optimizations)}))), new PermissionRequestFunction(this.fragment, 1)));

                TwoButtonsDialogFragment twoButtonsDialogFragment = new TwoButtonsDialogFragment();
                // Because the dialog is not cancelable, back presses and touches outside it do not
                // dismiss it.
                twoButtonsDialogFragment.setCancelable(false);
                int titleRes = R.string.battery_restrictions_dialog_title;

                String str = "requestKey";
                String requestKey = "redirect_to_battery_settings_key";
                // The args map starts with the request key; the title, html and both button labels
                // are added before conversion to a Bundle.
                HashMap hashMap = StringUtils.hashMapWith(str, requestKey);

                hashMap.put("title", titleRes);
                // A null html string aborts with IllegalArgumentException before the dialog is
                // created from its arguments.
                if (str2 == null) {
                    throw new IllegalArgumentException("Argument \"html\" is marked as non-null but was passed a null value.");
                }
                hashMap.put("html", str2);
                hashMap.put("negativeBtn", negativeBtnRes);
                hashMap.put("positiveBtn", R.string.ok);
                Bundle bundle = new TwoButtonsDialogFragmentArgs(hashMap).toBundle();
                twoButtonsDialogFragment.setArguments(bundle);
                twoButtonsDialogFragment.show(fragment.getChildFragmentManager(), "exempt from battery optimizations");
                break;
            default:
                WizardPermissionsFragment fragment2 = this.fragment;
                Intrinsics.e(fragment2, "this$0");
                Logger logger2 = fragment2.getLogger();
                if (logger2.level.compareTo(LogLevel.Info) <= 0) {
                    logger2.writer.log(LogLevel.Info, fragment2.logTag, "Opening the fullscreen notifications dialog");
                }
                TwoButtonsDialogFragment twoButtonsDialogFragment2 = new TwoButtonsDialogFragment();
                twoButtonsDialogFragment2.setCancelable(false);

                // Unlike the battery dialog, this one passes a message resource instead of html,
                // uses a title value of 0, and labels its buttons yes and no.
                int messageRes = R.string.allow_locked_screen_desc;

                String str3 = "requestKey";
                String requestKey3 = "redirect_to_notifications_settings_key";
                HashMap hashMap3 = StringUtils.hashMapWith(str3, requestKey3);
                int titleRes3 = 0;
                ConferenceHashing.putTitleAndMessage(titleRes3, hashMap3, "title", messageRes, "message");
                hashMap3.put("negativeBtn", R.string.no);
                hashMap3.put("positiveBtn", R.string.yes);
                Bundle bundle3 = new TwoButtonsDialogFragmentArgs(hashMap3).toBundle();
                twoButtonsDialogFragment2.setArguments(bundle3);
                twoButtonsDialogFragment2.show(fragment2.getChildFragmentManager(), "allow fullscreen notifications");
                break;
        }

    }
}
