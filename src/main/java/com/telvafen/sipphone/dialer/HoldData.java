/*
 * Immutable set of three hold-related flags with field-wise value equality.
 */
package com.telvafen.sipphone.dialer;

import app.core2.ValueUtils;
import text.StringUtils;

public final class HoldData {
    public final boolean canHold;
    public final boolean isHolding;
    public final boolean canRetrieve;

    public HoldData(boolean canHold, boolean isHolding, boolean canRetrieve) {

        this.canHold = canHold;
        this.isHolding = isHolding;
        this.canRetrieve = canRetrieve;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof HoldData) {
                HoldData data = (HoldData) other;
                if (this.canHold != data.canHold) {
                    return false;
                } else if (this.isHolding != data.isHolding) {
                    return false;
                } else {
                    // All three flags must match for two instances to be equal; the comparison
                    // stops at the first difference.
                    return this.canRetrieve == data.canRetrieve;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {

        // Folds the flags in declaration order with multiplier 31. canHold's Boolean hash (1231
        // for true, 1237 for false) starts the value, combineHashBool folds in isHolding, and
        // canRetrieve's Boolean hash is added last.
        int result = Boolean.hashCode(this.canHold);
        return ValueUtils.combineHashBool(result * 31, 31, this.isHolding)
                + Boolean.hashCode(this.canRetrieve);
    }

    @Override
    public final String toString() {
        return StringUtils.appendBoolean(")",
                new StringBuilder("HoldData(canHold=").append(this.canHold).append(", isHolding=").append(this.isHolding)
                        .append(", canRetrieve="), this.canRetrieve);
    }
}
