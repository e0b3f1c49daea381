/*
 * Two JUnit tests build a two-entry map with FrozenMapBuilder, wrap it in ViewModelKeys, and check
 * iteration order and contains; they then check that the builder refuses a repeated key and
 * SizeChecks refuses a negative size, both with IllegalArgumentException.
 */
package viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import builders.FrozenMapBuilder;
import collections.SizeChecks;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ViewModelKeysTest {
    @Test
    public void keysKeepTheirOrderAndAnswerContains() {
        ViewModelKeys keys = new ViewModelKeys(new FrozenMapBuilder(2)
                .put("app.license.DesktopViewModel", Boolean.TRUE)
                .put("app.chat.ChatViewModel", Boolean.TRUE).build(), 1);
        // Copying into an ArrayList iterates the keys; insertion order here differs from
        // alphabetical order, so a sorted key view would fail this check.
        assertEquals(Arrays.asList("app.license.DesktopViewModel", "app.chat.ChatViewModel"), new ArrayList<>(keys));
        assertTrue(keys.contains("app.chat.ChatViewModel"));
        assertFalse(keys.contains("ya.s"));
    }

    @Test
    public void duplicateKeysAndNegativeSizesAreRejected() {
        FrozenMapBuilder builder = new FrozenMapBuilder(1).put("a", Boolean.TRUE);
        assertThrows(IllegalArgumentException.class, () -> builder.put("a", Boolean.TRUE));
        assertThrows(IllegalArgumentException.class, () -> SizeChecks.checkNonNegative(-1, "expectedSize"));
    }
}
