package app.myphone;

/** Where an external chat participant writes from; the order matters to the code that switches on the ordinal. */
public enum ChatSource {
    Sms,
    Unknown,
    Facebook,
    WhatApp
}
