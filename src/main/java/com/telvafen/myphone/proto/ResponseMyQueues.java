package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.Dispatch;

public final class ResponseMyQueues extends w_2 implements ResponseMyQueuesOrBuilder {
    private static final ResponseMyQueues DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private d0_2 queueNumber_ = z0_2.d;

    public static final class Builder extends u_2 implements ResponseMyQueuesOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        ResponseMyQueues responseMyQueues = new ResponseMyQueues();
        DEFAULT_INSTANCE = responseMyQueues;
        w_2.q(ResponseMyQueues.class, responseMyQueues);
    }

    @Override
    public final Object h(int i, w_2 callMerger) {
        switch (Dispatch.code(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a", new Object[]{"queueNumber_"});
            case 3:
                return new ResponseMyQueues();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 presenceViewModel = PARSER;
                if (presenceViewModel == null) {
                    synchronized (ResponseMyQueues.class) {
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
