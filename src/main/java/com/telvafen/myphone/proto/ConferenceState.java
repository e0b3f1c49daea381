package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class ConferenceState extends w_2 implements ConferenceStateOrBuilder {
    private static final ConferenceState DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private int id_;
    private int scheduleId_;
    private String name_ = "";
    private String description_ = "";
    private String startAt_ = "";
    private String endAt_ = "";
    private String organizer_ = "";
    private String pinCode_ = "";
    private boolean isActive_;
    private boolean isScheduled_;
    private int scheduleVersion_;
    private int meetingType_;
    private ConferenceParticipants participants_;
    private ConferenceParticipants externalParticipants_;
    private boolean recording_;
    private boolean locked_;
    private boolean muted_;
    private String timeZone_ = "";
    private int reminder_;

    static {
        ConferenceState defaultInstance = new ConferenceState();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ConferenceState.class, defaultInstance);
    }

    public static ConferenceState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final ActionType getActionType() {
        ActionType result = ActionType.forNumber(this.action_);
        return result == null ? ActionType.NoUpdates : result;
    }

    public final ActionType getAction() {
        ActionType result = ActionType.forNumber(this.action_);
        return result == null ? ActionType.NoUpdates : result;
    }

    public final int getId() {
        return this.id_;
    }

    public final int getScheduleId() {
        return this.scheduleId_;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasSubject() {
        return (this.bitField0_ & 8) != 0;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final boolean hasDescription() {
        return (this.bitField0_ & 16) != 0;
    }

    public final String getStartAt() {
        return this.startAt_;
    }

    public final boolean hasStartTime() {
        return (this.bitField0_ & 32) != 0;
    }

    public final String getEndAt() {
        return this.endAt_;
    }

    public final boolean hasEndTime() {
        return (this.bitField0_ & 64) != 0;
    }

    public final String getOrganizer() {
        return this.organizer_;
    }

    public final boolean hasOrganizer() {
        return (this.bitField0_ & 128) != 0;
    }

    public final String getPinCode() {
        return this.pinCode_;
    }

    public final String getPin() {
        return this.pinCode_;
    }

    public final boolean getIsActive() {
        return this.isActive_;
    }

    public final boolean getIsScheduled() {
        return this.isScheduled_;
    }

    public final boolean hasIsScheduled() {
        return (this.bitField0_ & 1024) != 0;
    }

    public final boolean hasScheduleVersion() {
        return (this.bitField0_ & 2048) != 0;
    }

    public final MeetingType getMeetingType() {
        MeetingType result = MeetingType.forNumber(this.meetingType_);
        return result == null ? MeetingType.AudioConference : result;
    }

    public final boolean hasMediaType() {
        return (this.bitField0_ & 4096) != 0;
    }

    public final ConferenceParticipants getParticipants() {
        ConferenceParticipants value = this.participants_;
        return value == null ? ConferenceParticipants.getDefaultInstance() : value;
    }

    public final boolean hasParticipants() {
        return (this.bitField0_ & 8192) != 0;
    }

    public final ConferenceParticipants getExternalParticipants() {
        ConferenceParticipants value = this.externalParticipants_;
        return value == null ? ConferenceParticipants.getDefaultInstance() : value;
    }

    public final boolean hasRecording() {
        return (this.bitField0_ & 32768) != 0;
    }

    public final boolean hasLocked() {
        return (this.bitField0_ & 65536) != 0;
    }

    public final boolean hasMuted() {
        return (this.bitField0_ & 131072) != 0;
    }

    public final boolean hasTimeZone() {
        return (this.bitField0_ & 262144) != 0;
    }

    public final boolean hasReminder() {
        return (this.bitField0_ & 524288) != 0;
    }

    // Copies the fields that are set in the update; a participant list merges by its own action
    public final void mergeFrom(ConferenceState other) {
        if ((other.bitField0_ & 1) != 0) {
            this.action_ = other.action_;
            this.bitField0_ |= 1;
        }
        if ((other.bitField0_ & 2) != 0) {
            this.id_ = other.id_;
            this.bitField0_ |= 2;
        }
        if ((other.bitField0_ & 4) != 0) {
            this.scheduleId_ = other.scheduleId_;
            this.bitField0_ |= 4;
        }
        if ((other.bitField0_ & 8) != 0) {
            this.name_ = other.name_;
            this.bitField0_ |= 8;
        }
        if ((other.bitField0_ & 16) != 0) {
            this.description_ = other.description_;
            this.bitField0_ |= 16;
        }
        if ((other.bitField0_ & 32) != 0) {
            this.startAt_ = other.startAt_;
            this.bitField0_ |= 32;
        }
        if ((other.bitField0_ & 64) != 0) {
            this.endAt_ = other.endAt_;
            this.bitField0_ |= 64;
        }
        if ((other.bitField0_ & 128) != 0) {
            this.organizer_ = other.organizer_;
            this.bitField0_ |= 128;
        }
        if ((other.bitField0_ & 256) != 0) {
            this.pinCode_ = other.pinCode_;
            this.bitField0_ |= 256;
        }
        if ((other.bitField0_ & 512) != 0) {
            this.isActive_ = other.isActive_;
            this.bitField0_ |= 512;
        }
        if ((other.bitField0_ & 1024) != 0) {
            this.isScheduled_ = other.isScheduled_;
            this.bitField0_ |= 1024;
        }
        if ((other.bitField0_ & 2048) != 0) {
            this.scheduleVersion_ = other.scheduleVersion_;
            this.bitField0_ |= 2048;
        }
        if ((other.bitField0_ & 4096) != 0) {
            this.meetingType_ = other.meetingType_;
            this.bitField0_ |= 4096;
        }
        if ((other.bitField0_ & 8192) != 0) {
            if (this.participants_ == null) {
                this.participants_ = other.participants_;
            } else {
                this.participants_.merge(other.participants_);
            }
            this.bitField0_ |= 8192;
        }
        if ((other.bitField0_ & 16384) != 0) {
            if (this.externalParticipants_ == null) {
                this.externalParticipants_ = other.externalParticipants_;
            } else {
                this.externalParticipants_.merge(other.externalParticipants_);
            }
            this.bitField0_ |= 16384;
        }
        if ((other.bitField0_ & 32768) != 0) {
            this.recording_ = other.recording_;
            this.bitField0_ |= 32768;
        }
        if ((other.bitField0_ & 65536) != 0) {
            this.locked_ = other.locked_;
            this.bitField0_ |= 65536;
        }
        if ((other.bitField0_ & 131072) != 0) {
            this.muted_ = other.muted_;
            this.bitField0_ |= 131072;
        }
        if ((other.bitField0_ & 262144) != 0) {
            this.timeZone_ = other.timeZone_;
            this.bitField0_ |= 262144;
        }
        if ((other.bitField0_ & 524288) != 0) {
            this.reminder_ = other.reminder_;
            this.bitField0_ |= 524288;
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
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0014\u0000\u0001\u0001\u0014\u0014\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1007\t\u000b\u1007\n\f\u1004\u000b\r\u180c\f\u000e\u1009\r\u000f\u1009\u000e\u0010\u1007\u000f\u0011\u1007\u0010\u0012\u1007\u0011\u0013\u1008\u0012\u0014\u1004\u0013", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "id_", "scheduleId_", "name_", "description_", "startAt_", "endAt_", "organizer_", "pinCode_", "isActive_", "isScheduled_", "scheduleVersion_", "meetingType_", MeetingType.MeetingTypeVerifier.verifier, "participants_", "externalParticipants_", "recording_", "locked_", "muted_", "timeZone_", "reminder_"});
            case 3:
                return new ConferenceState();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ConferenceState.class) {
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

    public static final class Builder extends protobuf.Builder implements ConferenceStateOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
