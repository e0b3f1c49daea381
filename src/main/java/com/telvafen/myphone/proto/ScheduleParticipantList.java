package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class ScheduleParticipantList extends w_2 implements ScheduleParticipantListOrBuilder {
    private static final ScheduleParticipantList DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private WebMeetingParticipants list_;

    static {
        ScheduleParticipantList defaultInstance = new ScheduleParticipantList();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ScheduleParticipantList.class, defaultInstance);
    }

    public static ScheduleParticipantList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final WebMeetingParticipants getList() {
        WebMeetingParticipants value = this.list_;
        return value == null ? WebMeetingParticipants.getDefaultInstance() : value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "list_"});
            case 3:
                return new ScheduleParticipantList();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleParticipantList.class) {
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

    public static final class Builder extends protobuf.Builder implements ScheduleParticipantListOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
