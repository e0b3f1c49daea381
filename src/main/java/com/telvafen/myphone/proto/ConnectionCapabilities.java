/*
 * Lists connection capabilities as single-bit flag values, with CC_None as zero. It offers lookup
 * from a number and a verifier built on that lookup.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum ConnectionCapabilities implements y_2 {
    CC_None(0),
    CC_Drop(1),
    CC_Divert(2),
    /**
     * The values skip 3 because each constant after CC_None is the next power of two, so flags can
     * be OR-ed into one mask.
     */
    CC_Transfer(4),
    CC_PickUp(8),
    CC_BargeIn(16),
    CC_Quality(32);

    private final int value;

    ConnectionCapabilities(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Only zero or a single flag maps, so a combined mask such as 3 (CC_Drop with CC_Divert)
     * returns null.
     */
    public static ConnectionCapabilities forNumber(int value) {
        switch (value) {
            case 0:
                return CC_None;
            case 1:
                return CC_Drop;
            case 2:
                return CC_Divert;
            case 4:
                return CC_Transfer;
            case 8:
                return CC_PickUp;
            case 16:
                return CC_BargeIn;
            case 32:
                return CC_Quality;
            default:
                return null;
        }
    }

    /**
     * Returns the same value as getNumber, for testing this bit against a combined mask.
     */
    public final int getMask() {
        return this.value;
    }

    public static final class ConnectionCapabilitiesVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new ConnectionCapabilitiesVerifier();

        @Override
        public final boolean a(int number) {
            return ConnectionCapabilities.forNumber(number) != null;
        }
    }
}
