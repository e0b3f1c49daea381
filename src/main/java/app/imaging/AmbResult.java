/*
 * Wraps one optional error; ResultConsumer counts an instance whose error is null as a success and
 * one with an error as a failure.
 */
package app.imaging;

import kotlin.jvm.internal.Intrinsics;

public final class AmbResult {

    public final Throwable error;

    public AmbResult(Throwable error) {
        this.error = error;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AmbResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, ((AmbResult) obj).error)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        Throwable error = this.error;
        // A null error hashes to 0, so every error-free instance is equal to every other and
        // shares this hash.
        return error == null ? 0 : error.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AmbResult(error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
