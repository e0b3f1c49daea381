package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.MethodType;

@SuppressWarnings(value="all")
public final class RequestGetConversations extends w_2
        implements RequestGetConversationsOrBuilder {
    private static final RequestGetConversations DEFAULT_INSTANCE = new RequestGetConversations();
    private static volatile w0_2 PARSER;
    private d0_2 cnvGids_ = z0_2.d;

    @Override
    public final Object h(int methodtype, w_2 other) {
        switch (MethodType.forNumber(methodtype)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE,"\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a", new Object[] { "cnvGids_" });
            case 3:
                return new RequestGetConversations();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestGetConversations.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }

        throw new UnsupportedOperationException();
    }


    static {
        w_2.q(RequestGetConversations.class, DEFAULT_INSTANCE);
    }

    @SuppressWarnings(value="all")
    public static final class Builder
            extends u_2
            implements RequestGetConversationsOrBuilder {
        public Builder(w_2 defaultInstance) {

            super(defaultInstance);
        }

    }
}
