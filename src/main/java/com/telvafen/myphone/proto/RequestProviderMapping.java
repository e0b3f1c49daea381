package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class RequestProviderMapping extends w_2 implements RequestProviderMappingOrBuilder {
    private static final RequestProviderMapping DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private d0_2 mappings_ = z0_2.d;

    static {
        RequestProviderMapping requestProviderMapping = new RequestProviderMapping();
        DEFAULT_INSTANCE = requestProviderMapping;
        w_2.q(RequestProviderMapping.class, requestProviderMapping);
    }

    @Override
    public final Object h(int method, w_2 argument) {
        w0_2 parser;
        // Generated message operations, selected by the operation index
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"mappings_", ProviderMapping.class});
            case 3:
                return new RequestProviderMapping();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (RequestProviderMapping.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cachedParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends u_2 implements RequestProviderMappingOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
