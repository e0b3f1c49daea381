package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class RequestUpdateConversation extends w_2 implements RequestUpdateConversationOrBuilder {
    private static final RequestUpdateConversation DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int conversationId_;
    private boolean isNew_;
    private d0_2 recipients_ = z0_2.d;

    static {
        RequestUpdateConversation defaultInstance = new RequestUpdateConversation();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestUpdateConversation.class, defaultInstance);
    }

    public static RequestUpdateConversation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setConversationId(RequestUpdateConversation x, int value) {
        x.bitField0_ |= 1;
        x.conversationId_ = value;
    }

    public static void setIsNew(RequestUpdateConversation x, boolean value) {
        x.bitField0_ |= 2;
        x.isNew_ = value;
    }

    public static void addRecipient(RequestUpdateConversation x, ChatRecipientEx value) {
        value.getClass();
        d0_2 list = x.recipients_;
        if (!list.isModifiable()) {
            x.recipients_ = w_2.o(list);
        }
        x.recipients_.add(value);
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1007\u0001\u0003\u001b", new Object[]{"bitField0_", "conversationId_", "isNew_", "recipients_", ChatRecipientEx.class});
            case 3:
                return new RequestUpdateConversation();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestUpdateConversation.class) {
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

    public static final class Builder extends protobuf.Builder implements RequestUpdateConversationOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
