package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class AvailableFPType extends w_2 implements AvailableFPTypeOrBuilder {
    private static final AvailableFPType DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int ringCount_;
    private boolean externalsVMail_;
    private boolean acceptPush_;
    private ForwardDestination noAnswerInternal_;
    private boolean noAnswerInternalEnabled_;
    private ForwardDestination noAnswerExternal_;
    private ForwardDestination busyInternal_;
    private boolean busyInternalEnabled_;
    private ForwardDestination notRegistered_;
    private boolean notRegisteredEnabled_;
    private ForwardDestination busyExternal_;
    private ForwardDestination notRegisteredExternal_;

    static {
        AvailableFPType defaultInstance = new AvailableFPType();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(AvailableFPType.class, defaultInstance);
    }

    public static AvailableFPType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final boolean hasRingCount() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void setRingCount(AvailableFPType x, int value) {
        x.bitField0_ |= 1;
        x.ringCount_ = value;
    }

    public final boolean hasExternalsVMail() {
        return (this.bitField0_ & 2) != 0;
    }

    public static void setExternalsVMail(AvailableFPType x, boolean value) {
        x.bitField0_ |= 2;
        x.externalsVMail_ = value;
    }

    public final boolean hasAcceptPush() {
        return (this.bitField0_ & 4) != 0;
    }

    public static void setAcceptPush(AvailableFPType x, boolean value) {
        x.bitField0_ |= 4;
        x.acceptPush_ = value;
    }

    public final ForwardDestination getNoAnswerInternal() {
        ForwardDestination value = this.noAnswerInternal_;
        return value == null ? ForwardDestination.getDefaultInstance() : value;
    }

    public static void setNoAnswerInternalDestination(AvailableFPType x, ForwardDestination value) {
        value.getClass();
        x.bitField0_ |= 8;
        x.noAnswerInternal_ = value;
    }

    public final boolean getNoAnswerInternalEnabled() {
        return this.noAnswerInternalEnabled_;
    }

    public static void setNoAnswerInternalNone(AvailableFPType x, boolean value) {
        x.bitField0_ |= 16;
        x.noAnswerInternalEnabled_ = value;
    }

    public final ForwardDestination getNoAnswerExternal() {
        ForwardDestination value = this.noAnswerExternal_;
        return value == null ? ForwardDestination.getDefaultInstance() : value;
    }

    public static void setNoAnswerExternalDestination(AvailableFPType x, ForwardDestination value) {
        value.getClass();
        x.bitField0_ |= 32;
        x.noAnswerExternal_ = value;
    }

    public final ForwardDestination getBusyInternal() {
        ForwardDestination value = this.busyInternal_;
        return value == null ? ForwardDestination.getDefaultInstance() : value;
    }

    public static void setBusyInternalDestination(AvailableFPType x, ForwardDestination value) {
        value.getClass();
        x.bitField0_ |= 64;
        x.busyInternal_ = value;
    }

    public final boolean getBusyInternalEnabled() {
        return this.busyInternalEnabled_;
    }

    public static void setBusyInternalDisabled(AvailableFPType x, boolean value) {
        x.bitField0_ |= 128;
        x.busyInternalEnabled_ = value;
    }

    public final ForwardDestination getNotRegistered() {
        ForwardDestination value = this.notRegistered_;
        return value == null ? ForwardDestination.getDefaultInstance() : value;
    }

    public static void setBusyInternalFallback(AvailableFPType x, ForwardDestination value) {
        value.getClass();
        x.bitField0_ |= 256;
        x.notRegistered_ = value;
    }

    public static void setBusyInternalEnabled(AvailableFPType x, boolean value) {
        x.bitField0_ |= 512;
        x.notRegisteredEnabled_ = value;
    }

    public final ForwardDestination getBusyExternal() {
        ForwardDestination value = this.busyExternal_;
        return value == null ? ForwardDestination.getDefaultInstance() : value;
    }

    public static void setBusyExternalDestination(AvailableFPType x, ForwardDestination value) {
        value.getClass();
        x.bitField0_ |= 1024;
        x.busyExternal_ = value;
    }

    public static void setBusyExternalFallback(AvailableFPType x, ForwardDestination value) {
        value.getClass();
        x.bitField0_ |= 2048;
        x.notRegisteredExternal_ = value;
    }

    public final int getRingCount() {
        return this.ringCount_;
    }

    public final boolean getExternalsToVoicemail() {
        return this.externalsVMail_;
    }

    public final boolean getAcceptPush() {
        return this.acceptPush_;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1009\u0003\u0005\u1007\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1007\u0007\t\u1009\b\n\u1007\t\u000b\u1009\n\f\u1009\u000b", new Object[]{"bitField0_", "ringCount_", "externalsVMail_", "acceptPush_", "noAnswerInternal_", "noAnswerInternalEnabled_", "noAnswerExternal_", "busyInternal_", "busyInternalEnabled_", "notRegistered_", "notRegisteredEnabled_", "busyExternal_", "notRegisteredExternal_"});
            case 3:
                return new AvailableFPType();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (AvailableFPType.class) {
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

    public static final class Builder extends protobuf.Builder implements AvailableFPTypeOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
