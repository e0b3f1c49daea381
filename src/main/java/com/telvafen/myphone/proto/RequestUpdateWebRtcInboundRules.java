package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class RequestUpdateWebRtcInboundRules extends
        w_2
        implements
        RequestUpdateWebRtcInboundRulesOrBuilder {
    public RequestUpdateWebRtcInboundRules() {
        items_ = z0_2.d;
    }
    private int bitField0_;
    private int action_;
    private byte memoizedIsInitialized = 2;
    private d0_2 items_;

    public static final class Builder extends
            u_2
            implements
            RequestUpdateWebRtcInboundRulesOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }


    }
    @Override
    public final Object h(
            int i,
            w_2 argument) {
        switch (c_2.a(i)) {
            case 1: {
                // store the memoized is-initialized state
                memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
                return null;
            }
            case 3: {
                // new mutable instance
                return new RequestUpdateWebRtcInboundRules();
            }
            case 4: {
                // new builder
                return new Builder(DEFAULT_INSTANCE);
            }
            case 2: {
                // message info: field names, enum verifier, list element type and layout
                Object[] objects = new Object[] {
                        "bitField0_",
                        "action_",
                        ActionType.ActionTypeVerifier.INSTANCE,
                        "items_",
                        WebRtcInboundRule.class,
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b";
                return new a1_2(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // parser, created once
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestUpdateWebRtcInboundRules.class) {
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
                return memoizedIsInitialized;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RequestUpdateWebRtcInboundRules DEFAULT_INSTANCE;
    static {
        RequestUpdateWebRtcInboundRules defaultInstance = new RequestUpdateWebRtcInboundRules();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(
                RequestUpdateWebRtcInboundRules.class, defaultInstance);
    }


    private static volatile w0_2 PARSER;


}
