package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class AwayFPType extends w_2 implements AwayFPTypeOrBuilder {
    private static final AwayFPType DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private boolean disableExternalsVMail_;
    private boolean disableInternalsVMail_;
    private ForwardDestination internalDestination_;
    private ForwardDestination externalDestination_;

    static {
        AwayFPType defaultInstance = new AwayFPType();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(AwayFPType.class, defaultInstance);
    }

    public static AwayFPType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final boolean getDisableExternalsVMail() {
        return this.disableExternalsVMail_;
    }

    public final boolean hasDisableExternalsVMail() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void setDisableExternalsVMail(AwayFPType x, boolean value) {
        x.bitField0_ |= 1;
        x.disableExternalsVMail_ = value;
    }

    public final boolean getDisableInternalsVMail() {
        return this.disableInternalsVMail_;
    }

    public final boolean hasDisableInternalsVMail() {
        return (this.bitField0_ & 2) != 0;
    }

    public static void setDisableInternalsVMail(AwayFPType x, boolean value) {
        x.bitField0_ |= 2;
        x.disableInternalsVMail_ = value;
    }

    public static void setInternalDestination(AwayFPType x, ForwardDestination value) {
        value.getClass();
        x.bitField0_ |= 4;
        x.internalDestination_ = value;
    }

    public final ForwardDestination getInternalRule() {
        ForwardDestination value = this.internalDestination_;
        return value == null ? ForwardDestination.getDefaultInstance() : value;
    }

    public static void setExternalDestination(AwayFPType x, ForwardDestination value) {
        value.getClass();
        x.bitField0_ |= 8;
        x.externalDestination_ = value;
    }

    public final ForwardDestination getExternalRule() {
        ForwardDestination value = this.externalDestination_;
        return value == null ? ForwardDestination.getDefaultInstance() : value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u1009\u0002\u0004\u1009\u0003", new Object[]{"bitField0_", "disableExternalsVMail_", "disableInternalsVMail_", "internalDestination_", "externalDestination_"});
            case 3:
                return new AwayFPType();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (AwayFPType.class) {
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

    public static final class Builder extends protobuf.Builder implements AwayFPTypeOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
