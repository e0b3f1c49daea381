/*
 * MyPhone failure with a fixed message saying the server is unreachable.
 */
package com.telvafen.myphone.connection;

public final class NotConnectedException extends MyPhoneException {
    public NotConnectedException() {
        super("not connected to the MyPhone server");
    }
}
