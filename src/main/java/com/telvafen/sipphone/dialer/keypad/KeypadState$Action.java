package com.telvafen.sipphone.dialer.keypad;

/**
 * What the dialer keypad is for. The dialer switches on the ordinals, so the order matters:
 * 4 to 6 are the transfer and conference modes.
 */
public enum KeypadState$Action {
    NoCalls,
    InCall,
    AddCall,
    Dtmf,
    TransferBlind,
    TransferAttended,
    ConferenceCall
}
