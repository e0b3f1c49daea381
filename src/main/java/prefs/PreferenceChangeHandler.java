package prefs;

import androidx.preference.Preference;

/** Kind 1: the telecom switch's new value enables and shows (or disables and hides) the dependent preference. */
public final class PreferenceChangeHandler implements Preference.OnPreferenceChangeListener {
    public final int kind;
    public final Preference dependent;

    public PreferenceChangeHandler(int kind, Preference dependent) {
        this.kind = kind;
        this.dependent = dependent;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean enabled = (Boolean) newValue;
        dependent.setEnabled(enabled);
        dependent.setVisible(enabled);
        return true;
    }
}
