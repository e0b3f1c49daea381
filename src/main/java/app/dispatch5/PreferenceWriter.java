/*
 * A two-argument Kotlin function that writes one value through the store's SharedPreferences: kind
 * 0 writes a Boolean, kind 1 an int, and any other kind a String. Each write opens an editor, puts
 * the value and calls apply, so the value reaches the in-memory preferences at once and the disk
 * later. The same object is also the setter that write passes to SettingsStore.putOrRemove, which
 * handles null values before invoking it.
 */
package app.dispatch5;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PreferenceWriter extends Lambda implements Function2 {

    public final int kind;
    public PreferenceWriter(SettingsStore settings, int i) {
        super(2);
        this.kind = i;
        this.settings = settings;
    }

    public final SettingsStore settings;

    /** Writes v under k, or removes k when v is null. */
    public final void write(String k, Object v) {
        // Passing this as the setter means a non-null v is written by invoke under this instance's
        // kind. v must therefore match that kind's type, or the cast throws ClassCastException.
        this.settings.putOrRemove(k, v, this);
    }

    @Override
    public final Object invoke(Object k, Object v) {
        switch (this.kind) {
            case 0: {
                String preferenceKey = (String) k;
                boolean z = ((Boolean) v).booleanValue();
                Intrinsics.e(preferenceKey, "k");
                SettingsStore aThis = this.settings;
                SharedPreferences sharedPreferences = aThis.prefs;
                Intrinsics.d(sharedPreferences, "access$getPrefs$p(...)");

                SharedPreferences.Editor editor = sharedPreferences.edit();

                editor.putBoolean(preferenceKey, z);

                editor.apply();
                return Unit.INSTANCE;
            }

            case 1: {
                String str23 = (String) k;
                // Any Number is accepted and truncated by intValue, so a Long 5 and a Double 5.9
                // both store 5.
                int int61 = ((Number) v).intValue();
                Intrinsics.e(str23, "k");

                SharedPreferences prefs = this.settings.prefs;
                Intrinsics.d(prefs, "access$getPrefs$p(...)");
                SharedPreferences.Editor editor = prefs.edit();

                editor.putInt(str23, int61);
                editor.apply();

                return Unit.INSTANCE;
            }
            default: {
                String str22 = (String) k;
                String str2 = (String) v;
                Intrinsics.e(str22, "k");
                Intrinsics.e(str2, "v");
                SettingsStore aThis = this.settings;
                SharedPreferences f = aThis.prefs;
                Intrinsics.d(f, "access$getPrefs$p(...)");
                SharedPreferences.Editor editor = f.edit();

                editor.putString(str22, str2);

                editor.apply();
                return Unit.INSTANCE;
            }
        }
    }
}
