/*
 * Lists the four chat recipient kinds with wire numbers 0 to 3. forNumber maps a number back to a
 * constant through a switch and returns null for any other value. The verifier's a accepts a
 * number only when forNumber finds a constant.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum ChatRecipientType implements y_2 {
    CRT_Local(0),
    CRT_3cxBridge(1),
    CRT_External(2),
    /** A party outside the phone system reached through a bridge (an SMS number, a messenger): the app's External kind. */
    CRT_Outside(3);

    private final int value;

    ChatRecipientType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * An explicit case per number keeps the mapping correct when constants are reordered, but each
     * new constant needs its own case here.
     */
    public static ChatRecipientType forNumber(int value) {
        switch (value) {
            case 0:
                return CRT_Local;
            case 1:
                return CRT_3cxBridge;
            case 2:
                return CRT_External;
            case 3:
                return CRT_Outside;
            default:
                return null;
        }
    }

    public static final class ChatRecipientTypeVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new ChatRecipientTypeVerifier();

        @Override
        public final boolean a(int number) {
            return ChatRecipientType.forNumber(number) != null;
        }
    }
}
