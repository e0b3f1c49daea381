package com.telvafen.sipphone.chats;

/**
 * Codes rise as delivery progresses, from None (0) to Read (4).
 */
public enum DeliveryStatus {
    None(0),
    Failed(1),
    Sent(2),
    Delivered(3),
    Read(4);

    public final int code;

    DeliveryStatus(int code) {
        this.code = code;
    }
}
