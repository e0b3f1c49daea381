/*
 * Enumerates call history kinds with wire numbers 0 to 3. CallHistoryParty reads its stored number
 * through forNumber, falling back to CHT_Inbound on null. It also passes the nested verifier to
 * its field schema, so that only these numbers pass the verifier.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum CallHistoryType implements y_2 {
    CHT_Inbound(0),
    CHT_Outbound(1),
    CHT_Missed(2),
    CHT_NotAnswered(3);

    private final int value;

    CallHistoryType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static CallHistoryType forNumber(int value) {
        switch (value) {
            case 0:
                return CHT_Inbound;
            case 1:
                return CHT_Outbound;
            case 2:
                return CHT_Missed;
            case 3:
                return CHT_NotAnswered;
            default:
                // Any number outside 0 to 3 returns null.
                return null;
        }
    }

    public static final class CallHistoryTypeVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new CallHistoryTypeVerifier();

        @Override
        public final boolean a(int number) {
            return CallHistoryType.forNumber(number) != null;
        }
    }
}
