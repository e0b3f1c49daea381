/*
 * Gives a chat file's state fixed numbers from 0 to 2. forNumber maps a number back to its
 * constant, and the verifier accepts a number only when forNumber finds one.
 */
package com.telvafen.myphone.proto;

import l8.Internal;

public enum ChatFileState implements Internal.EnumLite {
    CF_Uploading(0),
    CF_Available(1),
    CF_Deleted(2);

    private static final Internal.EnumLiteMap internalValueMap =
            new Internal.EnumLiteMap() {
            };

    private final int value;

    ChatFileState(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Any other number, such as 3 or -1, yields null; ChatFile.getFileState turns that null into
     * CF_Uploading.
     */
    public static ChatFileState forNumber(int value) {
        return switch (value) {
            case 0 -> CF_Uploading;
            case 1 -> CF_Available;
            case 2 -> CF_Deleted;
            default -> null;
        };
    }

    public static final class ChatFileStateVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier verifier =
                new ChatFileState.ChatFileStateVerifier();

        @Override
        public final boolean isInRange(int value) {
            return ChatFileState.forNumber(value) != null;
        }
    }
}
