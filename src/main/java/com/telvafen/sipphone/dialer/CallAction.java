/*
 * DialerItem that asks to call a number and carries the number and a display name. Both are
 * required to be non-null, and both take part in equality and hashing.
 */
package com.telvafen.sipphone.dialer;

import strings.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CallAction implements DialerItem {
    public final String name;
    public final String number;

    /**
     * Either argument being null throws before any field is assigned.
     */
    public CallAction(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "number");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.number = str;
        this.name = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallAction)) {
            return false;
        }
        CallAction callAction = (CallAction) obj;
        if (!Intrinsics.areEqual(this.number, callAction.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, callAction.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The number's hash is multiplied by 31 and the name's hash is added, so swapping the two
        // strings generally changes the result.
        return this.name.hashCode() + (this.number.hashCode() * 31);
    }

    public final String toString() {
        // The number and the ", name=" label are appended directly, and the name and closing text
        // are passed to appendAndClose.
        return StringUtils.appendAndClose(new StringBuilder("Call(number=").append(this.number).append(", name="), this.name, ")");
    }
}
