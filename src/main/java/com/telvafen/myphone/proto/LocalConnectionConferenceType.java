/*
 * Maps the numbers 0 to 3 to four constants and back, with a verifier that accepts only those four
 * numbers.
 */
package com.telvafen.myphone.proto;

import protobuf.EnumLite;
import protobuf.EnumLiteMap;
import protobuf.EnumVerifier;

public enum LocalConnectionConferenceType
        implements EnumLite {
    LCCT_NotAConference(0),
    LCCT_AdHocPublic(1),
    LCCT_AdHocPrivate(2),
    LCCT_Scheduled(3);
    private static final EnumLiteMap internalValueMap = new EnumLiteMap() {};
    private final int value;

    private LocalConnectionConferenceType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Nested inequality tests peel off 0, 1 and 2 in turn, and only a value that fails all four
     * tests returns null. Example: 2 passes value != 0 and value != 1, then fails value != 2 and
     * returns LCCT_AdHocPrivate.
     */
    public static LocalConnectionConferenceType forNumber(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3)
                        return null;
                    return LCCT_Scheduled;
                }
                return LCCT_AdHocPrivate;
            }
            return LCCT_AdHocPublic;
        }
        return LCCT_NotAConference;
    }

    public static final class LocalConnectionConferenceTypeVerifier implements EnumVerifier {
        public static final EnumVerifier INSTANCE = new LocalConnectionConferenceTypeVerifier();

        @Override
        public final boolean isInRange(int value) {
            // False for any value outside 0..3, such as 4 or -1, since forNumber returns null for
            // them.
            return LocalConnectionConferenceType.forNumber(value) != null;
        }
    }
}
