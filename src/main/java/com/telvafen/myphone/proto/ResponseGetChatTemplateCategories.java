package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import dispatch.DispatchKind;

public final class ResponseGetChatTemplateCategories extends w_2 implements ResponseGetChatTemplateCategoriesOrBuilder {
    private static final ResponseGetChatTemplateCategories DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private d0_2 categories_ = z0_2.d;

    public static final class Builder extends u_2 implements ResponseGetChatTemplateCategoriesOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        ResponseGetChatTemplateCategories responseGetChatTemplateCategories = new ResponseGetChatTemplateCategories();
        DEFAULT_INSTANCE = responseGetChatTemplateCategories;
        w_2.q(ResponseGetChatTemplateCategories.class, responseGetChatTemplateCategories);
    }

    // Answers the message runtime: initialization flag, schema info, new instances, builders and the parser.
    @Override
    public final Object h(int i, w_2 message) {
        switch (DispatchKind.fromNumber(i)) {
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"categories_", ChatTemplateCategory.class});
            case 3:
                return new ResponseGetChatTemplateCategories();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ResponseGetChatTemplateCategories.class) {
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
