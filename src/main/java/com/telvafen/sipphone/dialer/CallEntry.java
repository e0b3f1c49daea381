package com.telvafen.sipphone.dialer;

/** What the user asks of the current call while another is set up. */
public enum CallEntry {
    /** Hold the current call while a new one is dialled. */
    TempHold,
    /** Give up the new call and resume the call put on hold for it. */
    QuitTempHold
}
