/*
 * Immutable value pair for transfer state: whether a transfer is allowed and whether an attended
 * transfer is ready. Equality compares both flags.
 */
package com.telvafen.sipphone.dialer;

public final class TransferData {
    public final boolean canTransfer;
    public final boolean readyForAttTransfer;

    public TransferData(boolean canTransfer, boolean readyForAttTransfer) {
        this.canTransfer = canTransfer;
        this.readyForAttTransfer = readyForAttTransfer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferData)) {
            return false;
        }
        TransferData transferData = (TransferData) obj;
        if (this.canTransfer != transferData.canTransfer) {
            return false;
        }
        return this.readyForAttTransfer == transferData.readyForAttTransfer;
    }

    @Override
    public final int hashCode() {
        // (true, true) gives 1231 * 31 + 1231 = 39392, consistent with equals comparing both
        // flags.
        return Boolean.hashCode(this.readyForAttTransfer) + (Boolean.hashCode(this.canTransfer) * 31);
    }

    @Override
    public final String toString() {
        return "TransferData(canTransfer=" + this.canTransfer + ", readyForAttTransfer=" + this.readyForAttTransfer + ")";
    }
}
