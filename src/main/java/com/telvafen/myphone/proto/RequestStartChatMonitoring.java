package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestStartChatMonitoring extends
        w_2
        implements
        RequestStartChatMonitoringOrBuilder {
    public RequestStartChatMonitoring() {
        queueNumber_ = "";
    }
    private int bitField0_;
    private String queueNumber_;

    public static final class Builder extends
            u_2
            implements
            RequestStartChatMonitoringOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }


    }
    @Override
    public final Object h(
            int i,
            w_2 argument) {
        switch (c_2.a(i)) {
            case 3: {
                // new mutable instance
                return new RequestStartChatMonitoring();
            }
            case 4: {
                // new builder
                return new Builder(DEFAULT_INSTANCE);
            }
            case 2: {
                // message info: field names and layout
                Object[] objects = new Object[] {
                        "bitField0_",
                        "queueNumber_",
                };
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
                return new a1_2(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // parser, created once
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestStartChatMonitoring.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                // memoized is-initialized state
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RequestStartChatMonitoring DEFAULT_INSTANCE;
    static {
        RequestStartChatMonitoring defaultInstance = new RequestStartChatMonitoring();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(
                RequestStartChatMonitoring.class, defaultInstance);
    }


    private static volatile w0_2 PARSER;


}
