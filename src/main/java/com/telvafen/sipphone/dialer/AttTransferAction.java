/*
 * Value type that carries the number for an attended transfer as a DialerItem. Equality and hash
 * depend only on that number, so two instances built from the same string compare equal.
 */
package com.telvafen.sipphone.dialer;

import strings.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AttTransferAction implements DialerItem {
    public final String number;

    public AttTransferAction(String str) {
        // A null number throws here, before the field is set, so number is never null and hashCode
        // can call it without a check.
        Intrinsics.checkNotNullParameter(str, "number");
        this.number = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttTransferAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.number, ((AttTransferAction) obj).number)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.number.hashCode();
    }

    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("AttTransfer(number="), this.number, ")");
    }
}
