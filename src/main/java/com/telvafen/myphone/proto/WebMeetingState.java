package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class WebMeetingState extends w_2 implements WebMeetingStateOrBuilder {
    private static final WebMeetingState DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private int scheduleId_;
    private WebMeetingParticipants participants_;
    private int calendarType_;
    private String startTime_ = "";
    private int duration_;
    private String name_ = "";
    private String description_ = "";
    private boolean recordingEnabled_;

    static {
        WebMeetingState defaultInstance = new WebMeetingState();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(WebMeetingState.class, defaultInstance);
    }

    public static WebMeetingState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setAction(WebMeetingState x, ActionType value) {
        x.action_ = value.getNumber();
        x.bitField0_ |= 1;
    }

    public static void setScheduleId(WebMeetingState x, int value) {
        x.bitField0_ |= 2;
        x.scheduleId_ = value;
    }

    public static void setParticipants(WebMeetingState x, WebMeetingParticipants value) {
        value.getClass();
        x.participants_ = value;
        x.bitField0_ |= 4;
    }

    public static void setCalendarType(WebMeetingState x, CalendarServiceType value) {
        x.calendarType_ = value.getNumber();
        x.bitField0_ |= 8;
    }

    public static void setStartTime(WebMeetingState x, String value) {
        value.getClass();
        x.bitField0_ |= 16;
        x.startTime_ = value;
    }

    public static void setDuration(WebMeetingState x, int value) {
        x.bitField0_ |= 32;
        x.duration_ = value;
    }

    public static void setName(WebMeetingState x, String value) {
        value.getClass();
        x.bitField0_ |= 64;
        x.name_ = value;
    }

    public static void setDescription(WebMeetingState x, String value) {
        value.getClass();
        x.bitField0_ |= 128;
        x.description_ = value;
    }

    public static void setRecordingEnabled(WebMeetingState x, boolean value) {
        x.bitField0_ |= 256;
        x.recordingEnabled_ = value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1009\u0002\u0004\u180c\u0003\u0005\u1008\u0004\u0006\u1004\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1007\b", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "scheduleId_", "participants_", "calendarType_", CalendarServiceType.CalendarServiceTypeVerifier.INSTANCE, "startTime_", "duration_", "name_", "description_", "recordingEnabled_"});
            case 3:
                return new WebMeetingState();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (WebMeetingState.class) {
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

    public static final class Builder extends protobuf.Builder implements WebMeetingStateOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
