package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class ResponseCallQualityReport extends w_2 implements ResponseCallQualityReportOrBuilder {
    private static final ResponseCallQualityReport DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    /** The call's quality reports (the QualityProxy list of its Kotlin DSL). */
    private d0_2 quality_ = z0_2.d;

    static {
        ResponseCallQualityReport defaultInstance = new ResponseCallQualityReport();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ResponseCallQualityReport.class, defaultInstance);
    }

    public static ResponseCallQualityReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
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
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"quality_", QualityReport.class});
            case 3:
                return new ResponseCallQualityReport();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseCallQualityReport.class) {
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

    public static final class Builder extends protobuf.Builder implements ResponseCallQualityReportOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
