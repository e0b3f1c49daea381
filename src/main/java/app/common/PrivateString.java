/*
 * Wraps a string that should not appear in full in text output: toString returns only the
 * abbreviated form, while equality and hashing use the whole value.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class PrivateString {
    public static final PrivateStringCompanion Companion = new PrivateStringCompanion();
    public final String value;

    public PrivateString(String str) {
        this.value = str;
    }

    // Keeps only the first half of the text, followed by an ellipsis
    public static String abbreviate(String str) {
        app.text2.Regex regex = TextUtils2.PHONE_PATTERN;
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Half the length, rounded down: for the empty string 0 > 0 is false and it comes back
        // unchanged, while any non-empty string, such as 7 characters giving 3, takes the
        // shortened branch.
        int length = str.length() / 2;
        if (str.length() > length) {
            return ue.i.A0(length, str).concat("...");
        }
        return str;
    }

    /**
     * Same result as abbreviate, under a second name.
     */
    public static String mask(String str) {
        return abbreviate(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PrivateString)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((PrivateString) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return abbreviate(this.value);
    }
}
