package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class ResponseRecordings extends w_2 implements ResponseRecordingsOrBuilder {
    private static final ResponseRecordings DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private d0_2 records_ = z0_2.d;

    static {
        ResponseRecordings defaultInstance = new ResponseRecordings();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ResponseRecordings.class, defaultInstance);
    }

    public static ResponseRecordings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final d0_2 getRecordsList() {
        return this.records_;
    }

    public final int getRecordsCount() {
        return this.records_.size();
    }

    public final RecordingData getRecords(int index) {
        return (RecordingData) this.records_.get(index);
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"records_", RecordingData.class});
            case 3:
                return new ResponseRecordings();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseRecordings.class) {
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

    public static final class Builder extends protobuf.Builder implements ResponseRecordingsOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
