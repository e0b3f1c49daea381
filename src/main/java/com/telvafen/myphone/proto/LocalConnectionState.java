/*
 * Call states numbered 0 to 4, a lookup from a number to its state, and a verifier built on that
 * lookup. LocalConnection lists the verifier beside state_ in its field table.
 * LocalConnection.getState turns a null lookup into LCS_Unknown.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum LocalConnectionState implements y_2 {
    LCS_Unknown(0),
    LCS_Ringing(1),
    LCS_Dialing(2),
    LCS_Connected(3),
    LCS_Held(4);

    private final int value;

    LocalConnectionState(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers outside 0 to 4 give null; callers such as LocalConnection.getState substitute
     * LCS_Unknown.
     */
    public static LocalConnectionState forNumber(int value) {
        switch (value) {
            case 0:
                return LCS_Unknown;
            case 1:
                return LCS_Ringing;
            case 2:
                return LCS_Dialing;
            case 3:
                return LCS_Connected;
            case 4:
                return LCS_Held;
            default:
                return null;
        }
    }

    /**
     * a(number) accepts exactly the numbers forNumber can map.
     */
    public static final class LocalConnectionStateVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new LocalConnectionStateVerifier();

        @Override
        public final boolean a(int number) {
            return LocalConnectionState.forNumber(number) != null;
        }
    }
}
