package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.MethodType;

@SuppressWarnings(value="all")
public final class RequestForwardChatMessage extends w_2
        implements RequestForwardChatMessageOrBuilder {
    private static final RequestForwardChatMessage DEFAULT_INSTANCE = new RequestForwardChatMessage();
    private int dstIdConversation_;
    private int bitField0_;
    private int srcIdMessage_;
    private static volatile w0_2 PARSER;

    public static void setDstIdConversation(RequestForwardChatMessage requestforwardchatmessage, int i) {
        requestforwardchatmessage.bitField0_ |= 2;
        requestforwardchatmessage.dstIdConversation_ = i;
    }
    public static void setSrcIdMessage(RequestForwardChatMessage requestforwardchatmessage, int i) {
        requestforwardchatmessage.bitField0_ |= 1;
        requestforwardchatmessage.srcIdMessage_ = i;
    }


    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.g();


    }
    @Override
    public final Object h(int methodtype, w_2 other) {
        switch (MethodType.forNumber(methodtype)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE,"\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", new Object[] { "bitField0_", "srcIdMessage_", "dstIdConversation_" });
            case 3:
                return new RequestForwardChatMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestForwardChatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }

        throw new UnsupportedOperationException();
    }


    static {
        w_2.q(RequestForwardChatMessage.class, DEFAULT_INSTANCE);
    }

    @SuppressWarnings(value="all")
    public static final class Builder
            extends u_2
            implements RequestForwardChatMessageOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }

    }
}
