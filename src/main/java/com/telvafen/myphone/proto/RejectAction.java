/*
 * Enumerates three reject actions, RA_Terminate, RA_Busy and RA_NoAnswer, each storing the number
 * 0 to 2 that getNumber returns.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;
import l8.z;

public enum RejectAction implements y_2 {
    RA_Terminate(0),
    RA_Busy(1),
    RA_NoAnswer(2);

    public static final class RejectActionVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new RejectActionVerifier();

        @Override
        public final boolean a(int number) {
            // Returns true only for 0, 1 and 2; any other number falls through to null, so 3
            // yields false.
            return (number == 0 ? RejectAction.RA_Terminate
                    : number == 1 ? RejectAction.RA_Busy
                    : number == 2 ? RejectAction.RA_NoAnswer
                    : null) != null;
        }
    }

    private static final z internalValueMap = new z() {};

    /**
     * Equals the ordinal here, but getNumber reads this field.
     */
    private final int value;

    RejectAction(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }
}
