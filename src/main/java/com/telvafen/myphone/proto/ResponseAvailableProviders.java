package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import dispatch.DispatchKind;

public final class ResponseAvailableProviders extends w_2 implements ResponseAvailableProvidersOrBuilder {
    private static final ResponseAvailableProviders DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private d0_2 providers_ = z0_2.d;

    public static final class Builder extends u_2 implements ResponseAvailableProvidersOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    public static ResponseAvailableProviders getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ResponseAvailableProviders responseAvailableProviders = new ResponseAvailableProviders();
        DEFAULT_INSTANCE = responseAvailableProviders;
        w_2.q(ResponseAvailableProviders.class, responseAvailableProviders);
    }

    // Answers the message runtime: initialization flag, schema info, new instances, builders and the parser.
    @Override
    public final Object h(int i, w_2 message) {
        switch (DispatchKind.fromNumber(i)) {
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"providers_", ProviderInfo.class});
            case 3:
                return new ResponseAvailableProviders();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ResponseAvailableProviders.class) {
                    w0_2 current = PARSER;
                    if (current != null) {
                        return current;
                    }
                    v_2 created = new v_2();
                    PARSER = created;
                    return created;
                }
            case 0:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ProviderInfo getProviders(int i) {
        return (ProviderInfo) this.providers_.get(i);
    }

    public final int getProvidersCount() {
        return this.providers_.size();
    }
}
