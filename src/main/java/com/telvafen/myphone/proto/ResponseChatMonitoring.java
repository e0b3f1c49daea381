package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class ResponseChatMonitoring extends w_2 implements ResponseChatMonitoringOrBuilder {
    private static final ResponseChatMonitoring DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;

    static {
        ResponseChatMonitoring defaultInstance = new ResponseChatMonitoring();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ResponseChatMonitoring.class, defaultInstance);
    }

    public static ResponseChatMonitoring getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new ResponseChatMonitoring();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseChatMonitoring.class) {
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

    public static final class Builder extends protobuf.Builder implements ResponseChatMonitoringOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
