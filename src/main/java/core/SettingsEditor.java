package core;

import android.content.SharedPreferences;

import app.core2.Profile;

/** Writes preference entries of one profile; a disabled profile is left as it is. */
public final class SettingsEditor {
    public final Profile profile;

    public SettingsEditor(Profile profile) {
        this.profile = profile;
    }

    public final void apply(kotlin.jvm.functions.Function1 entry) {
        if (!this.profile.disabled) {
            SharedPreferences.Editor editor = this.profile.prefs.edit();
            entry.invoke(editor);
            editor.apply();
        }
    }
}
