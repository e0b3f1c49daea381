/*
 * Treats two ChatFunctions values as functions. With two flags, TRIM_TEXT yields the attach and
 * camera choices only when both flags are false. With one argument it trims text, and IS_NOT_EMPTY
 * then judges the trimmed result.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;
import java.util.Set;

import org.junit.Test;

public class ChatFunctionsTest {
    @Test
    public void attachAndCameraAreOfferedOnlyWhenNeitherFlagIsSet() throws Throwable {
        ChatFunctions choices = ChatFunctions.TRIM_TEXT;
        assertEquals(EnumSet.of(FileInput.Attach, FileInput.OpenCamera), choices.apply(false, false));
        assertTrue(((Set) choices.apply(true, false)).isEmpty());
        assertTrue(((Set) choices.apply(false, true)).isEmpty());
    }

    @Test
    public void typedTextIsTrimmedAndBlankTextIsEmpty() throws Throwable {
        assertEquals("hi there", ChatFunctions.TRIM_TEXT.apply("  hi there \n"));
        // Text of spaces only trims to nothing, so IS_NOT_EMPTY answers FALSE.
        assertEquals(Boolean.FALSE, ChatFunctions.IS_NOT_EMPTY.apply(ChatFunctions.TRIM_TEXT.apply("   ")));
    }
}
