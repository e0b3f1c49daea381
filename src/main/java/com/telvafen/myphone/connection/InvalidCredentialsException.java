/*
 * MyPhone failure with a fixed message reporting invalid login credentials.
 */
package com.telvafen.myphone.connection;

public final class InvalidCredentialsException extends MyPhoneException {
    public InvalidCredentialsException() {
        super("invalid MyPhone credentials");
    }
}
