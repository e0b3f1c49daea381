/*
 * Protobuf enum of update kinds with wire numbers 0 to 4. forNumber maps a number back to its
 * constant, and the verifier accepts only those five numbers.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum ActionType implements y_2 {
    NoUpdates(0),
    FullUpdate(1),
    Inserted(2),
    Updated(3),
    Deleted(4);

    private final int value;

    ActionType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static ActionType forNumber(int value) {
        switch (value) {
            case 0:
                return NoUpdates;
            case 1:
                return FullUpdate;
            case 2:
                return Inserted;
            case 3:
                return Updated;
            case 4:
                return Deleted;
            default:
                // Unknown numbers give null, not an exception, so callers must check.
                return null;
        }
    }

    public static final class ActionTypeVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new ActionTypeVerifier();
        /**
         * All three names refer to the one verifier object.
         */
        public static final a0_2 instance = INSTANCE;
        public static final a0_2 verifier = INSTANCE;

        @Override
        public final boolean a(int number) {
            return ActionType.forNumber(number) != null;
        }
    }
}
