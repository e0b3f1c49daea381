/*
 * Value type holding a plain number as a call target. Equality, hash code and text form all derive
 * from `number` alone.
 */
package com.telvafen.sipphone.dialer;

import a2.StringUtils;

public final class SystemNumber implements CallTarget {
    public final String number;

    public SystemNumber(String str) {
        le.h_2.e(str, "number");
        this.number = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemNumber)) {
            return false;
        }
        // Two instances with equal number strings are equal, matching hashCode, so they behave as
        // one key in sets and maps.
        return le.h_2.a(this.number, ((SystemNumber) obj).number);
    }

    @Override
    public int hashCode() {
        return this.number.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils.build(new StringBuilder("System(number="), this.number, ")");
    }
}
