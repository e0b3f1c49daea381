package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestAvailableProviders extends w_2 implements RequestAvailableProvidersOrBuilder {
    private static volatile w0_2 PARSER;
    private static final RequestAvailableProviders DEFAULT_INSTANCE;

    public static final class Builder extends u_2 implements RequestAvailableProvidersOrBuilder {
        public Builder(w_2 instance) {
            super(instance);
        }
    }

    static {
        RequestAvailableProviders defaultInstance = new RequestAvailableProviders();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestAvailableProviders.class, defaultInstance);
    }

    public static RequestAvailableProviders getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by the operation's ordinal
    @Override
    public final Object h(int method, w_2 message) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new RequestAvailableProviders();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestAvailableProviders.class) {
                        parser = RequestAvailableProviders.PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            RequestAvailableProviders.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
