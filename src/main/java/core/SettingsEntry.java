package core;

import android.content.SharedPreferences;

import java.util.Set;

/** One preference write of a profile, chosen by kind: 0 stores the saved chat drafts. */
public final class SettingsEntry {
    public final int kind;
    public final Object value;

    public SettingsEntry(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public final void writeTo(SharedPreferences.Editor editor) {
        editor.putStringSet("profile.chatDrafts", (Set<String>) this.value);
    }
}
