/*
 * Value passed through the QR provisioning streams: a string resource id for the message to show
 * and whether provisioning succeeded.
 */
package app.qr.provisioning;

import app.core2.ValueUtils;

public final class ProvisioningResult {
    public final boolean success;
    public final int messageRes;

    /**
     * Takes the message first and the flag second, the reverse of the field order.
     */
    public ProvisioningResult(int messageRes, boolean success) {
        this.success = success;
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvisioningResult)) {
            return false;
        }
        ProvisioningResult provisioningResult = (ProvisioningResult) obj;
        if (this.success != provisioningResult.success) {
            return false;
        }
        return this.messageRes == provisioningResult.messageRes;
    }

    @Override
    public final int hashCode() {
        // For success true and messageRes 7: Boolean.hashCode(true) is 1231, times 31 is 38161,
        // plus 7 gives 38168.
        return (Boolean.hashCode(this.success) * 31) + Integer.hashCode(this.messageRes);
    }

    @Override
    public final String toString() {
        return ValueUtils.finishToString(new StringBuilder("Result(success=").append(this.success).append(", msg="), this.messageRes, ")");
    }
}
