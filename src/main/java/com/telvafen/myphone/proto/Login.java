package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class Login extends w_2 implements LoginOrBuilder {
    private static final Login DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private String user_ = "";
    private String password_ = "";
    private String key_ = "";
    private String clientId_ = "";
    private String clientVersion_ = "";
    private String userAgent_ = "";
    private boolean loginFlag_;
    private boolean update_;

    static {
        Login defaultInstance = new Login();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(Login.class, defaultInstance);
    }

    public static Login getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setUser(Login x, String value) {
        value.getClass();
        x.bitField0_ |= 1;
        x.user_ = value;
    }

    public static void setPassword(Login x, String value) {
        value.getClass();
        x.bitField0_ |= 2;
        x.password_ = value;
    }

    public static void setKey(Login x, String value) {
        value.getClass();
        x.bitField0_ |= 4;
        x.key_ = value;
    }

    public static void setClientId(Login x, String value) {
        value.getClass();
        x.bitField0_ |= 8;
        x.clientId_ = value;
    }

    public static void setClientVersion(Login x, String value) {
        value.getClass();
        x.bitField0_ |= 16;
        x.clientVersion_ = value;
    }

    public static void setUserAgent(Login x, String value) {
        value.getClass();
        x.bitField0_ |= 32;
        x.userAgent_ = value;
    }

    public static void setLoginFlag(Login x) {
        x.bitField0_ |= 64;
        x.loginFlag_ = true;
    }

    public static void markUpdate(Login x) {
        x.bitField0_ |= 128;
        x.update_ = true;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1007\u0006\b\u1007\u0007", new Object[]{"bitField0_", "user_", "password_", "key_", "clientId_", "clientVersion_", "userAgent_", "loginFlag_", "update_"});
            case 3:
                return new Login();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Login.class) {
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

    public static final class Builder extends protobuf.Builder implements LoginOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
