package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestRecordVMGreetingFromPhone extends w_2 implements RequestRecordVMGreetingFromPhoneOrBuilder {
    private static final RequestRecordVMGreetingFromPhone DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private String fileName_ = "";

    static {
        RequestRecordVMGreetingFromPhone requestRecordVMGreetingFromPhone = new RequestRecordVMGreetingFromPhone();
        DEFAULT_INSTANCE = requestRecordVMGreetingFromPhone;
        w_2.q(RequestRecordVMGreetingFromPhone.class, requestRecordVMGreetingFromPhone);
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
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "fileName_"});
            case 3:
                return new RequestRecordVMGreetingFromPhone();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (RequestRecordVMGreetingFromPhone.class) {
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

    public static final class Builder extends u_2 implements RequestRecordVMGreetingFromPhoneOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
