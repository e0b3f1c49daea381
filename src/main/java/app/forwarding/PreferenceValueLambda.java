/*
 * Kotlin one-argument callback that applies one captured boolean to a target whose type depends on
 * caseId; it always returns Unit. Cases 0 and 1, and any caseId not listed, enable or disable a
 * Preference. Cases 2 and 3 write the flag into a SharedPreferences.Editor under a fixed key, and
 * case 4 syncs a switch's checked state.
 */
package app.forwarding;

import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferenceValueLambda extends Lambda implements Function1 {

    /**
     * FwProfileLambda uses 0 and 1 for the two voice-mail rows. The argument passed to invoke must
     * match the type its case casts to.
     */
    public final int caseId;
    public final boolean value;

    public PreferenceValueLambda(int n10, boolean bl2) {
        super(1);
        this.caseId = n10;
        this.value = bl2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            case 0: {
                Preference preference = (Preference) object;
                Intrinsics.checkNotNullParameter(preference, "it");
                preference.setEnabled(this.value);
                return Unit.INSTANCE;
            }
            case 1: {
                Preference preference = (Preference) object;
                Intrinsics.checkNotNullParameter(preference, "it");
                preference.setEnabled(this.value);
                return Unit.INSTANCE;
            }
            case 2: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) object;
                Intrinsics.checkNotNullParameter(editor, "$this$editPrefs");
                // Only stages the value; the caller must apply or commit the editor for it to be
                // saved.
                editor.putBoolean("profile.isActive", this.value);
                return Unit.INSTANCE;
            }
            case 3: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) object;
                Intrinsics.checkNotNullParameter(editor, "$this$editPrefs");
                editor.putBoolean("profile.warnedAboutOutdatedPbx", this.value);
                return Unit.INSTANCE;
            }
            case 4: {
                // Any argument that is not a SwitchPreference fails this cast with
                // ClassCastException.
                TwoStatePreference preference = (SwitchPreference) object;
                Intrinsics.checkNotNullParameter(preference, "verboseLoggingPreference");
                boolean checked = preference.isChecked();
                boolean bl3 = this.value;
                // setChecked is called only when the shown state differs from the captured value.
                if (checked != bl3) {
                    preference.setChecked(bl3);
                }
                return Unit.INSTANCE;
            }
            default: {
                Preference preference = (Preference) object;
                Intrinsics.checkNotNullParameter(preference, "it");
                preference.setEnabled(this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
