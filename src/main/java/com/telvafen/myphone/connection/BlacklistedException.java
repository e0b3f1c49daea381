/*
 * MyPhone failure whose fixed message says the server blacklisted this address.
 */
package com.telvafen.myphone.connection;

public final class BlacklistedException extends MyPhoneException {
    public BlacklistedException() {
        super("the server blacklisted this IP address");
    }
}
