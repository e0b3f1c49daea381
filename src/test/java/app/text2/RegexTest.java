package app.text2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexTest {
    @Test
    public void replaceRemovesEveryMatch() {
        // the dial-string cleaner of app.calls.PatternSupplier
        Regex separators = new Regex("[+\\-()#\\s\u00A0]");
        assertEquals("155501099", separators.replace("+1 (555) 010-99", ""));
    }

    @Test
    public void flagsFormMatchesAtEachLineEnd() {
        // TextUtils2.TRAILING_WHITESPACE trims every line, not only the last one
        assertEquals("a\nb", new Regex("[ \t]+$", 0).replace("a  \nb \t", ""));
        // without flags only the end of the whole input counts
        assertEquals("a  \nb", new Regex("[ \t]+$").replace("a  \nb ", ""));
    }

    @Test
    public void matchesNeedsWholeInputWhileContainsDoesNot() {
        Regex digits = new Regex("^[0-9+*#()-]+$");
        assertTrue(digits.matches("+44(20)123"));
        assertFalse(digits.matches("call 123"));
        assertTrue(new Regex("[0-9]").containsMatchIn("call 123"));
    }
}
