/*
 * Result of the transfer dialog holding a single LoadMode, compared with !=, that is, by
 * reference.
 */
package com.telvafen.sipphone.dialer;

public final class TransferDialogResult {
    public final LoadMode type;

    public TransferDialogResult(LoadMode loadMode) {
        // type is not null-checked, and equals compares it by reference.
        this.type = loadMode;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransferDialogResult)) return false;
        TransferDialogResult transferDialogResult = (TransferDialogResult) o;
        if (this.type != transferDialogResult.type) return false;
        return true;
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    public String toString() {
        return "TransferDialogResult(type=" + this.type + ")";
    }
}
