/*
 * Fills one static table once at class initialization, giving positions 3, 4, 2, 5, 6, 0, 1 the
 * labels 1 through 7 in that order; for example index 1 maps to 7 and index 4 to 2. Any position
 * not written keeps 0.
 */
package com.telvafen.myphone.proto;

import v.c_2;

class PartyWithUnreadMessages$1 {
    public static final int[] $SwitchMap$v$MethodType;

    static {
        // c_2.b(7) must yield at least seven elements, since the last writes touch index 6.
        int[] iArr = new int[c_2.b(7).length];
        $SwitchMap$v$MethodType = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$v$MethodType[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$v$MethodType[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$v$MethodType[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$v$MethodType[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$v$MethodType[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$v$MethodType[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
