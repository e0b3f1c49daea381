/*
 * Strips every match of CommunicationInfo.regexNonNumber from a number and returns what is left; a
 * null number throws before the regex runs.
 */
package app.contacts;

import com.telvafen.sipphone.contacts.CommunicationInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NumberNormalizer {

    public static String normalizeNumber(final String number) {

        Intrinsics.checkNotNullParameter(number, "number");

        return CommunicationInfo.regexNonNumber.replace(number, "");
    }

    /** normalizeNumber under the name other callers use. */
    public static String normalize(final String number) {
        return normalizeNumber(number);
    }
}
