package com.telvafen.myphone.proto;

import o7.c1_2;
import o7.v_2;
import o7.w_2;
import o7.x_2;
import o7.y0_2;
import o7.y_2;

public final class ResponseGetMyRights extends y_2 implements ResponseGetMyRightsOrBuilder {
    private static volatile y0_2 PARSER;
    private static final ResponseGetMyRights DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean canModifyCompanyBook_;

    public static final class Builder extends v_2 implements ResponseGetMyRightsOrBuilder {
        public Builder() {
            super(ResponseGetMyRights.DEFAULT_INSTANCE);
        }
    }

    static {
        ResponseGetMyRights instance = new ResponseGetMyRights();
        DEFAULT_INSTANCE = instance;
        y_2.m(ResponseGetMyRights.class, instance);
    }

    public static ResponseGetMyRights getDefaultInstance() {
        return ResponseGetMyRights.DEFAULT_INSTANCE;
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
                return new c1_2(ResponseGetMyRights.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"bitField0_", "canModifyCompanyBook_"});
            }
            case 3: {
                return new ResponseGetMyRights();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return ResponseGetMyRights.DEFAULT_INSTANCE;
            }
            case 6: {
                y0_2 parser = ResponseGetMyRights.PARSER;
                if(parser == null) {
                    synchronized(ResponseGetMyRights.class) {
                        parser = ResponseGetMyRights.PARSER;
                        if(parser == null) {
                            parser = new w_2();
                            ResponseGetMyRights.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
