/*
 * Immutable query value carrying one phone number. Two queries are equal when their numbers match,
 * the hash is the number's own hash, and toString renders as AddToPhonebook(number=...).
 */
package app.chat;

import app.text.StringUtils;

public final class AddToPhonebook implements CallQuery {
    public final String number;

    public AddToPhonebook(String str) {
        this.number = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToPhonebook)) {
            return false;
        }
        if (!le.h_2.a(this.number, ((AddToPhonebook) obj).number)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.number.hashCode();
    }

    public final String toString() {
        return StringUtils.appendStringWithSuffix(new StringBuilder("AddToPhonebook(number="), this.number, ")");
    }
}
