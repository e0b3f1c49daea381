/*
 * Keeps a status code. For example, 404 with "Not Found" reads "[Not Found] Server returned error
 * 404", and an empty message drops the bracketed part.
 */
package com.telvafen.myphone.connection;

import app.core2.ValueUtils;

public final class HttpException extends Exception {
    public final int statusCode;

    public HttpException(int statusCode, String message) {
        super(message.length() > 0
                ? "[" + message + "] Server returned error " + statusCode
                : ValueUtils.concatIntString(statusCode, "Server returned error "));

        this.statusCode = statusCode;
    }
}
