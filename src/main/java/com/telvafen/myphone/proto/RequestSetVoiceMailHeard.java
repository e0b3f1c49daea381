package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestSetVoiceMailHeard extends w_2 implements RequestSetVoiceMailHeardOrBuilder {
    private static final RequestSetVoiceMailHeard DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int messageId_;
    private boolean heard_;

    static {
        RequestSetVoiceMailHeard defaultInstance = new RequestSetVoiceMailHeard();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestSetVoiceMailHeard.class, defaultInstance);
    }

    public static RequestSetVoiceMailHeard getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setMessageId(RequestSetVoiceMailHeard x, int value) {
        x.bitField0_ |= 1;
        x.messageId_ = value;
    }

    public static void setHeard(RequestSetVoiceMailHeard x, boolean value) {
        x.bitField0_ |= 2;
        x.heard_ = value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001", new Object[]{"bitField0_", "messageId_", "heard_"});
            case 3:
                return new RequestSetVoiceMailHeard();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestSetVoiceMailHeard.class) {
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

    public static final class Builder extends protobuf.Builder implements RequestSetVoiceMailHeardOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
