package app.prefs;

import static org.junit.Assert.assertEquals;

import androidx.preference.EditTextPreference;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SummaryProviderTest {
    @Test
    public void aProfileTextRowShowsItsOwnText() {
        EditTextPreference row = new EditTextPreference(RuntimeEnvironment.getApplication());
        row.setText("Lunch");
        row.setSummaryProvider(new summary.SummaryProvider(12));
        assertEquals("Lunch", row.getSummary().toString());
    }
}
