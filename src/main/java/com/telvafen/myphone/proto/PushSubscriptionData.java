package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class PushSubscriptionData extends w_2 implements PushSubscriptionDataOrBuilder {
    private static final PushSubscriptionData DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private String customName_;
    private String deliveryType_;
    private String destinationAddress_;
    private String instance_;
    private String modelName_;
    private String options_;

    static {
        PushSubscriptionData defaultInstance = new PushSubscriptionData();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(PushSubscriptionData.class, defaultInstance);
    }

    public PushSubscriptionData() {
        this.deliveryType_ = "";
        this.destinationAddress_ = "";
        this.modelName_ = "";
        this.customName_ = "";
        this.instance_ = "";
        this.options_ = "";
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.g();
    }

    public static void clearDeliveryType(PushSubscriptionData instance) {
        instance.getClass();
        instance.bitField0_ |= 1;
        instance.deliveryType_ = "";
    }

    public static void setDestinationAddress(PushSubscriptionData instance, String value) {
        instance.getClass();
        value.getClass();
        instance.bitField0_ |= 2;
        instance.destinationAddress_ = value;
    }

    public static void setInstance(PushSubscriptionData instance, String value) {
        instance.getClass();
        value.getClass();
        instance.bitField0_ |= 16;
        instance.instance_ = value;
    }

    public static void setModelName(PushSubscriptionData instance, String value) {
        instance.getClass();
        value.getClass();
        instance.bitField0_ |= 4;
        instance.modelName_ = value;
    }

    public static PushSubscriptionData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getModelName() {
        return this.modelName_;
    }

    @Override
    public final Object h(int number, w_2 obj) {
        switch (c_2.a(number)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005", new Object[]{"bitField0_", "deliveryType_", "destinationAddress_", "modelName_", "customName_", "instance_", "options_"});
            case 3:
                return new PushSubscriptionData();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parserPushSubscriptionData = PARSER;
                if (parserPushSubscriptionData == null) {
                    synchronized (PushSubscriptionData.class) {
                        parserPushSubscriptionData = PARSER;
                        if (parserPushSubscriptionData == null) {
                            parserPushSubscriptionData = new v_2();
                            PARSER = parserPushSubscriptionData;
                        }
                    }
                }
                return parserPushSubscriptionData;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getDeliveryType() {
        return this.deliveryType_;
    }

    public final String getDestinationAddress() {
        return this.destinationAddress_;
    }

    public final String getInstance() {
        return this.instance_;
    }

    public static final class Builder extends u_2 implements PushSubscriptionDataOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
