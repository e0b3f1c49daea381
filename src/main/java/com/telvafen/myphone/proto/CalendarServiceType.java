/*
 * Enumerates calendar service kinds with fixed wire numbers 0 to 2, and maps numbers back to
 * constants through forNumber; the nested verifier reports whether a number maps to any constant.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum CalendarServiceType implements y_2 {
    IcsFile(0),
    Google(1),
    Office365(2);

    private final int value;

    CalendarServiceType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static CalendarServiceType forNumber(int value) {
        switch (value) {
            case 0:
                return IcsFile;
            case 1:
                return Google;
            case 2:
                return Office365;
            default:
                // Unknown numbers, such as 3 or -1, yield null rather than throwing, so each
                // caller picks its own fallback.
                return null;
        }
    }

    public static final class CalendarServiceTypeVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new CalendarServiceTypeVerifier();

        @Override
        public final boolean a(int number) {
            return CalendarServiceType.forNumber(number) != null;
        }
    }
}
