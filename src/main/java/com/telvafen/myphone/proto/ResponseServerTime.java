package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.Dispatch;

public final class ResponseServerTime extends w_2 implements ResponseServerTimeOrBuilder {
    private static final ResponseServerTime DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int arrivedAtMSecs_;
    private DateTime arrivedAtServerLocalUTCtime_;
    private int bitField0_;
    private int sentAtMSecs_;
    private DateTime sentAtServerLocalUTCtime_;

    public static final class Builder extends u_2 implements ResponseServerTimeOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        ResponseServerTime responseServerTime = new ResponseServerTime();
        DEFAULT_INSTANCE = responseServerTime;
        w_2.q(ResponseServerTime.class, responseServerTime);
    }

    @Override
    public final Object h(int i, w_2 callMerger) {
        switch (Dispatch.code(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1004\u0002\u0004\u1004\u0003", new Object[]{"bitField0_", "arrivedAtServerLocalUTCtime_", "sentAtServerLocalUTCtime_", "arrivedAtMSecs_", "sentAtMSecs_"});
            case 3:
                return new ResponseServerTime();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 presenceViewModel = PARSER;
                if (presenceViewModel == null) {
                    synchronized (ResponseServerTime.class) {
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
