/*
 * Party kinds numbered 0 to 10, with a lookup from a number, a one-bit mask per kind and a
 * verifier. LocalConnection's kind getters fall back to None when the lookup gives null.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum IxtaRen implements y_2 {
    None(0),
    Extension(1),
    Queue(2),
    RingGroup(3),
    IVR(4),
    Fax(5),
    Conference(6),
    Parking(7),
    ExternalLine(8),
    SpecialMenu(9),
    Service(10);

    private final int value;

    IxtaRen(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Indexes values() directly, so each constant's value must equal its declaration position;
     * forNumber(4) gives IVR, while -1 or 11 give null.
     */
    public static IxtaRen forNumber(int value) {
        return value >= 0 && value < values().length ? values()[value] : null;
    }

    /** The kind's bit in the server's search masks (as ContactKind.flag). */
    public final int mask() {
        // For example, Queue (2) gives 4 and Service (10) gives 1024.
        return 1 << this.value;
    }

    public static final class IxtaRenVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new IxtaRenVerifier();

        @Override
        public final boolean a(int number) {
            return IxtaRen.forNumber(number) != null;
        }
    }
}
