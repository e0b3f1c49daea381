/*
 * Maps the four contact-type constants to wire numbers 0 to 3 and back, with null for unknown
 * numbers; the static a method and the verifier both go through forNumber, so a new constant needs
 * both an entry and a switch case.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum ContactType implements y_2 {
    LocalUser(0),
    Temporary(1),
    Android(2),
    BridgeExtension(3);

    private final int value;

    ContactType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static ContactType forNumber(int value) {
        switch (value) {
            case 0:
                return LocalUser;
            case 1:
                return Temporary;
            case 2:
                return Android;
            case 3:
                return BridgeExtension;
            default:
                return null;
        }
    }

    public static ContactType a(int value) {
        return forNumber(value);
    }

    public static final class ContactTypeVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new ContactTypeVerifier();

        @Override
        public final boolean a(int number) {
            // Example: 3 gives BridgeExtension and true; 4 gives null and false.
            return ContactType.forNumber(number) != null;
        }
    }
}
