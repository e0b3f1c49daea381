// Stand-in for the voice engine's call states (HOLD: held here, HELD: held by the other side).
package com.telvafen.vce;

public enum CallState {
    DIALING,
    RINGING,
    CONNECTED,
    HOLD,
    HELD,
    ENDED
}
