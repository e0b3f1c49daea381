package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.MethodType;

@SuppressWarnings(value="all")
public final class RequestGetMeetingDetails extends w_2
        implements RequestGetMeetingDetailsOrBuilder {
    private static final RequestGetMeetingDetails DEFAULT_INSTANCE = new RequestGetMeetingDetails();
    private DateTime endDate_;
    private int bitField0_;
    private static volatile w0_2 PARSER;
    private DateTime startDate_;

    @Override
    public final Object h(int methodtype, w_2 other) {
        switch (MethodType.forNumber(methodtype)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE,"\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[] { "bitField0_", "organizerExtension_", "startDate_", "endDate_" });
            case 3:
                return new RequestGetMeetingDetails();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestGetMeetingDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }

        throw new UnsupportedOperationException();
    }


    static {
        w_2.q(RequestGetMeetingDetails.class, DEFAULT_INSTANCE);
    }

    @SuppressWarnings(value="all")
    public static final class Builder
            extends u_2
            implements RequestGetMeetingDetailsOrBuilder {
        public Builder(w_2 defaultInstance) {


            super(defaultInstance);
        }

    }

    private String organizerExtension_ = "";
}
