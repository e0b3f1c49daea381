package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class NotificationConversationRemoved extends w_2 implements NotificationConversationRemovedOrBuilder {
    private static final NotificationConversationRemoved DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int conversationId_;
    private RemovedBy removedBy_;

    static {
        NotificationConversationRemoved defaultInstance = new NotificationConversationRemoved();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(NotificationConversationRemoved.class, defaultInstance);
    }

    public static NotificationConversationRemoved getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final int getConversationId() {
        return this.conversationId_;
    }

    public final int getIdConversation() {
        return this.conversationId_;
    }

    public final RemovedBy getRemovedBy() {
        RemovedBy value = this.removedBy_;
        return value == null ? RemovedBy.getDefaultInstance() : value;
    }

    public final boolean hasRemovedBy() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "conversationId_", "removedBy_"});
            case 3:
                return new NotificationConversationRemoved();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationConversationRemoved.class) {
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

    public static final class Builder extends protobuf.Builder implements NotificationConversationRemovedOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
