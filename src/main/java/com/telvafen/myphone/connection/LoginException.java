/*
 * A MyPhoneException subtype that only passes its message to the superclass.
 */
package com.telvafen.myphone.connection;

public final class LoginException extends MyPhoneException {
    public LoginException(String message) {
        super(message);
    }
}
