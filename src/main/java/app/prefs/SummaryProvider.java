package app.prefs;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

/** The summary of a text row of a forwarding profile (custom name, status message) is its own text; kinds 12 and 13 are the two screens. */
public class SummaryProvider implements Preference.SummaryProvider {
    public final int kind;

    public SummaryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        return ((EditTextPreference) preference).getText();
    }
}
