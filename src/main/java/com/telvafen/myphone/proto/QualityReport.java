package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class QualityReport extends w_2 implements QualityReportOrBuilder {
    private static final QualityReport DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int quality_;
    private double mos_;
    private QualityParty party1_;
    private QualityParty party2_;

    static {
        QualityReport defaultInstance = new QualityReport();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(QualityReport.class, defaultInstance);
    }

    public static QualityReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final Quality getQuality() {
        Quality result = Quality.forNumber(this.quality_);
        return result == null ? Quality.Q_Unknown : result;
    }

    public final double getMos() {
        return this.mos_;
    }

    public final QualityParty getParty1() {
        QualityParty value = this.party1_;
        return value == null ? QualityParty.getDefaultInstance() : value;
    }

    public final QualityParty getParty2() {
        QualityParty value = this.party2_;
        return value == null ? QualityParty.getDefaultInstance() : value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1000\u0001\u0003\u1009\u0002\u0004\u1009\u0003", new Object[]{"bitField0_", "quality_", Quality.QualityVerifier.INSTANCE, "mos_", "party1_", "party2_"});
            case 3:
                return new QualityReport();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (QualityReport.class) {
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

    public static final class Builder extends protobuf.Builder implements QualityReportOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
