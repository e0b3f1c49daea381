package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class RequestJoinCallParticipantsToConference extends w_2 implements RequestJoinCallParticipantsToConferenceOrBuilder {
    private static final RequestJoinCallParticipantsToConference DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int idConference_;
    private int participant_;

    static {
        RequestJoinCallParticipantsToConference defaultInstance = new RequestJoinCallParticipantsToConference();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(RequestJoinCallParticipantsToConference.class, defaultInstance);
    }

    public static RequestJoinCallParticipantsToConference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setIdConference(RequestJoinCallParticipantsToConference x, int value) {
        x.bitField0_ |= 1;
        x.idConference_ = value;
    }

    public static void setParticipant(RequestJoinCallParticipantsToConference x, OptConnectParticipant value) {
        x.participant_ = value.getNumber();
        x.bitField0_ |= 2;
    }

    public static void setParticipantsClear(RequestJoinCallParticipantsToConference x) {
        x.bitField0_ &= ~2;
        x.participant_ = 0;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001", new Object[]{"bitField0_", "idConference_", "participant_", OptConnectParticipant.OptConnectParticipantVerifier.INSTANCE});
            case 3:
                return new RequestJoinCallParticipantsToConference();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestJoinCallParticipantsToConference.class) {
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

    public static final class Builder extends protobuf.Builder implements RequestJoinCallParticipantsToConferenceOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
