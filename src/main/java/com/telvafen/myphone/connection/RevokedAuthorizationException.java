/*
 * A MyPhoneException subtype created without a message; the superclass receives null.
 */
package com.telvafen.myphone.connection;

public final class RevokedAuthorizationException extends MyPhoneException {
    public RevokedAuthorizationException() {
        super(null);
    }
}
