package com.telvafen.sipphone.dialer;

/** The transfer the user picks in TransferDialog; NONE when the dialog is cancelled. */
public enum LoadMode {
    BLIND,
    ATTENDANT,
    NONE
}
