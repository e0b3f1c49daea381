package com.telvafen.core;

/** A call failure after which the call may be tried again with the same data. */
public final class CoreRecoverableError extends RuntimeException {
    public CoreRecoverableError(String message) {
        super(message);
    }
}
