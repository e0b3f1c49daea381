/*
 * Lists four endpoint kinds with wire numbers 1 to 4, plus a verifier that accepts a number only
 * if it names one of them.
 */
package com.telvafen.myphone.proto;

import l8.EnumLite;
import l8.EnumLiteMap;
import l8.EnumVerifier;

public enum MSEndpointType implements EnumLite {
    Local(1),
    External(2),
    Stun(3),
    Tunnel(4);
    
    private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
    };
    private final int value;

    MSEndpointType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static final class MSEndpointTypeVerifier implements EnumVerifier {
        public static final EnumVerifier verifier = new MSEndpointTypeVerifier();

        /**
         * Picks a constant through an if chain, then reports whether one was found; e.g. 4 fails
         * the first three tests and the != 4 test, landing on Tunnel, while 0 or 5 leave null and
         * return false.
         */
        @Override
        public final boolean isInRange(int number) {
            MSEndpointType mSEndpointType;
            if (number == 1) {
                mSEndpointType = MSEndpointType.Local;
            } else if (number == 2) {
                mSEndpointType = MSEndpointType.External;
            } else if (number == 3) {
                mSEndpointType = MSEndpointType.Stun;
            } else if (number != 4) {
                mSEndpointType = null;
            } else {
                mSEndpointType = MSEndpointType.Tunnel;
            }
            return mSEndpointType != null;
        }
    }
}
