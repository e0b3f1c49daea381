package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import dispatch.DispatchKind;

public final class ResponseGetChatTemplateLanguages extends w_2 implements ResponseGetChatTemplateLanguagesOrBuilder {
    private static final ResponseGetChatTemplateLanguages DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private d0_2 languages_ = z0_2.d;

    public static final class Builder extends u_2 implements ResponseGetChatTemplateLanguagesOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        ResponseGetChatTemplateLanguages responseGetChatTemplateLanguages = new ResponseGetChatTemplateLanguages();
        DEFAULT_INSTANCE = responseGetChatTemplateLanguages;
        w_2.q(ResponseGetChatTemplateLanguages.class, responseGetChatTemplateLanguages);
    }

    // Answers the message runtime: initialization flag, schema info, new instances, builders and the parser.
    @Override
    public final Object h(int i, w_2 message) {
        switch (DispatchKind.fromNumber(i)) {
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"languages_", ChatTemplateLanguage.class});
            case 3:
                return new ResponseGetChatTemplateLanguages();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ResponseGetChatTemplateLanguages.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new v_2();
                        PARSER = parser;
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
