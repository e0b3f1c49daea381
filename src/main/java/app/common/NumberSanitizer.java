package app.common;

import app.text2.Regex;

/** The characters a typed phone number may hold besides digits. */
public final class NumberSanitizer {
    public static final Regex PATTERN = new Regex("[\\s()\\-./]");

    private NumberSanitizer() {
    }
}
