package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestChangeWebClientPassword extends w_2 implements RequestChangeWebClientPasswordOrBuilder {
    private static final RequestChangeWebClientPassword DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private String oldPassword_ = "";
    private String newPassword_ = "";

    static {
        RequestChangeWebClientPassword requestChangeWebClientPassword = new RequestChangeWebClientPassword();
        DEFAULT_INSTANCE = requestChangeWebClientPassword;
        w_2.q(RequestChangeWebClientPassword.class, requestChangeWebClientPassword);
    }

    @Override
    public final Object h(int i, w_2 message) {
        switch (c_2.a(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names that describe the message layout
                Object[] fieldInfo = {"bitField0_", "oldPassword_", "newPassword_"};
                String string = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001";
                return new a1_2(DEFAULT_INSTANCE, string, fieldInfo);
            case 3:
                return new RequestChangeWebClientPassword();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (com.telvafen.myphone.proto.RequestChangeWebClientPassword.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new v_2();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends u_2 implements RequestChangeWebClientPasswordOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
