package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.Dispatch;

public final class ResponseGreetings extends w_2 implements ResponseGreetingsOrBuilder {
    private static final ResponseGreetings DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private String default_ = "";
    private String available_ = "";
    private String away_ = "";
    private String outOfOffice_ = "";
    private String custom1_ = "";
    private String custom2_ = "";

    public static final class Builder extends u_2 implements ResponseGreetingsOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        ResponseGreetings responseGreetings = new ResponseGreetings();
        DEFAULT_INSTANCE = responseGreetings;
        w_2.q(ResponseGreetings.class, responseGreetings);
    }

    @Override
    public final Object h(int i, w_2 callMerger) {
        switch (Dispatch.code(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005", new Object[]{"bitField0_", "default_", "available_", "away_", "outOfOffice_", "custom1_", "custom2_"});
            case 3:
                return new ResponseGreetings();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 presenceViewModel = PARSER;
                if (presenceViewModel == null) {
                    synchronized (ResponseGreetings.class) {
                        presenceViewModel = PARSER;
                        if (presenceViewModel == null) {
                            presenceViewModel = new v_2();
                            PARSER = presenceViewModel;
                        }
                    }
                }
                return presenceViewModel;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
