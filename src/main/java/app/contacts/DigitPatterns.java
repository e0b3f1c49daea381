/*
 * Shares one compiled pattern that matches a single ASCII digit.
 */
package app.contacts;

import app.text2.Regex;

public abstract class DigitPatterns {
    public static final Regex digitPattern = new Regex("[0-9]");
}
