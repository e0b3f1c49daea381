package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class ChatRecipientRef extends w_2 implements ChatRecipientRefOrBuilder {
    private static final ChatRecipientRef DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int recipientId_;
    private int status_;
    private boolean isRead_;
    private boolean sender_;
    private boolean self_;

    static {
        ChatRecipientRef defaultInstance = new ChatRecipientRef();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ChatRecipientRef.class, defaultInstance);
    }

    public static ChatRecipientRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final int getRecipientId() {
        return this.recipientId_;
    }

    public final ChatRecipientStatus getStatus() {
        ChatRecipientStatus result = ChatRecipientStatus.forNumber(this.status_);
        return result == null ? ChatRecipientStatus.CRS_Available : result;
    }

    public final boolean hasStatus() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean getIsRead() {
        return this.isRead_;
    }

    public final boolean isSender() {
        return this.sender_;
    }

    public final boolean isSelf() {
        return this.self_;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004", new Object[]{"bitField0_", "recipientId_", "status_", ChatRecipientStatus.ChatRecipientStatusVerifier.verifier, "isRead_", "sender_", "self_"});
            case 3:
                return new ChatRecipientRef();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ChatRecipientRef.class) {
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

    public static final class Builder extends protobuf.Builder implements ChatRecipientRefOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
