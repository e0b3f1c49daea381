/*
 * Immutable value holding one setting, whether the family name comes first. Equality, hashing and
 * text all derive from that flag alone, so two instances with the same flag are interchangeable.
 */
package app.contacts;

public final class SessionParameters {
    public final boolean isFamilyNameFirst;

    public SessionParameters(boolean isFamilyNameFirst) {
        this.isFamilyNameFirst = isFamilyNameFirst;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SessionParameters) && this.isFamilyNameFirst == ((SessionParameters) obj).isFamilyNameFirst;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isFamilyNameFirst);
    }

    public String toString() {
        return "SessionParameters(isFamilyNameFirst=" + this.isFamilyNameFirst + ')';
    }
}
