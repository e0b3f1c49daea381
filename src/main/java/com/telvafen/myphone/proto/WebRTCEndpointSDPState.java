/*
 * Maps the integers 0 through 10 to WebRTC SDP negotiation states and back. getNumber returns a
 * constant's stored number, forNumber does the reverse lookup, and the nested verifier accepts a
 * number exactly when forNumber finds a constant for it.
 */
package com.telvafen.myphone.proto;

import o7.a0_2;
import o7.b0_2;
import o7.c0_2;

public enum WebRTCEndpointSDPState implements a0_2 {
    WRTCTerminate(0),
    WRTCOffer(1),
    WRTCAnswer(2),
    WRTCConfirm(3),
    WRTCRequestForOffer(4),
    WRTCReject(5),
    WRTCProcessingOffer(6),
    WRTCPreparingOffer(7),
    WRTCAnswerProvided(8),
    WRTCConfirmed(9),
    WRTCInitial(10);

    /**
     * A number passes only when forNumber maps it to a constant, so 10 passes as WRTCInitial while
     * 11 or -1 fails.
     */
    public static final class WebRTCEndpointSDPStateVerifier implements c0_2 {
        public static final c0_2 INSTANCE;

        static {
            INSTANCE = new WebRTCEndpointSDPStateVerifier();
        }

        @Override
        public final boolean a(int v) {
            return WebRTCEndpointSDPState.forNumber(v) != null;
        }
    }

    private final int value;
    private static final b0_2 internalValueMap = new b0_2() {
    };

    /**
     * Each number is passed in explicitly rather than taken from the ordinal, so reordering the
     * constants keeps their numbers.
     */
    private WebRTCEndpointSDPState(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static WebRTCEndpointSDPState forNumber(int i) {
        switch(i) {
            case 0: {
                return WRTCTerminate;
            }
            case 1: {
                return WRTCOffer;
            }
            case 2: {
                return WRTCAnswer;
            }
            case 3: {
                return WRTCConfirm;
            }
            case 4: {
                return WRTCRequestForOffer;
            }
            case 5: {
                return WRTCReject;
            }
            case 6: {
                return WRTCProcessingOffer;
            }
            case 7: {
                return WRTCPreparingOffer;
            }
            case 8: {
                return WRTCAnswerProvided;
            }
            case 9: {
                return WRTCConfirmed;
            }
            case 10: {
                return WRTCInitial;
            }
            // Any number outside 0 to 10 yields null rather than an exception, so callers must
            // check for null.
            default: {
                return null;
            }
        }
    }
}
