/*
 * Handles settings-screen events for one SettingsFragment, with the behaviour chosen by kind. Kind
 * 0 opens the profile-switch dialog and kind 1 handles a re-provision request. Kind 2 shows an
 * error on the fragment, and any other kind recreates the desktop activity.
 */
package app.dispatch5;

import android.app.Activity;
import android.os.Bundle;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.settings.SettingsFragment;

import app.core2.LogLevel;
import app.core2.Profile;
import app.imaging.UiUtils;
import app.license.DesktopViewModel;
import app.notification.VibrationHelper;

import androidx.navigation.NavController;

import java.util.Optional;

import runtime.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class SettingsConsumer implements Consumer {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsConsumer(SettingsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object input) {
        switch (this.kind) {
            case 0:
                Intrinsics.e((Unit) input, "it");
                NavController navController = androidx.navigation.fragment.e_2.a(this.fragment);
                Bundle bundle = new Bundle();
                // getClass() dereferences navController, so a null controller fails here before
                // navigate is reached.
                navController.getClass();
                navController.navigate(R.id.switch_to_profiles_dialog, bundle, null, null);
                return;
            case 1:
                Pair pair = (Pair) input;
                Intrinsics.e(pair, "<name for destructuring parameter 0>");
                Optional activeProfile = (Optional) pair.getFirst();
                boolean triggered = (Boolean) pair.getSecond();
                // Provisioning runs only when a profile is present and the trigger flag is true.
                // If either condition fails, the code falls through to the vibration below; for
                // example, an empty profile with true vibrates and provisions nothing.
                if (activeProfile.isPresent()) {
                    if (triggered) {
                        Logger logger = this.fragment.getLogger();
                        LogLevel logLevel = LogLevel.Info;
                        // The message is written only when the logger's threshold is Info or
                        // lower.
                        if (logger.level.compareTo(logLevel) <= 0) {
                            logger.compositeSink.write(logLevel, this.fragment.logTag, "the user triggered re-provisioning");
                        }
                        DesktopViewModel viewModel = (DesktopViewModel) this.fragment.viewModel3.getValue();
                        Object profile = activeProfile.get();
                        Intrinsics.d(profile, "get(...)");
                        Profile selected = (Profile) profile;
                        viewModel.controller.provision(selected);
                        return;
                    }
                }
                // dialogService must be set by the time this runs. When it is null, the code calls
                // Intrinsics.j with "vibrator" and ends in a throw, so the event cannot pass
                // unnoticed.
                VibrationHelper vibrator = this.fragment.dialogService;
                if (vibrator != null) {
                    vibrator.vibrate();
                    return;
                } else {
                    Intrinsics.j("vibrator");
                    throw null;
                }
            case 2:
                Throwable throwable = (Throwable) input;
                Intrinsics.e(throwable, "it");
                UiUtils.showFragmentError(this.fragment, throwable, false);
                return;
            default:
                // The String is only passed to Intrinsics.e and its content is never read, so any
                // emitted string triggers a recreate.
                Intrinsics.e((String) input, "it");
                Activity desktop = this.fragment.desktopFragment;
                if (desktop != null) {
                    desktop.recreate();
                    return;
                } else {
                    Intrinsics.j("desktop");
                    throw null;
                }
        }
    }
}
