/*
 * Lists the contact sort orders with fixed wire numbers 1 to 3, maps numbers back to constants,
 * and rejects any number it does not know.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum SortContactsBy implements y_2 {
    FirstName(1),
    LastName(2),
    Number(3);

    private final int value;

    SortContactsBy(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number outside 1 to 3 gives null, so callers must check for null; for example, both
     * forNumber(0) and forNumber(4) return null.
     */
    public static SortContactsBy forNumber(int value) {
        switch (value) {
            case 1:
                return FirstName;
            case 2:
                return LastName;
            case 3:
                return Number;
            default:
                return null;
        }
    }

    /**
     * Accepts a number only when forNumber maps it to a constant; the lowercase instance field
     * refers to the same object as INSTANCE.
     */
    public static final class SortContactsByVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new SortContactsByVerifier();
        public static final a0_2 instance = INSTANCE;

        @Override
        public final boolean a(int number) {
            return SortContactsBy.forNumber(number) != null;
        }
    }
}
