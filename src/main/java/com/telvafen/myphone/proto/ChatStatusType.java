/*
 * Lists the presence states online, away and offline as wire numbers 0 to 2. Its switch-based
 * forNumber returns null for unknown numbers, and the verifier accepts only those three numbers.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum ChatStatusType implements y_2 {
    CST_Online(0),
    CST_Away(1),
    CST_Offline(2);

    private final int value;

    ChatStatusType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * For example, 1 gives CST_Away, while 3 gives null, so callers must handle null.
     */
    public static ChatStatusType forNumber(int value) {
        switch (value) {
            case 0:
                return CST_Online;
            case 1:
                return CST_Away;
            case 2:
                return CST_Offline;
            default:
                return null;
        }
    }

    public static final class ChatStatusTypeVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new ChatStatusTypeVerifier();

        @Override
        public final boolean a(int number) {
            return ChatStatusType.forNumber(number) != null;
        }
    }
}
