package app.prefs;

import android.widget.EditText;

import androidx.preference.EditTextPreference;

/** The editor of a text row of a forwarding profile (custom name, status message) opens with the cursor after its text; kinds 12 and 13 are the two screens. */
public class SummaryProvider implements EditTextPreference.OnBindEditTextListener {
    public final int kind;

    public SummaryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBindEditText(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
