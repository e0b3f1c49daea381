package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

/**
 * Protobuf type {@code ProviderMapping}
 */
public final class ProviderMapping extends w_2 implements ProviderMappingOrBuilder {
    private static final ProviderMapping DEFAULT_INSTANCE;
    private d0_2 dNs_;
    private int bitField0_;
    private d0_2 groups_;
    private ProviderInfo provider_;
    private static volatile w0_2 PARSER;

    static {
        ProviderMapping defaultInstance = new ProviderMapping();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ProviderMapping.class, defaultInstance);
    }

    public ProviderMapping() {
        this.dNs_ = z0_2.d;
        this.groups_ = this.dNs_;
    }

    /**
     * Protobuf type {@code ProviderMapping}
     */
    public static final class Builder extends u_2 implements ProviderMappingOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    @Override
    public final Object h(int number, w_2 obj) {
        switch (c_2.a(number)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u001a\u0003\u001a", new Object[]{"bitField0_", "provider_", "dNs_", "groups_"});
            case 3:
                return new ProviderMapping();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parserProviderMapping = PARSER;
                if (parserProviderMapping == null) {
                    synchronized (ProviderMapping.class) {
                        parserProviderMapping = PARSER;
                        if (parserProviderMapping == null) {
                            parserProviderMapping = new v_2();
                            PARSER = parserProviderMapping;
                        }
                    }
                }
                return parserProviderMapping;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
