package com.telvafen.myphone.proto;

import java.util.Collection;
import java.util.List;

import l8.a1_2;
import l8.a_2;
import com.google.protobuf.Internal;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.x_2;

import v.MethodType;

@SuppressWarnings(value="all")
public final class RequestGetMessages extends w_2
        implements RequestGetMessagesOrBuilder {
    private static final RequestGetMessages DEFAULT_INSTANCE = new RequestGetMessages();

    public final List getIdsList() {
        return this.ids_;
    }
    private static volatile w0_2 PARSER;
    private Internal.IntList ids_ = x_2.d;

    public static void addAllIds(RequestGetMessages requestgetmessages, Collection collection) {
        Internal.IntList ids;
        Internal.IntList current = ids = requestgetmessages.ids_;
        // an immutable list is replaced by a mutable copy before adding
        if (!ids.isModifiable()) {
            requestgetmessages.ids_ = w_2.n(current);
        }
        a_2.c(collection, requestgetmessages.ids_);
    }
    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.g();
    }
    @Override
    public final Object h(int methodtype, w_2 other) {
        switch (MethodType.forNumber(methodtype)) {
            case 0:

                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE,"\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0016", new Object[] { "ids_" });
            case 3:
                return new RequestGetMessages();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestGetMessages.class) {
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
        w_2.q(RequestGetMessages.class, DEFAULT_INSTANCE);
    }

    @SuppressWarnings(value="all")
    public static final class Builder extends u_2
            implements RequestGetMessagesOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }

    }
}
