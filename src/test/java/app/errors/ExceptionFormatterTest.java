/*
 * Pins the text ExceptionFormatter builds: the caller's message, then the error and its causes,
 * with or without stack lines, and numbered HTML steps.
 */
package app.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExceptionFormatterTest {
    @Test
    public void shortFormNamesTheErrorAndItsCauses() {
        // The short form is the message, " - ", then each throwable as class and message, with
        // causes joined by ", caused by ".
        Exception error = new IllegalStateException("outer", new java.io.IOException("disk"));
        assertEquals("save failed - java.lang.IllegalStateException: outer, caused by java.io.IOException: disk",
                ExceptionFormatter.format(error, "save failed", false));
    }

    @Test
    public void longFormAddsTheStackTrace() {
        String text = bg.ExceptionFormatter.format(new RuntimeException("boom"), "stream failed", true);
        assertTrue(text, text.startsWith("stream failed\njava.lang.RuntimeException: boom"));
        assertTrue(text, text.contains("\tat app.errors.ExceptionFormatterTest"));
    }

    @Test
    public void stepsBecomeNumberedHtmlLines() {
        // Steps are numbered from 1 and joined by <br>, and the apostrophe is escaped as &#39;.
        assertEquals("1. Tap OK.<br>2. Don&#39;t allow.",
                ExceptionFormatter.toHtml(kotlin.sequences.SequencesKt.sequenceOf("Tap OK.", "Don't allow.")));
    }
}
