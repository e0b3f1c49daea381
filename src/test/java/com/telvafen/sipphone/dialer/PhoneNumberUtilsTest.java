/*
 * Checks that sanitize strips spaces, brackets, hyphens and dots, keeps digits, letters, '+', '*',
 * '#' and '%', and maps null to an empty string.
 */
package com.telvafen.sipphone.dialer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhoneNumberUtilsTest {
    @Test
    public void dialedNumberKeepsOnlyDialableCharacters() {
        assertEquals("+44207946*0018#", PhoneNumberUtils.sanitize("+44 (20) 7946-*0018 #"));
        assertEquals("sip%3Aab", PhoneNumberUtils.sanitize("sip%3A a.b"));
        assertEquals("", PhoneNumberUtils.sanitize(null));
    }
}
