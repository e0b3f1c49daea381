/*
 * Defines three connection-participant choices numbered 1 to 3, exposes each number through two
 * getters, and supplies a verifier that accepts only those numbers.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;
import l8.z;

public enum OptConnectParticipant implements y_2 {
    THIS_CONNECTION(1),
    OTHER_CONNECTION(2),
    BOTH_CONNECTIONS(3),
    ;

    private static final z internalValueMap = new z() {
    };
    private final int value;

    OptConnectParticipant(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public final int a() {
        return this.value;
    }

    /**
     * Accepts only numbers that map to a known value.
     */
    public static final class OptConnectParticipantVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new OptConnectParticipantVerifier();

        @Override
        public final boolean a(int number) {
            // Nested conditionals map 1, 2 and 3 to a constant and any other number to null; for
            // example 2 gives OTHER_CONNECTION, so true, while 0 or 4 give null, so false.
            return (number != 1
                    ? number != 2 ? number != 3 ? null : BOTH_CONNECTIONS : OTHER_CONNECTION
                    : THIS_CONNECTION) != null;
        }
    }
}
