package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.Dispatch;

public final class ResponseGetChatTemplates extends w_2 implements ResponseGetChatTemplatesOrBuilder {
    private static final ResponseGetChatTemplates DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private d0_2 templates_ = z0_2.d;

    public static final class Builder extends u_2 implements ResponseGetChatTemplatesOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        ResponseGetChatTemplates responseGetChatTemplates = new ResponseGetChatTemplates();
        DEFAULT_INSTANCE = responseGetChatTemplates;
        w_2.q(ResponseGetChatTemplates.class, responseGetChatTemplates);
    }

    @Override
    public final Object h(int i, w_2 callMerger) {
        switch (Dispatch.code(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"templates_", ChatTemplate.class});
            case 3:
                return new ResponseGetChatTemplates();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 presenceViewModel = PARSER;
                if (presenceViewModel == null) {
                    synchronized (ResponseGetChatTemplates.class) {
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
