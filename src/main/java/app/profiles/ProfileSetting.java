/*
 * Base for profile settings, each identified by its preference key string.
 */
package app.profiles;

public abstract class ProfileSetting {
    public final String key;

    public ProfileSetting(String key) {
        this.key = key;
    }
}
