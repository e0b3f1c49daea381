package com.telvafen.myphone.proto;

import o7.c1_2;
import o7.v_2;
import o7.w_2;
import o7.x_2;
import o7.y0_2;
import o7.y_2;

public final class RequestGetChatTemplates extends y_2 implements RequestGetChatTemplatesOrBuilder {
    private static final RequestGetChatTemplates DEFAULT_INSTANCE;
    private static volatile y0_2 PARSER;
    private int bitField0_;
    private int idCategory_;
    private int idLanguage_;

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
                    Object[] os = {"bitField0_", "idCategory_", "idLanguage_"};
                    return new c1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", os);
                }
            case 3:
                return new RequestGetChatTemplates();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    y0_2 p = PARSER;
                    if (p == null) {
                        synchronized (RequestGetChatTemplates.class) {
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

    public static final class Builder extends v_2 implements RequestGetChatTemplatesOrBuilder {
        public Builder() {
            super(RequestGetChatTemplates.getDefaultInstance());
        }
    }

    public static RequestGetChatTemplates getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        RequestGetChatTemplates defaultInstance = new RequestGetChatTemplates();
        DEFAULT_INSTANCE = defaultInstance;
        y_2.m(RequestGetChatTemplates.class, defaultInstance);
    }
}
