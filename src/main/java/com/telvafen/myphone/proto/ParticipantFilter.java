package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class ParticipantFilter extends w_2 implements ParticipantFilterOrBuilder {
    private static final ParticipantFilter DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private String callerId_;
    private String dNName_;
    private String didNumber_;

    static {
        ParticipantFilter defaultInstance = new ParticipantFilter();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ParticipantFilter.class, defaultInstance);
    }

    public ParticipantFilter() {
        this.didNumber_ = "";
        this.dNName_ = "";
        this.callerId_ = "";
    }

    public static void setCallerId(ParticipantFilter instance, String value) {
        instance.getClass();
        instance.bitField0_ |= 4;
        instance.callerId_ = value;
    }

    public static void setDNName(ParticipantFilter instance, String value) {
        instance.getClass();
        instance.bitField0_ |= 2;
        instance.dNName_ = value;
    }

    public static void setDidNumber(ParticipantFilter instance, String value) {
        instance.getClass();
        value.getClass();
        instance.bitField0_ |= 1;
        instance.didNumber_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.g();
    }

    @Override
    public final Object h(int number, w_2 obj) {
        switch (c_2.a(number)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "didNumber_", "dNName_", "callerId_"});
            case 3:
                return new ParticipantFilter();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parserParticipantFilter = PARSER;
                if (parserParticipantFilter == null) {
                    synchronized (ParticipantFilter.class) {
                        parserParticipantFilter = PARSER;
                        if (parserParticipantFilter == null) {
                            parserParticipantFilter = new v_2();
                            PARSER = parserParticipantFilter;
                        }
                    }
                }
                return parserParticipantFilter;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends u_2 implements ParticipantFilterOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
