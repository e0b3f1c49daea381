/*
 * Call result value that carries a Throwable.
 */
package com.telvafen.sipphone.dialer;

import java.util.Objects;

public final class ErrorState implements CallResult {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }

        // Throwable keeps Object identity for equals, so two states built from separate exceptions
        // differ unless that exception class overrides equals.
        if (!Objects.equals(this.error, ((ErrorState) other).error)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
