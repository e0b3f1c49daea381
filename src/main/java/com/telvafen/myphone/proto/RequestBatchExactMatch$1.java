/*
 * Fills a static int table once, when the class loads, pairing seven slot positions with case
 * numbers 1 to 7.
 */
package com.telvafen.myphone.proto;

import v.c_2;

class RequestBatchExactMatch$1 {
    // Maps the message method indexes to their switch cases
    public static final int[] caseIndex;

    static {
        // The table takes the length of c_2.b(7), which must be at least seven because slots 0 to
        // 6 are written below; any later slot keeps 0.
        int[] indexes = new int[c_2.b(7).length];
        caseIndex = indexes;
        try {
            indexes[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndex[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndex[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndex[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndex[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndex[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndex[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
