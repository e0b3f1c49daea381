/*
 * Checks where CallRecord.execute runs its task for two kinds.
 */
package app.records;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallRecordTest {
    @Test
    public void kindThreeRunsAtOnceKindFourOnTheMainLooper() {
        List<String> ran = new ArrayList<>();
        // Pausing the main looper keeps posted tasks queued, so only the inline task has run
        // before idle(). Idling then runs the main-looper task, which gives the order inline,
        // main.
        shadowOf(Looper.getMainLooper()).pause();
        new CallRecord(4).execute(() -> ran.add("main"));
        new CallRecord(3).execute(() -> ran.add("inline"));
        assertEquals(List.of("inline"), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inline", "main"), ran);
    }
}
