package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum ChatMessageType implements y_2 {
    CMT_Normal(0),
    CMT_File(1),
    CMT_System(2);

    private final int value;

    ChatMessageType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static ChatMessageType forNumber(int value) {
        switch (value) {
            case 0:
                return CMT_Normal;
            case 1:
                return CMT_File;
            case 2:
                return CMT_System;
            default:
                return null;
        }
    }

    public static final class ChatMessageTypeVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new ChatMessageTypeVerifier();

        @Override
        public final boolean a(int number) {
            return ChatMessageType.forNumber(number) != null;
        }
    }
}
