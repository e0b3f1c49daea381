package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestGetConferenceSchedule extends w_2 implements RequestGetConferenceScheduleOrBuilder {
    private static final RequestGetConferenceSchedule DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int intValue_;
    private String stringValue_ = "";

    static {
        RequestGetConferenceSchedule defaultInstance = new RequestGetConferenceSchedule();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestGetConferenceSchedule.class, defaultInstance);
    }

    public static RequestGetConferenceSchedule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setIntValue(RequestGetConferenceSchedule x, int value) {
        x.bitField0_ |= 1;
        x.intValue_ = value;
    }

    public static void setStringValue(RequestGetConferenceSchedule x, String value) {
        value.getClass();
        x.bitField0_ |= 2;
        x.stringValue_ = value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "intValue_", "stringValue_"});
            case 3:
                return new RequestGetConferenceSchedule();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestGetConferenceSchedule.class) {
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

    public static final class Builder extends protobuf.Builder implements RequestGetConferenceScheduleOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
