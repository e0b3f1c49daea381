package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

/**
 * Where a call's quality was poor, as QualityReportMapper reads the ordinals (and ProtoEnumMaps
 * counts eleven): unknown, good on all legs, then to, from, and between party 1 and the phone
 * system, the same for party 2, and between the two parties to, from, and both ways through it.
 */
public enum Quality implements y_2 {
    Q_Unknown(0),
    Q_AllGood(1),
    Q_ToParty1(2),
    Q_FromParty1(3),
    Q_Party1AndPbx(4),
    Q_ToParty2(5),
    Q_FromParty2(6),
    Q_Party2AndPbx(7),
    Q_ToPbx(8),
    Q_FromPbx(9),
    Q_ToAndFromPbx(10);

    private final int value;

    Quality(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static Quality forNumber(int value) {
        return value >= 0 && value < values().length ? values()[value] : null;
    }

    public static final class QualityVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new QualityVerifier();

        @Override
        public final boolean a(int number) {
            return Quality.forNumber(number) != null;
        }
    }
}
