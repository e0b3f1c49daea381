/*
 * Voicemail dialer entry holding a number and a display name, both required to be non-null.
 * Equality, hashing and the text form use both fields.
 */
package com.telvafen.sipphone.dialer;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class Voicemail implements DialerItem {
    public final String name;

    public final String number;

    /**
     * Parameter order is number, then name; a null for either fails the check and throws.
     */
    public Voicemail(String number, String name) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        this.number = number;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Voicemail)) {
            return false;
        }
        Voicemail voicemail = (Voicemail) obj;
        String otherNumber = voicemail.number;
        if (!Intrinsics.areEqual(this.number, otherNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, voicemail.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The number's hash is weighted by 31 and added to the name's hash, so equal entries hash
        // alike.
        return this.name.hashCode() + (this.number.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as Voicemail(number=100, name=Box).
        return StringUtils.appendWith(new StringBuilder("Voicemail(number=").append(this.number).append(", name="), this.name, ")");
    }
}
