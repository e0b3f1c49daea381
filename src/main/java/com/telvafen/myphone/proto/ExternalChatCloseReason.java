/*
 * Maps the numbers 0 to 6 to the seven constants and back; forNumber returns null for any other
 * number, and the nested verifier reports whether a number has a constant.
 */
package com.telvafen.myphone.proto;

import protobuf.EnumLite;
import protobuf.EnumLiteMap;
import protobuf.EnumVerifier;

public enum ExternalChatCloseReason
        implements EnumLite {
    ECCR_LogoutByAnonymous(0),
    ECCR_LogoutByExtension(1),
    ECCR_BlockedByExtension(2),
    ECCR_IsHandled(3),
    ECCR_NoAgentsAvailable(4),
    ECCR_NotAvailable(5),
    ECCR_AutoClose(6);
    private static final EnumLiteMap internalValueMap = new EnumLiteMap() {};
    private final int value;

    private ExternalChatCloseReason(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Here ordinal and number coincide, so forNumber(3) returns ECCR_IsHandled; any value outside
     * 0..6 hits default and yields null.
     */
    public static ExternalChatCloseReason forNumber(int value) {
        switch (value) {
            default:
                return null;
            case 0:
                return ECCR_LogoutByAnonymous;
            case 1:
                return ECCR_LogoutByExtension;
            case 2:
                return ECCR_BlockedByExtension;
            case 3:
                return ECCR_IsHandled;
            case 4:
                return ECCR_NoAgentsAvailable;
            case 5:
                return ECCR_NotAvailable;
            // Case 6 is empty and exits the switch, reaching the final return of ECCR_AutoClose.
            case 6:
        }
        return ECCR_AutoClose;
    }

    public static final class ExternalChatCloseReasonVerifier implements EnumVerifier {
        public static final EnumVerifier INSTANCE = new ExternalChatCloseReasonVerifier();

        @Override
        public final boolean isInRange(int value) {
            return ExternalChatCloseReason.forNumber(value) != null;
        }
    }
}
