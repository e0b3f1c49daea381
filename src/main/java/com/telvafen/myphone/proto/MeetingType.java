/*
 * Lists three meeting kinds with wire numbers 0 to 2, and a number-to-constant lookup that the
 * verifier reuses.
 */
package com.telvafen.myphone.proto;

import l8.EnumLite;
import l8.EnumLiteMap;
import l8.EnumVerifier;

public enum MeetingType implements EnumLite {
    AudioConference(0),
    WebMeeting(1),
    Mixed(2);
    
    private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
    };
    private final int value;

    MeetingType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for any number outside 0 to 2; e.g. 3 fails every check and reaches the null
     * return, so callers must handle null.
     */
    public static MeetingType forNumber(int number) {
        if (number == 0) {
            return AudioConference;
        }
        if (number == 1) {
            return WebMeeting;
        }
        if (number != 2) {
            return null;
        }
        return Mixed;
    }

    public static final class MeetingTypeVerifier implements EnumVerifier {
        public static final EnumVerifier verifier = new MeetingTypeVerifier();

        /**
         * Accepts a number only when forNumber resolves it, so the range check and the lookup
         * cannot disagree.
         */
        @Override
        public final boolean isInRange(int number) {
            return MeetingType.forNumber(number) != null;
        }
    }
}
