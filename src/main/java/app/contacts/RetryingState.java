/*
 * Singleton state whose toString is "Retrying". equals is true for any RetryingState instance and
 * hashCode is constant, so every instance compares and hashes alike.
 */
package app.contacts;

import app.worker.IdEquality;

public final class RetryingState extends IdEquality {
    public static final RetryingState INSTANCE = new RetryingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1046699265;
    }

    @Override
    public final String toString() {
        return "Retrying";
    }
}
