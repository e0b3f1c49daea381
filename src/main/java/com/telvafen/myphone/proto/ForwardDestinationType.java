/*
 * Maps the numbers 0 to 5 to six constants and back. getNumber and getValue both return the stored
 * number, forNumber inverts it with null for unknown numbers, and the verifier turns that null
 * check into a boolean.
 */
package com.telvafen.myphone.proto;

import protobuf.EnumLite;
import protobuf.EnumLiteMap;
import protobuf.EnumVerifier;

public enum ForwardDestinationType
        implements EnumLite {
    FD_Disconnect(0),
    FD_VoiceMail(1),
    FD_Internal(2),
    FD_External(3),
    FD_Rebound(4),
    FD_Deflect(5);
    private static final EnumLiteMap internalValueMap = new EnumLiteMap() {};
    private final int value;

    private ForwardDestinationType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static ForwardDestinationType forNumber(int value) {
        switch (value) {
            default:
                return null;
            case 0:
                return FD_Disconnect;
            case 1:
                return FD_VoiceMail;
            case 2:
                return FD_Internal;
            case 3:
                return FD_External;
            case 4:
                return FD_Rebound;
            // Case 5 falls out of the switch to return FD_Deflect; negative numbers and anything
            // above 5 have already returned null through default.
            case 5:
        }
        return FD_Deflect;
    }

    /**
     * Same result as getNumber, since both read value.
     */
    public final int getValue() {
        return this.value;
    }

    public static final class ForwardDestinationTypeVerifier implements EnumVerifier {
        public static final EnumVerifier INSTANCE = new ForwardDestinationTypeVerifier();

        @Override
        public final boolean isInRange(int value) {
            return ForwardDestinationType.forNumber(value) != null;
        }
    }
}
