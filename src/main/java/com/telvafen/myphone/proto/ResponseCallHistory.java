package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class ResponseCallHistory extends w_2 implements ResponseCallHistoryOrBuilder {
    private static final ResponseCallHistory DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private d0_2 records_ = z0_2.d;

    static {
        ResponseCallHistory defaultInstance = new ResponseCallHistory();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ResponseCallHistory.class, defaultInstance);
    }

    public static ResponseCallHistory getDefaultInstance() {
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

    public final CallHistoryRecord getRecords(int index) {
        return (CallHistoryRecord) this.records_.get(index);
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"records_", CallHistoryRecord.class});
            case 3:
                return new ResponseCallHistory();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseCallHistory.class) {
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

    public static final class Builder extends protobuf.Builder implements ResponseCallHistoryOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
