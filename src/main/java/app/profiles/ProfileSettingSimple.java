/*
 * Profile setting carrying nothing but its key.
 */
package app.profiles;

public final class ProfileSettingSimple extends ProfileSetting {
    public ProfileSettingSimple(String key) {
        super(key);
    }
}
