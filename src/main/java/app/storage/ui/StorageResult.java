/*
 * Holds one outcome for the storage screen, a string resource id in message and an optional error,
 * with value equality over both fields.
 */
package app.storage.ui;

import kotlin.jvm.internal.Intrinsics;

public final class StorageResult {
    /**
     * The shared neutral value; filters compare against this instance by reference, so a new
     * StorageResult(0, null) cannot take its place.
     */
    public static final StorageResult EMPTY = new StorageResult(0, null);
    public final int message;
    public final Throwable error;

    public StorageResult(int message, Throwable error) {
        this.message = message;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageResult)) {
            return false;
        }
        StorageResult storageResult = (StorageResult) obj;
        return this.message == storageResult.message && Intrinsics.areEqual(this.error, storageResult.error);
    }

    @Override
    public final int hashCode() {
        // 31 times the message hash plus the error hash, or 0 for a null error, which is
        // consistent with equals.
        int hashCode = Integer.hashCode(this.message) * 31;
        Throwable th = this.error;
        return hashCode + (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        return "Result(message=" + this.message + ", error=" + this.error + ")";
    }
}
