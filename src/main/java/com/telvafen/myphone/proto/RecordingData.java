package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.d0_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class RecordingData extends w_2 implements RecordingDataOrBuilder {
    private static final RecordingData DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int id_;
    private DateTime startTime_;
    private DateTime endTime_;
    private String transcript_ = "";
    private boolean canDelete_;
    private boolean isArchived_;
    private d0_2 participants_ = z0_2.d;

    static {
        RecordingData defaultInstance = new RecordingData();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RecordingData.class, defaultInstance);
    }

    public static RecordingData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final int getId() {
        return this.id_;
    }

    public final DateTime getStartTime() {
        DateTime value = this.startTime_;
        return value == null ? DateTime.getDefaultInstance() : value;
    }

    public final DateTime getEndTime() {
        DateTime value = this.endTime_;
        return value == null ? DateTime.getDefaultInstance() : value;
    }

    public final String getTranscript() {
        return this.transcript_;
    }

    public final boolean getCanDelete() {
        return this.canDelete_;
    }

    public final boolean getIsArchived() {
        return this.isArchived_;
    }

    public final d0_2 getParticipantsList() {
        return this.participants_;
    }

    public final int getParticipantsCount() {
        return this.participants_.size();
    }

    public final RecordingParticipant getParticipants(int index) {
        return (RecordingParticipant) this.participants_.get(index);
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u001b", new Object[]{"bitField0_", "id_", "startTime_", "endTime_", "transcript_", "canDelete_", "isArchived_", "participants_", RecordingParticipant.class});
            case 3:
                return new RecordingData();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RecordingData.class) {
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

    public static final class Builder extends protobuf.Builder implements RecordingDataOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
