/*
 * Profile setting under the key account.dtmfMethod, carrying its string value.
 */
package app.profiles;

public final class DtmfMethodSetting extends ProfileSetting {

    public final String value;
    public DtmfMethodSetting(String value) {
        super("account.dtmfMethod");
        this.value = value;
    }
}
