/*
 * Handles results of the two wizard permission dialogs, chosen by kind, as the log lines state.
 * Kind 0 handles the fullscreen notifications dialog, and any other kind handles the battery
 * optimizations dialog. Each branch reads a DialogChoice from the result bundle, falling back to
 * Cancelled when it is absent, logs it, and acts on the enum ordinal. Ordinal 0 requests the
 * fullscreen permission or opens battery optimization settings, and ordinal 1 emits Unit on a
 * fragment subject. Other ordinals do nothing.
 */
package app.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.n1_2;

import app.core2.LogLevel;
import app.imaging.IntentUtilsKt;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.wizard.WizardPermissionsFragment;

import helpers.ExceptionFormatter;

import dialogs.DialogChoice;

import jvm.Intrinsics;

import kotlin.Unit;

import java.util.Optional;

import app.permissions.SpecialPermissionChecker;

public final class PermissionDialogResultListener implements n1_2 {
    public final int kind;
    public final WizardPermissionsFragment fragment;

    public PermissionDialogResultListener(WizardPermissionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void d(Bundle bundle, String requestKey) {
        switch (this.kind) {
            case 0:
                final WizardPermissionsFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                Intrinsics.e(requestKey, "<anonymous parameter 0>");
                // A null user_choice becomes DialogChoice.Cancelled, so the ordinal check below
                // always has a value to read.
                Object parcelableTyped = ExceptionFormatter.getSerializableCompat(bundle, "user_choice", DialogChoice.class);

                if (parcelableTyped == null) {
                    parcelableTyped = DialogChoice.Cancelled;
                }

                Parcelable argument1 = (Parcelable) ExceptionFormatter.getParcelableCompat(bundle, "data", Parcelable.class);

                DialogChoice dialogChoice = (DialogChoice) parcelableTyped;

                Logger logger = fragment.getLogger();
                if (logger.level.compareTo(LogLevel.Info) <= 0) {
                    logger.writer.log(LogLevel.Info, fragment.logTag, "Fullscreen notifications dialog result: " + dialogChoice);
                }
                // Branching is on the ordinal, so reordering the DialogChoice constants changes
                // which choice requests the permission and which one signals resultSubject.
                int ordinal = dialogChoice.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        Unit unit = Unit.INSTANCE;
                        // Emitting Optional.of(Unit) tells subscribers of resultSubject that this
                        // choice was made; this branch does nothing else.
                        fragment.resultSubject.onNext(Optional.of(unit));
                    }

                }
                else {
                    SpecialPermissionChecker permissionsService3 = fragment.specialPermissionsRegistry;
                    if (permissionsService3 == null) {
                        Intrinsics.j("specialPermissionsRegistry");
                        throw null;
                    }
                    // The fullscreen permission request itself is delegated entirely to the
                    // special-permission checker.
                    permissionsService3.requestFullScreenPermission();

                }
                break;
            default:
                final WizardPermissionsFragment fragment2 = this.fragment;
                Intrinsics.e(fragment2, "this$0");
                Intrinsics.e(requestKey, "<anonymous parameter 0>");
                Object parcelableTyped2 = ExceptionFormatter.getSerializableCompat(bundle, "user_choice", DialogChoice.class);

                // This branch applies the same null fallback, so a missing choice is logged and
                // handled as Cancelled.
                if (parcelableTyped2 == null) {
                    parcelableTyped2 = DialogChoice.Cancelled;
                }

                Parcelable argument2 = (Parcelable) ExceptionFormatter.getParcelableCompat(bundle, "data", Parcelable.class);
                DialogChoice dialogChoice2 = (DialogChoice) parcelableTyped2;

                Logger logger2 = fragment2.getLogger();
                if (logger2.level.compareTo(LogLevel.Info) <= 0) {
                    logger2.writer.log(LogLevel.Info, fragment2.logTag, "Battery optimizations dialog result: " + dialogChoice2);
                }
                // The ordinals map as in kind 0: 0 opens battery optimization settings from the
                // fragment, 1 emits on batterySetupSubject, and any other ordinal is ignored.
                int ordinal2 = dialogChoice2.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        Unit unit2 = Unit.INSTANCE;
                        fragment2.batterySetupSubject.onNext(Optional.of(unit2));
                    }

                }
                else {
                    IntentUtilsKt.openBatteryOptimizationSettings(fragment2);

                }
                break;
        }
    }
}
