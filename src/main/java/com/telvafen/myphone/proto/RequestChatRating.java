package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestChatRating extends w_2 implements RequestChatRatingOrBuilder {
    private static final RequestChatRating DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private ChatRating rating_;

    static {
        RequestChatRating requestChatRating = new RequestChatRating();
        DEFAULT_INSTANCE = requestChatRating;
        w_2.q(RequestChatRating.class, requestChatRating);
    }

    @Override
    public final Object h(int i, w_2 message) {
        switch (c_2.a(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names that describe the message layout
                Object[] fieldInfo = {"bitField0_", "rating_"};
                String string = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return new a1_2(DEFAULT_INSTANCE, string, fieldInfo);
            case 3:
                return new RequestChatRating();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (com.telvafen.myphone.proto.RequestChatRating.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new v_2();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends u_2 implements RequestChatRatingOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
