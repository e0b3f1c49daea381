package com.telvafen.myphone.proto;

import com.google.protobuf.ByteString;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestUpdateContact extends w_2 implements RequestUpdateContactOrBuilder {
    private static final RequestUpdateContact DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private Contact contact_;
    private ByteString picture_ = ByteString.EMPTY;

    static {
        RequestUpdateContact defaultInstance = new RequestUpdateContact();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestUpdateContact.class, defaultInstance);
    }

    public static RequestUpdateContact getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setAction(RequestUpdateContact x, ActionType value) {
        x.action_ = value.getNumber();
        x.bitField0_ |= 1;
    }

    public static void setContact(RequestUpdateContact x, Contact value) {
        value.getClass();
        x.contact_ = value;
        x.bitField0_ |= 2;
    }

    public static void setPicture(RequestUpdateContact x, ByteString value) {
        value.getClass();
        x.bitField0_ |= 4;
        x.picture_ = value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001\u0003\u100a\u0002", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "contact_", "picture_"});
            case 3:
                return new RequestUpdateContact();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestUpdateContact.class) {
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

    public static final class Builder extends protobuf.Builder implements RequestUpdateContactOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
