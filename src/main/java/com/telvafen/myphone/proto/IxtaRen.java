package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum IxtaRen implements y_2 {
    None(0),
    Extension(1),
    Conference(2),
    Fax(4),
    ExternalLine(8),
    SpecialMenu(16);

    private final int value;

    IxtaRen(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static IxtaRen forNumber(int value) {
        switch (value) {
            case 0:
                return None;
            case 1:
                return Extension;
            case 2:
                return Conference;
            case 4:
                return Fax;
            case 8:
                return ExternalLine;
            case 16:
                return SpecialMenu;
            default:
                return null;
        }
    }

    public final int mask() {
        return this.value;
    }

    public static final class IxtaRenVerifier implements a0_2 {
        public static final a0_2 INSTANCE = new IxtaRenVerifier();

        @Override
        public final boolean a(int number) {
            return IxtaRen.forNumber(number) != null;
        }
    }
}
