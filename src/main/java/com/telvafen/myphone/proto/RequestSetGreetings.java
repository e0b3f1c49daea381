package com.telvafen.myphone.proto;

import o7.c1_2;
import o7.v_2;
import o7.w_2;
import o7.x_2;
import o7.y0_2;
import o7.y_2;

public final class RequestSetGreetings extends y_2 implements RequestSetGreetingsOrBuilder {
    private static volatile y0_2 PARSER;
    private static final RequestSetGreetings DEFAULT_INSTANCE;
    private String available_;
    private int bitField0_;
    private String away_;
    private String custom1_;
    private String custom2_;
    private String default_;
    private String outOfOffice_;

    public static final class Builder extends v_2 implements RequestSetGreetingsOrBuilder {
        public Builder() {
            super(RequestSetGreetings.DEFAULT_INSTANCE);
        }
    }

    static {
        RequestSetGreetings instance = new RequestSetGreetings();
        DEFAULT_INSTANCE = instance;
        y_2.m(RequestSetGreetings.class, instance);
    }

    public RequestSetGreetings() {
        this.default_ = "";
        this.available_ = "";
        this.away_ = "";
        this.outOfOffice_ = "";
        this.custom1_ = "";
        this.custom2_ = "";
    }

    public static RequestSetGreetings getDefaultInstance() {
        return RequestSetGreetings.DEFAULT_INSTANCE;
    }

    // Runtime hook for the message, selected by the ordinal of the requested operation.
    @Override
    public final Object f(x_2 operation, y_2 message) {
        switch(operation.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new c1_2(RequestSetGreetings.DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005", new Object[]{"bitField0_", "default_", "available_", "away_", "outOfOffice_", "custom1_", "custom2_"});
            }
            case 3: {
                return new RequestSetGreetings();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return RequestSetGreetings.DEFAULT_INSTANCE;
            }
            case 6: {
                y0_2 parser = RequestSetGreetings.PARSER;
                if(parser == null) {
                    synchronized(RequestSetGreetings.class) {
                        parser = RequestSetGreetings.PARSER;
                        if(parser == null) {
                            parser = new w_2();
                            RequestSetGreetings.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
