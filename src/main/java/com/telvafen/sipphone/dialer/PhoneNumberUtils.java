/*
 * Removes every character other than digits, ASCII letters, +, *, # and %, and turns null into an
 * empty string; for example "+1 (23) 4-5" becomes "+12345".
 */
package com.telvafen.sipphone.dialer;

public abstract class PhoneNumberUtils {
    public static final app.text2.Regex nonDialablePattern = new app.text2.Regex("[^%+*#0-9a-zA-Z]");

    public static final String sanitize(String input) {
        return (input != null) ? nonDialablePattern.replace(input, "") : "";
    }
}
