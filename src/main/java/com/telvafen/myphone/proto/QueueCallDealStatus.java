/*
 * Enumerates three deal statuses, NotDealt, Dealing and Dealt, each storing the number 0 to 2 that
 * getNumber returns.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;
import l8.z;

public enum QueueCallDealStatus implements y_2 {
    NotDealt(0),
    Dealing(1),
    Dealt(2);

    public static final class QueueCallDealStatusVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new QueueCallDealStatusVerifier();

        @Override
        public final boolean a(int number) {
            // Maps 0, 1 and 2 to a constant and anything else to null, so only those three numbers
            // pass; 3 or -1 return false.
            return (number == 0 ? QueueCallDealStatus.NotDealt
                    : number == 1 ? QueueCallDealStatus.Dealing
                    : number == 2 ? QueueCallDealStatus.Dealt
                    : null) != null;
        }
    }

    private static final z internalValueMap = new z() {};

    /**
     * Equals the ordinal here, but getNumber reads this stored field rather than the ordinal.
     */
    private final int value;

    QueueCallDealStatus(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }
}
