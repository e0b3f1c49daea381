package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import enums.MethodTypes;

public final class WebMeetings extends w_2 implements WebMeetingsOrBuilder {
    private static volatile w0_2 PARSER;
    private static final WebMeetings DEFAULT_INSTANCE;
    private int action_;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private d0_2 items_;

    /** WebMeetings.Builder for com.telvafen.myphone.proto.WebMeetings */
    public static final class Builder extends u_2 implements WebMeetingsOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        WebMeetings defaultInstance = new WebMeetings();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(WebMeetings.class, defaultInstance);
    }

    private WebMeetings() {
        this.items_ = z0_2.d;
    }

    // Dispatches the generated message operations by their method index
    @Override
    public final Object h(int method, w_2 arg) {
        switch (MethodTypes.ordinal(method)) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2: {
                Object[] objects = new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.instance,
                        "items_", WebMeetingState.class};
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", objects);
            }
            case 3:
                return new WebMeetings();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (WebMeetings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
