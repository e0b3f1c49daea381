package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import dispatch.DispatchKind;

public final class ResponseCheckIpBlocked extends w_2 implements ResponseCheckIpBlockedOrBuilder {
    private static final ResponseCheckIpBlocked DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private boolean isBlocked_;
    private String ipAddress_ = "";

    public static final class Builder extends u_2 implements ResponseCheckIpBlockedOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        ResponseCheckIpBlocked responseCheckIpBlocked = new ResponseCheckIpBlocked();
        DEFAULT_INSTANCE = responseCheckIpBlocked;
        w_2.q(ResponseCheckIpBlocked.class, responseCheckIpBlocked);
    }

    // Answers the message runtime: initialization flag, schema info, new instances, builders and the parser.
    @Override
    public final Object h(int i, w_2 message) {
        switch (DispatchKind.fromNumber(i)) {
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001", new Object[]{"bitField0_", "ipAddress_", "isBlocked_"});
            case 3:
                return new ResponseCheckIpBlocked();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ResponseCheckIpBlocked.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new v_2();
                        PARSER = parser;
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
