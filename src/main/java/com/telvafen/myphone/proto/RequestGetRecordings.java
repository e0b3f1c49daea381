package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestGetRecordings extends w_2 implements RequestGetRecordingsOrBuilder {
    private static final RequestGetRecordings DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int offset_;
    private int count_;
    private String searchText_ = "";
    private boolean personalOnly_;
    private ParticipantFilter participantFilter_;

    static {
        RequestGetRecordings defaultInstance = new RequestGetRecordings();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestGetRecordings.class, defaultInstance);
    }

    public static RequestGetRecordings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setOffset(RequestGetRecordings x, int value) {
        x.bitField0_ |= 1;
        x.offset_ = value;
    }

    public static void setCount(RequestGetRecordings x, int value) {
        x.bitField0_ |= 2;
        x.count_ = value;
    }

    public static void setSearchText(RequestGetRecordings x, String value) {
        value.getClass();
        x.bitField0_ |= 4;
        x.searchText_ = value;
    }

    public static void setPersonalOnly(RequestGetRecordings x, boolean value) {
        x.bitField0_ |= 8;
        x.personalOnly_ = value;
    }

    public static void setParticipantFilter(RequestGetRecordings x, ParticipantFilter value) {
        value.getClass();
        x.bitField0_ |= 16;
        x.participantFilter_ = value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u1009\u0004", new Object[]{"bitField0_", "offset_", "count_", "searchText_", "personalOnly_", "participantFilter_"});
            case 3:
                return new RequestGetRecordings();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestGetRecordings.class) {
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

    public static final class Builder extends protobuf.Builder implements RequestGetRecordingsOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
