package app.dispatch5;

import app.enums.ProfileList;

/**
 * The app themes and the key of each in the "settings.theme" setting; the key "2" (follow the
 * system) has no theme of its own.
 */
public enum ConferenceState2 {
    Dark("1"),
    Light("0");

    public static final ProfileList profiles = new ProfileList(values());

    public final String key;

    ConferenceState2(String key) {
        this.key = key;
    }
}
