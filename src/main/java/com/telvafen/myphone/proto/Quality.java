package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum Quality implements y_2 {
    Q_Unknown(0),
    Q_Bad(1),
    Q_Poor(2),
    Q_Fair(3),
    Q_Good(4),
    Q_Excellent(5);

    private final int value;

    Quality(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static Quality forNumber(int value) {
        switch (value) {
            case 0:
                return Q_Unknown;
            case 1:
                return Q_Bad;
            case 2:
                return Q_Poor;
            case 3:
                return Q_Fair;
            case 4:
                return Q_Good;
            case 5:
                return Q_Excellent;
            default:
                return null;
        }
    }

    public static final class QualityVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new QualityVerifier();

        @Override
        public final boolean a(int number) {
            return Quality.forNumber(number) != null;
        }
    }
}
