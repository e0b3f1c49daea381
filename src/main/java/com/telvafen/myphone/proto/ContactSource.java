/*
 * Converts between the five contact-source constants and wire numbers 0 to 4; forNumber yields
 * null outside that range, and the nested verifier reports whether a number maps to a constant.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum ContactSource implements y_2 {
    Tcx(0),
    Android(1),
    Crm(2),
    Google(3),
    Office365(4);

    private final int value;

    ContactSource(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static ContactSource forNumber(int value) {
        switch (value) {
            case 0:
                return Tcx;
            case 1:
                return Android;
            case 2:
                return Crm;
            case 3:
                return Google;
            case 4:
                return Office365;
            default:
                // Returning null rather than a default lets the verifier tell unknown numbers
                // apart.
                return null;
        }
    }

    public static final class ContactSourceVerifier implements a0_2 {
        public static final a0_2 instance = new ContactSourceVerifier();

        @Override
        public final boolean a(int number) {
            return ContactSource.forNumber(number) != null;
        }
    }
}
