package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class WebMeetingParticipants extends w_2 implements WebMeetingParticipantsOrBuilder {
    private static final WebMeetingParticipants DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private d0_2 items_ = z0_2.d;

    static {
        WebMeetingParticipants defaultInstance = new WebMeetingParticipants();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(WebMeetingParticipants.class, defaultInstance);
    }

    public static WebMeetingParticipants getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final d0_2 getItemsList() {
        return this.items_;
    }

    public static void clearItems(WebMeetingParticipants x) {
        x.items_ = z0_2.d;
    }

    public static void addAllItems(WebMeetingParticipants x, Iterable<? extends WebMeetingParticipant> values) {
        if (!x.items_.isModifiable()) {
            x.items_ = w_2.o(x.items_);
        }
        for (WebMeetingParticipant value : values) {
            x.items_.add(value);
        }
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"items_", WebMeetingParticipant.class});
            case 3:
                return new WebMeetingParticipants();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (WebMeetingParticipants.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends protobuf.Builder implements WebMeetingParticipantsOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
