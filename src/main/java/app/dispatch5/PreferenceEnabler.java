/*
 * Enables a Preference only when both captured flags are true and disables it otherwise; for
 * example, first true and second false leaves it disabled. It returns Unit so it can be used as a
 * Kotlin function.
 */
package app.dispatch5;

import androidx.preference.Preference;

import kotlin.jvm.functions.Function1;
import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PreferenceEnabler extends Lambda implements Function1 {

    public final boolean first, second;

    public PreferenceEnabler(boolean z, boolean z2) {
        super(1);
        this.first = z;
        this.second = z2;
    }

    @Override
    public final Object invoke(Object input) {
        Preference synchronizePref = (Preference) input;
        Intrinsics.e(synchronizePref, "it");
        synchronizePref.setEnabled(this.first && this.second);
        return Unit.INSTANCE;
    }
}
