package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestUpsertScheduledConference extends w_2 implements RequestUpsertScheduledConferenceOrBuilder {
    private static final RequestUpsertScheduledConference DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int scheduleId_;
    private String subject_ = "";
    private String description_ = "";
    private String startTime_ = "";
    private String endTime_ = "";
    private int duration_;
    private String pin_ = "";
    private String number_ = "";
    private String emails_ = "";
    private String emailBody_ = "";
    private String moderators_ = "";
    private String internalParticipants_ = "";
    private String callToExternalNumbers_ = "";
    private boolean recordingEnabled_;
    private boolean useCalendarAttendees_;
    private boolean selfOrganizer_;
    private int serviceType_;
    private MeetingInfo meeting_;
    private ScheduleParticipantList participants_;
    private ScheduleInfo info_;
    private boolean deleted_;

    static {
        RequestUpsertScheduledConference defaultInstance = new RequestUpsertScheduledConference();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestUpsertScheduledConference.class, defaultInstance);
    }

    public static RequestUpsertScheduledConference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setScheduleId(RequestUpsertScheduledConference x, int value) {
        x.bitField0_ |= 1;
        x.scheduleId_ = value;
    }

    public final int getScheduleID() {
        return this.scheduleId_;
    }

    public static void setSubject(RequestUpsertScheduledConference x, String value) {
        value.getClass();
        x.bitField0_ |= 2;
        x.subject_ = value;
    }

    public final String getName() {
        return this.subject_;
    }

    public static void setDescription(RequestUpsertScheduledConference x, String value) {
        value.getClass();
        x.bitField0_ |= 4;
        x.description_ = value;
    }

    public final String getDescription() {
        return this.description_;
    }

    public static void setStartTime(RequestUpsertScheduledConference x, String value) {
        value.getClass();
        x.bitField0_ |= 8;
        x.startTime_ = value;
    }

    public final String getStartAtUTC() {
        return this.startTime_;
    }

    public final boolean hasStartAtUTC() {
        return (this.bitField0_ & 8) != 0;
    }

    public static void setEndTime(RequestUpsertScheduledConference x, String value) {
        value.getClass();
        x.bitField0_ |= 16;
        x.endTime_ = value;
    }

    public final String getEndAtUTC() {
        return this.endTime_;
    }

    public static void setDuration(RequestUpsertScheduledConference x, int value) {
        x.bitField0_ |= 32;
        x.duration_ = value;
    }

    public final int getDuration() {
        return this.duration_;
    }

    public static void setPin(RequestUpsertScheduledConference x, String value) {
        value.getClass();
        x.bitField0_ |= 64;
        x.pin_ = value;
    }

    public final String getConferencePIN() {
        return this.pin_;
    }

    public final String getConferencePin() {
        return this.pin_;
    }

    public final String getNumber() {
        return this.number_;
    }

    public final String getEmails() {
        return this.emails_;
    }

    public final String getEmailBody() {
        return this.emailBody_;
    }

    public final String getModerators() {
        return this.moderators_;
    }

    public final String getInternalParticipants() {
        return this.internalParticipants_;
    }

    public final String getCallToExternalNumbers() {
        return this.callToExternalNumbers_;
    }

    public final String getExternalNumberOfConference() {
        return this.callToExternalNumbers_;
    }

    public final boolean getRecordingEnabled() {
        return this.recordingEnabled_;
    }

    public final boolean getUseCalendarAttendees() {
        return this.useCalendarAttendees_;
    }

    public final boolean isSelfOrganizer() {
        return this.selfOrganizer_;
    }

    public final CalendarServiceType getServiceType() {
        CalendarServiceType result = CalendarServiceType.forNumber(this.serviceType_);
        return result == null ? CalendarServiceType.IcsFile : result;
    }

    public final CalendarServiceType getCalendarServiceType() {
        CalendarServiceType result = CalendarServiceType.forNumber(this.serviceType_);
        return result == null ? CalendarServiceType.IcsFile : result;
    }

    public final MeetingInfo getMeeting() {
        MeetingInfo value = this.meeting_;
        return value == null ? MeetingInfo.getDefaultInstance() : value;
    }

    public final ScheduleParticipantList getParticipants() {
        ScheduleParticipantList value = this.participants_;
        return value == null ? ScheduleParticipantList.getDefaultInstance() : value;
    }

    public final ScheduleInfo getInfo() {
        ScheduleInfo value = this.info_;
        return value == null ? ScheduleInfo.getDefaultInstance() : value;
    }

    public static void setNumber(RequestUpsertScheduledConference x, String value) {
        value.getClass();
        x.bitField0_ |= 128;
        x.number_ = value;
    }

    public static void setEmails(RequestUpsertScheduledConference x, String value) {
        value.getClass();
        x.bitField0_ |= 256;
        x.emails_ = value;
    }

    public static void setModerators(RequestUpsertScheduledConference x, String value) {
        value.getClass();
        x.bitField0_ |= 1024;
        x.moderators_ = value;
    }

    public static void setInternalParticipants(RequestUpsertScheduledConference x, String value) {
        value.getClass();
        x.bitField0_ |= 2048;
        x.internalParticipants_ = value;
    }

    public static void setCallToExternalNumbers(RequestUpsertScheduledConference x, String value) {
        value.getClass();
        x.bitField0_ |= 4096;
        x.callToExternalNumbers_ = value;
    }

    public static void setRecordingEnabled(RequestUpsertScheduledConference x, boolean value) {
        x.bitField0_ |= 8192;
        x.recordingEnabled_ = value;
    }

    public static void setServiceType(RequestUpsertScheduledConference x, CalendarServiceType value) {
        x.serviceType_ = value.getNumber();
        x.bitField0_ |= 65536;
    }

    public static void setDeleted(RequestUpsertScheduledConference x) {
        x.bitField0_ |= 1048576;
        x.deleted_ = true;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0015\u0000\u0001\u0001\u0015\u0015\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1004\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1008\n\f\u1008\u000b\r\u1008\f\u000e\u1007\r\u000f\u1007\u000e\u0010\u1007\u000f\u0011\u180c\u0010\u0012\u1009\u0011\u0013\u1009\u0012\u0014\u1009\u0013\u0015\u1007\u0014", new Object[]{"bitField0_", "scheduleId_", "subject_", "description_", "startTime_", "endTime_", "duration_", "pin_", "number_", "emails_", "emailBody_", "moderators_", "internalParticipants_", "callToExternalNumbers_", "recordingEnabled_", "useCalendarAttendees_", "selfOrganizer_", "serviceType_", CalendarServiceType.CalendarServiceTypeVerifier.INSTANCE, "meeting_", "participants_", "info_", "deleted_"});
            case 3:
                return new RequestUpsertScheduledConference();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestUpsertScheduledConference.class) {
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

    public static final class Builder extends protobuf.Builder implements RequestUpsertScheduledConferenceOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
