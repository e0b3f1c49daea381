/*
 * Checks which setting keys a KeyMatcher accepts: its own key exactly, but not a longer key that
 * merely starts with it.
 */
package com.telvafen.sipphone.dialer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeyMatcherTest {
    @Test
    public void aSettingsStreamFollowsOnlyItsOwnKey() throws Throwable {
        KeyMatcher matcher = new KeyMatcher(14, "settings.vibrate", false);
        assertTrue(matcher.test("settings.vibrate"));
        assertFalse(matcher.test("settings.vibrate_on_answer"));
        // Setting the third constructor argument to true refuses even the exact key.
        assertFalse(new KeyMatcher(14, "settings.vibrate", true).test("settings.vibrate"));
    }
}
