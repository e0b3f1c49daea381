package com.telvafen.myphone.proto;

import o7.c1_2;
import o7.v_2;
import o7.w_2;
import o7.x_2;
import o7.y0_2;
import o7.y_2;

public final class RequestRefreshConversation extends y_2 implements RequestRefreshConversationOrBuilder {
    private static volatile y0_2 PARSER;
    private static final RequestRefreshConversation DEFAULT_INSTANCE;
    private int bitField0_;
    private int idConversation_;

    public static final class Builder extends v_2 implements RequestRefreshConversationOrBuilder {
        public Builder() {
            super(RequestRefreshConversation.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new RequestRefreshConversation();
        y_2.m(RequestRefreshConversation.class, DEFAULT_INSTANCE);
    }

    public static RequestRefreshConversation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Runtime hook for the message, selected by the ordinal of the requested operation.
    @Override
    public final Object f(x_2 operation, y_2 message) {
        switch (operation.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new c1_2(RequestRefreshConversation.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", new Object[]{"bitField0_", "idConversation_"});
            }
            case 3: {
                return new RequestRefreshConversation();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return RequestRefreshConversation.DEFAULT_INSTANCE;
            }
            case 6: {
                y0_2 parser = RequestRefreshConversation.PARSER;
                if(parser == null) {
                    synchronized(RequestRefreshConversation.class) {
                        parser = RequestRefreshConversation.PARSER;
                        if(parser == null) {
                            parser = new w_2();
                            RequestRefreshConversation.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
