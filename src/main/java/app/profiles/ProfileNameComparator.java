/*
 * Kotlin two-argument function that orders profiles by name using a shared Collator, so the order
 * follows locale rules instead of raw character codes. It returns the Collator's boxed int result:
 * negative, zero or positive.
 */
package app.profiles;

import app.common.AppFormatting;
import app.core2.Profile;

import java.text.Collator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileNameComparator extends Lambda implements Function2 {
    public static final ProfileNameComparator INSTANCE = new ProfileNameComparator(2);

    public ProfileNameComparator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Profile a = (Profile) first;
        Profile b = (Profile) second;
        Lazy collator = AppFormatting.formatterLazy;
        // Getting the lazy value creates the collator on first use, and later comparisons reuse
        // it.
        Object formatter = AppFormatting.formatterLazy.getValue();
        return ((Collator)formatter).compare(a.getProfileName(), b.getProfileName());
    }
}
