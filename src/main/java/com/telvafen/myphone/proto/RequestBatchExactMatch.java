package com.telvafen.myphone.proto;

import java.util.ArrayList;
import java.util.List;

import l8.a1_2;
import l8.a_2;
import l8.b_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class RequestBatchExactMatch extends w_2 implements RequestBatchExactMatchOrBuilder {
    private static final RequestBatchExactMatch DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private d0_2 toSearch_ = z0_2.d;

    static {
        RequestBatchExactMatch requestBatchExactMatch = new RequestBatchExactMatch();
        DEFAULT_INSTANCE = requestBatchExactMatch;
        w_2.q(RequestBatchExactMatch.class, requestBatchExactMatch);
    }

    public static void addAllToSearch(RequestBatchExactMatch requestBatchExactMatch, ArrayList list) {
        d0_2 protoList = requestBatchExactMatch.toSearch_;
        // Copy the list before the first change if it is still the immutable one
        if (!((b_2) protoList).a) {
            requestBatchExactMatch.toSearch_ = w_2.o(protoList);
        }
        a_2.c(list, requestBatchExactMatch.toSearch_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.g();
    }

    @Override
    public final Object h(int i, w_2 message) {
        switch (c_2.a(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names and types that describe the message layout
                Object[] fieldInfo = {"toSearch_", RequestExactMatch.class};
                String string = "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return new a1_2(DEFAULT_INSTANCE, string, fieldInfo);
            case 3:
                return new RequestBatchExactMatch();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (com.telvafen.myphone.proto.RequestBatchExactMatch.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new v_2();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final List getToSearchList() {
        return this.toSearch_;
    }

    public static final class Builder extends u_2 implements RequestBatchExactMatchOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
