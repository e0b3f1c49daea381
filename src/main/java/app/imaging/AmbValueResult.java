/*
 * Immutable holder for a required tag with an optional value and an optional error, with equality,
 * hashing and text form all taken from those three fields.
 */
package app.imaging;

import kotlin.jvm.internal.Intrinsics;

public final class AmbValueResult<T, U> {
    public final T tag;
    public final U value;
    public final Throwable error;

    public AmbValueResult(T tag, U value, Throwable error) {
        // Only tag is checked, so a null tag throws; value and error stay nullable, and the other
        // methods treat null as an ordinary value.
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
        this.error = error;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AmbValueResult)) {
                return false;
            }
            AmbValueResult ambValueResult = (AmbValueResult) obj;
            // Fields are compared tag first, then value, then error, with null-aware equality; the
            // first mismatch returns false.
            if (!Intrinsics.areEqual(this.tag, ambValueResult.tag) || !Intrinsics.areEqual(this.value, ambValueResult.value) || !Intrinsics.areEqual(this.error, ambValueResult.error)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Hash is (tag*31 + value)*31 + error, with a null value or error counting as 0; for
        // example, tag 2, value 5 and no error give (62 + 5) * 31 = 2077.
        int hashCode = this.tag.hashCode() * 31;
        U value = this.value;
        int errorHash = 0;
        int hashCode2 = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        Throwable error = this.error;
        if (error != null) {
            errorHash = error.hashCode();
        }
        return hashCode2 + errorHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AmbValueResult(tag=");
        sb.append(this.tag);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
