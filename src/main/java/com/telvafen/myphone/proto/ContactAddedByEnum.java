/*
 * Maps the three contact-origin constants to wire numbers 0 to 2 and back; forNumber returns null
 * for any other number, and the nested verifier turns that into false.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum ContactAddedByEnum implements y_2 {
    AB_Manual(0),
    AB_Crm(1),
    AB_Import(2);

    private final int value;

    ContactAddedByEnum(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static ContactAddedByEnum forNumber(int value) {
        switch (value) {
            case 0:
                return AB_Manual;
            case 1:
                return AB_Crm;
            case 2:
                return AB_Import;
            default:
                // Unknown numbers give null instead of throwing, so callers must check the result.
                return null;
        }
    }

    /**
     * Delegates to forNumber, so it shares the null result.
     */
    public static ContactAddedByEnum a(int value) {
        return forNumber(value);
    }

    public static final class ContactAddedByEnumVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new ContactAddedByEnumVerifier();

        @Override
        public final boolean a(int number) {
            return ContactAddedByEnum.forNumber(number) != null;
        }
    }
}
