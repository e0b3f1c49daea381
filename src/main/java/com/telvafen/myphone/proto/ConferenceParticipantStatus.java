package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum ConferenceParticipantStatus implements y_2 {
    CPS_Invited(0),
    CPS_Connecting(1),
    CPS_Connected(2),
    CPS_Disconnected(3);

    private final int value;

    ConferenceParticipantStatus(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static ConferenceParticipantStatus forNumber(int value) {
        switch (value) {
            case 0:
                return CPS_Invited;
            case 1:
                return CPS_Connecting;
            case 2:
                return CPS_Connected;
            case 3:
                return CPS_Disconnected;
            default:
                return null;
        }
    }

    public static final class ConferenceParticipantStatusVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new ConferenceParticipantStatusVerifier();

        @Override
        public final boolean a(int number) {
            return ConferenceParticipantStatus.forNumber(number) != null;
        }
    }
}
