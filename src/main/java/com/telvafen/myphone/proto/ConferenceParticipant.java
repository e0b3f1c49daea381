package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class ConferenceParticipant extends w_2 implements ConferenceParticipantOrBuilder {
    private static final ConferenceParticipant DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private int id_;
    private String number_ = "";
    private String displayName_ = "";
    private int status_;

    static {
        ConferenceParticipant defaultInstance = new ConferenceParticipant();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(ConferenceParticipant.class, defaultInstance);
    }

    public static ConferenceParticipant getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final ActionType getAction() {
        ActionType result = ActionType.forNumber(this.action_);
        return result == null ? ActionType.NoUpdates : result;
    }

    public final int getId() {
        return this.id_;
    }

    public final String getNumber() {
        return this.number_;
    }

    public final String getDisplayName() {
        return this.displayName_;
    }

    public final ConferenceParticipantStatus getStatus() {
        ConferenceParticipantStatus result = ConferenceParticipantStatus.forNumber(this.status_);
        return result == null ? ConferenceParticipantStatus.CPS_Connected : result;
    }

    // Copies the fields that are set in the update
    public final void mergeFrom(ConferenceParticipant other) {
        if ((other.bitField0_ & 1) != 0) {
            this.action_ = other.action_;
            this.bitField0_ |= 1;
        }
        if ((other.bitField0_ & 2) != 0) {
            this.id_ = other.id_;
            this.bitField0_ |= 2;
        }
        if ((other.bitField0_ & 4) != 0) {
            this.number_ = other.number_;
            this.bitField0_ |= 4;
        }
        if ((other.bitField0_ & 8) != 0) {
            this.displayName_ = other.displayName_;
            this.bitField0_ |= 8;
        }
        if ((other.bitField0_ & 16) != 0) {
            this.status_ = other.status_;
            this.bitField0_ |= 16;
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
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u180c\u0004", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "id_", "number_", "displayName_", "status_", ConferenceParticipantStatus.ConferenceParticipantStatusVerifier.INSTANCE});
            case 3:
                return new ConferenceParticipant();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ConferenceParticipant.class) {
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

    public static final class Builder extends protobuf.Builder implements ConferenceParticipantOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
