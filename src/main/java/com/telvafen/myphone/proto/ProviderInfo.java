package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

/**
 * Protobuf type {@code ProviderInfo}
 */
public final class ProviderInfo extends w_2 implements ProviderInfoOrBuilder {
    private static final ProviderInfo DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private String externalNumber_;
    private String encodedProvider_;
    private String type_;
    private String instanceName_;
    private String localLogo_;
    private String providerId_;
    private String localIcon_;
    private boolean usePhoneNumbers_;
    private String unavailableAutoReply_;
    private String routeTo_;

    static {
        ProviderInfo defaultInstance = new ProviderInfo();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ProviderInfo.class, defaultInstance);
    }

    public ProviderInfo() {
        this.externalNumber_ = "";
        this.encodedProvider_ = "";
        this.type_ = "";
        this.instanceName_ = "";
        this.localLogo_ = "";
        this.providerId_ = "";
        this.localIcon_ = "";
        this.unavailableAutoReply_ = "";
        this.routeTo_ = "";
    }

    public final String getExternalNumber() {
        return this.externalNumber_;
    }

    public final String getEncodedProvider() {
        return this.encodedProvider_;
    }

    public final String getType() {
        return this.type_;
    }

    public final String getInstanceName() {
        return this.instanceName_;
    }

    @Override
    public final Object h(int number, w_2 obj) {
        switch (c_2.a(number)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1007\u0007\t\u1008\b\n\u1008\t", new Object[]{"bitField0_", "externalNumber_", "encodedProvider_", "type_", "instanceName_", "localLogo_", "providerId_", "localIcon_", "usePhoneNumbers_", "unavailableAutoReply_", "routeTo_"});
            case 3:
                return new ProviderInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parserProviderInfo = PARSER;
                if (parserProviderInfo == null) {
                    synchronized (ProviderInfo.class) {
                        parserProviderInfo = PARSER;
                        if (parserProviderInfo == null) {
                            parserProviderInfo = new v_2();
                            PARSER = parserProviderInfo;
                        }
                    }
                }
                return parserProviderInfo;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Protobuf type {@code ProviderInfo}
     */
    public static final class Builder extends u_2 implements ProviderInfoOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
