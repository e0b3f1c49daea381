package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class CallHistoryRecord extends w_2 implements CallHistoryRecordOrBuilder {
    private static final CallHistoryRecord DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int id_;
    private CallHistoryConnections connections_;
    private d0_2 quality_ = z0_2.d;

    static {
        CallHistoryRecord defaultInstance = new CallHistoryRecord();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(CallHistoryRecord.class, defaultInstance);
    }

    public static CallHistoryRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final int getId() {
        return this.id_;
    }

    public final CallHistoryConnections getConnections() {
        CallHistoryConnections value = this.connections_;
        return value == null ? CallHistoryConnections.getDefaultInstance() : value;
    }

    public final d0_2 getQualityList() {
        return this.quality_;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1009\u0001\u0003\u001b", new Object[]{"bitField0_", "id_", "connections_", "quality_", QualityReport.class});
            case 3:
                return new CallHistoryRecord();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CallHistoryRecord.class) {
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

    public static final class Builder extends protobuf.Builder implements CallHistoryRecordOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
