/*
 * Profile setting identified only by its key, adding no fields.
 */
package app.profiles;

public final class ProfileSettingAlt extends ProfileSetting {
    public ProfileSettingAlt(String key) {
        super(key);
    }

}
