package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class NotificationChatFileProgress extends w_2 implements NotificationChatFileProgressOrBuilder {
    private static final NotificationChatFileProgress DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int chatId_;
    private int messageId_;
    private ChatFile file_;

    static {
        NotificationChatFileProgress defaultInstance = new NotificationChatFileProgress();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(NotificationChatFileProgress.class, defaultInstance);
    }

    public static NotificationChatFileProgress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final int getChatId() {
        return this.chatId_;
    }

    public final int getId() {
        return this.chatId_;
    }

    public final int getMessageId() {
        return this.messageId_;
    }

    public final ChatFile getFile() {
        ChatFile value = this.file_;
        return value == null ? ChatFile.getDefaultInstance() : value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "chatId_", "messageId_", "file_"});
            case 3:
                return new NotificationChatFileProgress();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationChatFileProgress.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends protobuf.Builder implements NotificationChatFileProgressOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
