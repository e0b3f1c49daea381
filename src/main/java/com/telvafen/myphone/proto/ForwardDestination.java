package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class ForwardDestination extends w_2 implements ForwardDestinationOrBuilder {
    private static final ForwardDestination DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int type_;
    private String number_ = "";

    static {
        ForwardDestination defaultInstance = new ForwardDestination();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ForwardDestination.class, defaultInstance);
    }

    public static ForwardDestination getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final ForwardDestinationType getType() {
        ForwardDestinationType result = ForwardDestinationType.forNumber(this.type_);
        return result == null ? ForwardDestinationType.FD_Disconnect : result;
    }

    public static void setType(ForwardDestination x, ForwardDestinationType value) {
        x.type_ = value.getNumber();
        x.bitField0_ |= 1;
    }

    public final String getNumber() {
        return this.number_;
    }

    public static void setNumber(ForwardDestination x, String value) {
        value.getClass();
        x.bitField0_ |= 2;
        x.number_ = value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "type_", ForwardDestinationType.ForwardDestinationTypeVerifier.INSTANCE, "number_"});
            case 3:
                return new ForwardDestination();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ForwardDestination.class) {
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

    public static final class Builder extends protobuf.Builder implements ForwardDestinationOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
