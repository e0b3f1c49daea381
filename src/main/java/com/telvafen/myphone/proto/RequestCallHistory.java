package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestCallHistory extends w_2 implements RequestCallHistoryOrBuilder {
    private static final RequestCallHistory DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int conversationId_;
    private int rowNumber_;
    private String profileName_ = "";
    private boolean withParties_;

    static {
        RequestCallHistory defaultInstance = new RequestCallHistory();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestCallHistory.class, defaultInstance);
    }

    public static RequestCallHistory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setConversationId(RequestCallHistory x, int value) {
        x.bitField0_ |= 1;
        x.conversationId_ = value;
    }

    public static void setRowNumber(RequestCallHistory x, int value) {
        x.bitField0_ |= 2;
        x.rowNumber_ = value;
    }

    public static void setProfileName(RequestCallHistory x, String value) {
        value.getClass();
        x.bitField0_ |= 4;
        x.profileName_ = value;
    }

    public static void applyDefaults(RequestCallHistory x) {
        x.bitField0_ |= 8;
        x.withParties_ = true;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1007\u0003", new Object[]{"bitField0_", "conversationId_", "rowNumber_", "profileName_", "withParties_"});
            case 3:
                return new RequestCallHistory();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestCallHistory.class) {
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

    public static final class Builder extends protobuf.Builder implements RequestCallHistoryOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
