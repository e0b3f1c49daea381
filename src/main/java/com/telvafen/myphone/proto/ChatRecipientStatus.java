/*
 * Maps a chat recipient's status to the fixed numbers 0 to 2 and back. forNumber returns null for
 * any other number, and the verifier reports whether a number is one of the three.
 */
package com.telvafen.myphone.proto;

import l8.Internal;

public enum ChatRecipientStatus implements Internal.EnumLite {
    CRS_Available(0),
    CRS_Offline(1),
    CRS_Busy(2);

    private static final Internal.EnumLiteMap internalValueMap =
            new Internal.EnumLiteMap() {
            };

    private final int value;

    ChatRecipientStatus(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Unknown numbers, such as 3 or -1, return null, so callers must supply their own default.
     */
    public static ChatRecipientStatus forNumber(int value) {
        switch (value) {
            case 0:
                return CRS_Available;
            case 1:
                return CRS_Offline;
            case 2:
                return CRS_Busy;
            default:
                return null;
        }
    }

    public static final class ChatRecipientStatusVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier verifier =
                new ChatRecipientStatusVerifier();

        @Override
        public final boolean isInRange(int value) {
            ChatRecipientStatus result;
            // This repeats forNumber's mapping inline instead of calling it, so a new constant
            // must be added to both switches or the verifier will reject its number.
            switch (value) {
                case 0:
                    result = CRS_Available;
                    break;
                case 1:
                    result = CRS_Offline;
                    break;
                case 2:
                    result = CRS_Busy;
                    break;
                default:
                    result = null;
            }

            return result != null;
        }
    }
}
