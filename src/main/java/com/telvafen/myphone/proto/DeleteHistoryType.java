/*
 * Maps the two history-deletion modes to wire numbers 0 and 1; forNumber returns null for any
 * other value, so the verifier reports true only for 0 or 1.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum DeleteHistoryType implements y_2 {
    DHT_Selected(0),
    DHT_All(1);

    private final int value;

    DeleteHistoryType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static DeleteHistoryType forNumber(int value) {
        switch (value) {
            case 0:
                return DHT_Selected;
            case 1:
                return DHT_All;
            default:
                // For example, 2 or -1 returns null, which the verifier turns into false.
                return null;
        }
    }

    public static final class DeleteHistoryTypeVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new DeleteHistoryTypeVerifier();

        @Override
        public final boolean a(int number) {
            return DeleteHistoryType.forNumber(number) != null;
        }
    }
}
