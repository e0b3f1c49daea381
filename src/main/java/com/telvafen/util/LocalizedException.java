/*
 * Runtime exception with two texts. The translated text answers getLocalizedMessage. The English
 * text becomes the Throwable message and also appears in toString.
 */
package com.telvafen.util;

public class LocalizedException extends RuntimeException {
    public static final int DEFAULT_ERROR_CODE = 0;
    // The stability flag the Compose compiler gives every class; some readers copy it.
    public static final int $stable = 0;
    public final String localizedText;
    public final String englishText;

    public LocalizedException(String translatedMessage, String englishMessage, Throwable exception) {
        super(englishMessage, exception);

        this.localizedText = translatedMessage;
        this.englishText = englishMessage;
    }

    @Override
    public final String getLocalizedMessage() {
        return this.localizedText;
    }

    @Override
    public final String toString() {
        Throwable cause = getCause();
        // When there is a cause, the prefix is the cause's class name: an IOException cause gives
        // java.io.IOException: followed by the English text.
        return (cause != null ? cause.getClass().getName() : "LocalizedException") + ": " + this.englishText;
    }
}
