package com.telvafen.myphone.proto;

import o7.c1_2;
import o7.v_2;
import o7.w_2;
import o7.x_2;
import o7.y0_2;
import o7.y_2;

public final class RequestGetConversationEvents extends y_2 implements RequestGetConversationEventsOrBuilder {
    private static final RequestGetConversationEvents DEFAULT_INSTANCE;
    private static volatile y0_2 PARSER;
    private int bitField0_;
    private int count_;
    private int idConversation_;
    private int offset_;

    // Dispatches on the requested operation: initialization state, message info, new instances, builder and parser.
    @Override
    public final Object f(x_2 methodToInvoke, y_2 arg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                int isInitialized = 1;
                return (byte) isInitialized;
            case 1:
                return null;
            case 2:
                {
                    Object[] os = {"bitField0_", "idConversation_", "offset_", "count_"};
                    return new c1_2(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002", os);
                }
            case 3:
                return new RequestGetConversationEvents();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    y0_2 p = PARSER;
                    if (p == null) {
                        synchronized (RequestGetConversationEvents.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new w_2();
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends v_2 implements RequestGetConversationEventsOrBuilder {
        public Builder() {
            super(RequestGetConversationEvents.getDefaultInstance());
        }
    }

    public static RequestGetConversationEvents getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        RequestGetConversationEvents defaultInstance = new RequestGetConversationEvents();
        DEFAULT_INSTANCE = defaultInstance;
        y_2.m(RequestGetConversationEvents.class, defaultInstance);
    }
}
