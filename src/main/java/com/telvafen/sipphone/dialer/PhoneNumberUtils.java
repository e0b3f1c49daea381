package com.telvafen.sipphone.dialer;

public abstract class PhoneNumberUtils {
    public static final ue.f_2 nonDialablePattern = new ue.f_2("[^%+*#0-9a-zA-Z]");

    public static final String sanitize(String input) {
        // Null input yields an empty string rather than null.
        return (input != null) ? nonDialablePattern.c(input, "") : "";
    }
}
