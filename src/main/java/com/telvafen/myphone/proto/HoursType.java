/*
 * Three fixed hour categories, each with a wire number, and a lookup from a number back to its
 * constant. The nested verifier accepts a number only when that lookup finds a constant.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum HoursType implements y_2 {
    HT_OfficeHours(0),
    HT_OutOfOfficeHours(1),
    HT_Break(2);

    private final int value;

    HoursType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Unknown numbers give null rather than throwing, so callers must choose their own fallback.
     */
    public static HoursType forNumber(int value) {
        switch (value) {
            case 0:
                return HT_OfficeHours;
            case 1:
                return HT_OutOfOfficeHours;
            case 2:
                return HT_Break;
            default:
                return null;
        }
    }

    /**
     * a(number) is true only for 0, 1 or 2, matching forNumber exactly.
     */
    public static final class HoursTypeVerifier implements a0_2 {
        public static final a0_2 verifier = new HoursTypeVerifier();

        @Override
        public final boolean a(int number) {
            return HoursType.forNumber(number) != null;
        }
    }
}
