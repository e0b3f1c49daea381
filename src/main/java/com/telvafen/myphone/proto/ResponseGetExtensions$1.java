/*
 * Fills two lookup tables in one static block. The first is indexed by ActionType position and
 * maps positions 4, 1, 2 and 3 to labels 1 through 4, leaving position 0 at 0. The second is sized
 * by Dispatch.table(7) and maps positions 0 through 6 to labels 1 through 7.
 */
package com.telvafen.myphone.proto;

import v.Dispatch;

class ResponseGetExtensions$1 {
    /**
     * This initializer runs before the static block below, so the array already exists when the
     * writes happen. ActionType needs at least five constants, or the write to index 4 fails.
     */
    public static final int[] $SwitchMap$com$tcx$myphone$proto$ActionType = new int[ActionType.values().length];
    public static final int[] caseMap;

    static {
        try {
            ResponseGetExtensions$1.$SwitchMap$com$tcx$myphone$proto$ActionType[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ResponseGetExtensions$1.$SwitchMap$com$tcx$myphone$proto$ActionType[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ResponseGetExtensions$1.$SwitchMap$com$tcx$myphone$proto$ActionType[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ResponseGetExtensions$1.$SwitchMap$com$tcx$myphone$proto$ActionType[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        // For example, position 3 gets label 1 and position 0 gets 6. The table needs at least
        // seven entries.
        caseMap = new int[Dispatch.table(7).length];
        try {
            ResponseGetExtensions$1.caseMap[3] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ResponseGetExtensions$1.caseMap[4] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ResponseGetExtensions$1.caseMap[2] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            ResponseGetExtensions$1.caseMap[5] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            ResponseGetExtensions$1.caseMap[6] = 5;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            ResponseGetExtensions$1.caseMap[0] = 6;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            ResponseGetExtensions$1.caseMap[1] = 7;
        } catch (NoSuchFieldError unused11) {
        }
    }
}
