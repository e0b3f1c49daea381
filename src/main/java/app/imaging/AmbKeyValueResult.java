/*
 * Immutable holder for a required input together with an optional value and an optional error,
 * with equality, hashing and text form all built from those three fields.
 */
package app.imaging;

import kotlin.jvm.internal.Intrinsics;

public final class AmbKeyValueResult<T, U> {
    public final T input;
    public final U value;
    public final Throwable error;

    public AmbKeyValueResult(T input, U value, Throwable error) {
        // Only input is null-checked, and a null input throws here; value and error may each be
        // null, and equals, hashCode and toString all handle that.
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.value = value;
        this.error = error;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AmbKeyValueResult)) {
                return false;
            }
            AmbKeyValueResult ambKeyValueResult = (AmbKeyValueResult) obj;
            // Fields are compared in the order input, value, error using null-aware equality, so
            // two nulls match and any single difference returns false.
            if (!Intrinsics.areEqual(this.input, ambKeyValueResult.input) || !Intrinsics.areEqual(this.value, ambKeyValueResult.value) || !Intrinsics.areEqual(this.error, ambKeyValueResult.error)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Combines the three hashes as (input*31 + value)*31 + error, with a null value or error
        // counting as 0; for example, hashes 1, 2 and a null error give (31 + 2) * 31 = 1023.
        int hashCode = this.input.hashCode() * 31;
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
        sb.append("AmbKeyValueResult(input=");
        sb.append(this.input);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
