/*
 * Enumerates seven participant states with wire numbers 0 to 6 and maps a number back to its
 * constant. It also supplies a verifier that accepts a number only when that lookup finds a
 * constant.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum ConferenceParticipantStatus implements y_2 {
    // In the order the app's participant state reads them (ScheduleParticipantMapper, ConferenceStatusMapping).
    CPS_Connected(0),
    CPS_Muted(1),
    CPS_HeldByConference(2),
    CPS_HeldByParticipant(3),
    CPS_Joining(4),
    CPS_FailedToReach(5),
    CPS_Disconnected(6);

    /**
     * Each value equals its constant's ordinal, so getNumber and ordinal() agree for this enum.
     */
    private final int value;

    ConferenceParticipantStatus(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * An unknown number such as 7 or -1 returns null rather than a default, so callers must handle
     * null.
     */
    public static ConferenceParticipantStatus forNumber(int value) {
        switch (value) {
            case 0:
                return CPS_Connected;
            case 1:
                return CPS_Muted;
            case 2:
                return CPS_HeldByConference;
            case 3:
                return CPS_HeldByParticipant;
            case 4:
                return CPS_Joining;
            case 5:
                return CPS_FailedToReach;
            case 6:
                return CPS_Disconnected;
            default:
                return null;
        }
    }

    public static final class ConferenceParticipantStatusVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new ConferenceParticipantStatusVerifier();

        @Override
        public final boolean a(int number) {
            // Accepts exactly 0 through 6, because any number forNumber cannot map gives null.
            return ConferenceParticipantStatus.forNumber(number) != null;
        }
    }
}
