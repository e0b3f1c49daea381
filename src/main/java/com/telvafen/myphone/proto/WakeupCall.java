package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import enums.MethodTypes;

public final class WakeupCall extends w_2 implements WakeupCallOrBuilder {
    private static volatile w0_2 PARSER;
    private static final WakeupCall DEFAULT_INSTANCE;
    private int bitField0_;
    private String extensionNumber_ = "";
    private String status_ = "";
    private DateTime when_;

    /** WakeupCall.Builder for com.telvafen.myphone.proto.WakeupCall */
    public static final class Builder extends u_2 implements WakeupCallOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        WakeupCall defaultInstance = new WakeupCall();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(WakeupCall.class, defaultInstance);
    }

    private WakeupCall() {
    }

    // Dispatches the generated message operations by their method index
    @Override
    public final Object h(int method, w_2 arg) {
        switch (MethodTypes.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"bitField0_", "extensionNumber_", "when_", "status_"};
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1008\u0002", objects);
            }
            case 3:
                return new WakeupCall();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (WakeupCall.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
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
