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

    /** The Kotlin companion of the enum; the mapping from a recipient ref is ChatFunctions.deliveryStatusOf. */
    public static final Companion Companion = new Companion();

    public final int code;

    DeliveryStatus(int code) {
        this.code = code;
    }

    public static final class Companion {
    }
}
