package com.telvafen.myphone.proto;

import com.google.protobuf.Internal;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestDeleteVoiceMail extends w_2 implements RequestDeleteVoiceMailOrBuilder {
    private static final RequestDeleteVoiceMail DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private Internal.IntList ids_ = emptyIntList();

    static {
        RequestDeleteVoiceMail defaultInstance = new RequestDeleteVoiceMail();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestDeleteVoiceMail.class, defaultInstance);
    }

    public static RequestDeleteVoiceMail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void addIds(RequestDeleteVoiceMail x, int value) {
        Internal.IntList list = x.ids_;
        if (!list.isModifiable()) {
            x.ids_ = w_2.n(list);
        }
        x.ids_.addInt(value);
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0016", new Object[]{"ids_"});
            case 3:
                return new RequestDeleteVoiceMail();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestDeleteVoiceMail.class) {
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

    public static final class Builder extends protobuf.Builder implements RequestDeleteVoiceMailOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
