/*
 * Builds a table sized by the array Dispatch.table(7) returns, mapping positions 0 through 6 onto
 * the distinct labels 1 through 7; any other position keeps its default 0.
 */
package com.telvafen.myphone.proto;

import v.Dispatch;

class ResponseGetChatTemplates$1 {
    public static final int[] caseMap;

    static {
        // Dispatch.table(7) must return at least seven entries, because the writes below reach
        // index 6 and each catch handles only NoSuchFieldError, not an out-of-range index.
        caseMap = new int[Dispatch.table(7).length];
        try {
            ResponseGetChatTemplates$1.caseMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ResponseGetChatTemplates$1.caseMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ResponseGetChatTemplates$1.caseMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ResponseGetChatTemplates$1.caseMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ResponseGetChatTemplates$1.caseMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ResponseGetChatTemplates$1.caseMap[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ResponseGetChatTemplates$1.caseMap[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
