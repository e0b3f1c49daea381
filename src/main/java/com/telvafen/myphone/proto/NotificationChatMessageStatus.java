package com.telvafen.myphone.proto;

import com.google.protobuf.Internal;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class NotificationChatMessageStatus extends w_2 implements NotificationChatMessageStatusOrBuilder {
    private static final NotificationChatMessageStatus DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int id_;
    private Internal.IntList idMessage_ = emptyIntList();
    private ChatRecipientRef recipientStatus_;

    static {
        NotificationChatMessageStatus defaultInstance = new NotificationChatMessageStatus();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(NotificationChatMessageStatus.class, defaultInstance);
    }

    public static NotificationChatMessageStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final int getId() {
        return this.id_;
    }

    public final Internal.IntList getIdMessageList() {
        return this.idMessage_;
    }

    public final ChatRecipientRef getRecipientStatus() {
        ChatRecipientRef value = this.recipientStatus_;
        return value == null ? ChatRecipientRef.getDefaultInstance() : value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u0016\u0003\u1009\u0001", new Object[]{"bitField0_", "id_", "idMessage_", "recipientStatus_"});
            case 3:
                return new NotificationChatMessageStatus();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationChatMessageStatus.class) {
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

    public static final class Builder extends protobuf.Builder implements NotificationChatMessageStatusOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
