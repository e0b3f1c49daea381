package com.telvafen.myphone.proto;

import o7.c1_2;
import o7.v_2;
import o7.w_2;
import o7.x_2;
import o7.y0_2;
import o7.y_2;

public final class RequestSetOfficeHoursMode extends y_2 implements RequestSetOfficeHoursModeOrBuilder {
    private static volatile y0_2 PARSER;
    private static final RequestSetOfficeHoursMode DEFAULT_INSTANCE;
    private int bitField0_;
    private int currentInOutOfficeMode_;

    public static final class Builder extends v_2 implements RequestSetOfficeHoursModeOrBuilder {
        public Builder() {
            super(RequestSetOfficeHoursMode.DEFAULT_INSTANCE);
        }
    }

    static {
        RequestSetOfficeHoursMode instance = new RequestSetOfficeHoursMode();
        DEFAULT_INSTANCE = instance;
        y_2.m(RequestSetOfficeHoursMode.class, instance);
    }

    public static RequestSetOfficeHoursMode getDefaultInstance() {
        return RequestSetOfficeHoursMode.DEFAULT_INSTANCE;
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
                return new c1_2(RequestSetOfficeHoursMode.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", new Object[]{"bitField0_", "currentInOutOfficeMode_"});
            }
            case 3: {
                return new RequestSetOfficeHoursMode();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return RequestSetOfficeHoursMode.DEFAULT_INSTANCE;
            }
            case 6: {
                y0_2 parser = RequestSetOfficeHoursMode.PARSER;
                if(parser == null) {
                    synchronized(RequestSetOfficeHoursMode.class) {
                        parser = RequestSetOfficeHoursMode.PARSER;
                        if(parser == null) {
                            parser = new w_2();
                            RequestSetOfficeHoursMode.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
