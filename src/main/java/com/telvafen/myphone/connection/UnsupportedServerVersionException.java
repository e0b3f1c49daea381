/*
 * MyPhone failure with a fixed message: the server version is unsupported.
 */
package com.telvafen.myphone.connection;

public final class UnsupportedServerVersionException extends MyPhoneException {
    public UnsupportedServerVersionException() {
        super("unsupported server version");
    }
}
