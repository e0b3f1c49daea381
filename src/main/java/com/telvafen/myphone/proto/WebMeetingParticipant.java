package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class WebMeetingParticipant extends w_2 implements WebMeetingParticipantOrBuilder {
    private static final WebMeetingParticipant DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private int id_;
    private String participantId_ = "";
    private String displayName_ = "";
    private String number_ = "";
    private String email_ = "";
    private boolean moderator_;

    static {
        WebMeetingParticipant defaultInstance = new WebMeetingParticipant();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(WebMeetingParticipant.class, defaultInstance);
    }

    public static WebMeetingParticipant getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void applyDefaults(WebMeetingParticipant x) {
        x.bitField0_ |= 1;
        x.action_ = ActionType.Inserted.getNumber();
    }

    public final int getId() {
        return this.id_;
    }

    public final String getParticipantId() {
        return this.participantId_;
    }

    public final String getDisplayName() {
        return this.displayName_;
    }

    public static void setDisplayName(WebMeetingParticipant x, String value) {
        value.getClass();
        x.bitField0_ |= 8;
        x.displayName_ = value;
    }

    public final String getNumber() {
        return this.number_;
    }

    public final String getEmail() {
        return this.email_;
    }

    public static void setNumber(WebMeetingParticipant x, String value) {
        value.getClass();
        x.bitField0_ |= 16;
        x.number_ = value;
    }

    public static void setEmail(WebMeetingParticipant x, String value) {
        value.getClass();
        x.bitField0_ |= 32;
        x.email_ = value;
    }

    public static void setModerator(WebMeetingParticipant x, boolean value) {
        x.bitField0_ |= 64;
        x.moderator_ = value;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1007\u0006", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "id_", "participantId_", "displayName_", "number_", "email_", "moderator_"});
            case 3:
                return new WebMeetingParticipant();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (WebMeetingParticipant.class) {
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

    public static final class Builder extends protobuf.Builder implements WebMeetingParticipantOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
