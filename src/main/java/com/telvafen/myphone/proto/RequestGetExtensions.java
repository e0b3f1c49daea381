package com.telvafen.myphone.proto;

import o7.c1_2;
import o7.v_2;
import o7.w_2;
import o7.x_2;
import o7.y0_2;
import o7.y_2;

public final class RequestGetExtensions extends y_2 implements RequestGetExtensionsOrBuilder {
    private static final RequestGetExtensions DEFAULT_INSTANCE;
    private static volatile y0_2 PARSER;
    private int bitField0_;
    private int type_;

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
                    Object[] os = {"bitField0_", "type_", IxtaRen.IxtaRenVerifier.INSTANCE};
                    return new c1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", os);
                }
            case 3:
                return new RequestGetExtensions();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    y0_2 p = PARSER;
                    if (p == null) {
                        synchronized (RequestGetExtensions.class) {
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

    public static final class Builder extends v_2 implements RequestGetExtensionsOrBuilder {
        public Builder() {
            super(RequestGetExtensions.getDefaultInstance());
        }
    }

    public static RequestGetExtensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        RequestGetExtensions defaultInstance = new RequestGetExtensions();
        DEFAULT_INSTANCE = defaultInstance;
        y_2.m(RequestGetExtensions.class, defaultInstance);
    }
}
