package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import enums.SerializeKind;

public final class RequestGetMyRights extends w_2 implements RequestGetMyRightsOrBuilder {
    private static volatile w0_2 PARSER;
    private static final RequestGetMyRights DEFAULT_INSTANCE = new RequestGetMyRights();

    public static final class Builder extends u_2 implements RequestGetMyRightsOrBuilder {
        public Builder(w_2 callMerger) {
            super(callMerger);
        }
    }

    @Override
    public final Object h(int i, w_2 callMerger) {
        switch (SerializeKind.forCode(i)) {
            case 3: // new mutable instance
                return new RequestGetMyRights();
            case 4: // new builder
                return new Builder(DEFAULT_INSTANCE);
            case 2: // message info
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser
                if (PARSER == null) {
                    synchronized (RequestGetMyRights.class) {
                        if (PARSER == null) {
                            PARSER = new v_2();
                        }
                    }
                }
                return PARSER;
            case 0: // memoized initialization state
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        w_2.q(RequestGetMyRights.class, DEFAULT_INSTANCE);
    }
}
