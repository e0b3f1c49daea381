/*
 * An exception that carries an ErrorCodes value alongside translated and English messages. Both
 * messages must be non-null, while the error code is stored unchecked and may be null.
 */
package com.telvafen.myphone;

import com.telvafen.myphone.proto.ErrorCodes;
import com.telvafen.util.LocalizedException;

import le.Intrinsics;

public final class ResponseException extends LocalizedException {
    public final ErrorCodes errorCode;
    public ResponseException(ErrorCodes errorCode, String translatedMessage, String englishMessage, Throwable cause) {
        super(translatedMessage, englishMessage, cause);
        Intrinsics.checkNotNullParameter(translatedMessage, "translatedMessage");
        Intrinsics.checkNotNullParameter(englishMessage, "englishMessage");
        this.errorCode = errorCode;
    }
}
