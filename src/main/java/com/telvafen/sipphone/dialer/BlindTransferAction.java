package com.telvafen.sipphone.dialer;

import kotlin.jvm.internal.Intrinsics;

/** A dialer request to transfer the active call to a number without consulting it first. */
public final class BlindTransferAction implements DialerItem {
    public final String number;

    public BlindTransferAction(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof BlindTransferAction && number.equals(((BlindTransferAction) obj).number);
    }

    @Override
    public final int hashCode() {
        return number.hashCode();
    }

    @Override
    public final String toString() {
        return "BlindTransfer(number=" + number + ")";
    }
}
