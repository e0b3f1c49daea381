package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestUnreadMessagesCount extends
        w_2
        implements
        RequestUnreadMessagesCountOrBuilder {
    public RequestUnreadMessagesCount() {
    }

    public static final class Builder extends
            u_2
            implements
            RequestUnreadMessagesCountOrBuilder {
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
                return new RequestUnreadMessagesCount();
            }
            case 4: {
                // new builder
                return new Builder(DEFAULT_INSTANCE);
            }
            case 2: {
                // message info; this message has no fields
                String info =
                        "\u0001\u0000";
                return new a1_2(DEFAULT_INSTANCE, info, null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // parser, created once
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestUnreadMessagesCount.class) {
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


    private static final RequestUnreadMessagesCount DEFAULT_INSTANCE;
    static {
        RequestUnreadMessagesCount defaultInstance = new RequestUnreadMessagesCount();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(
                RequestUnreadMessagesCount.class, defaultInstance);
    }

    private static volatile w0_2 PARSER;

    public static Builder newBuilder() {
        return
                (Builder) DEFAULT_INSTANCE.g();
    }
}
