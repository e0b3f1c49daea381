package com.telvafen.sipphone.dialer;

/** Audio quality of a call, from the received share of the media packets. */
public enum CallQuality {
    Good,
    Average,
    Poor,
    NoAudio
}
