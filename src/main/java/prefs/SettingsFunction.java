package prefs;

import android.net.Uri;

import com.telvafen.sipphone.settings.AdvancedSettingsFragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * The ringtone row of the advanced settings, by kind: 0 opens the ringtone picker on a click,
 * 1 stores the picked ringtone, which the ringer then applies to the calls channel.
 */
public final class SettingsFunction implements Function {
    public final AdvancedSettingsFragment fragment;
    public final int kind;

    public SettingsFunction(AdvancedSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                fragment.activityResultLauncher.launch(fragment.settingsService.prefs.getString("settings.ringtone", ""));
                return Observable.empty();
            default:
                return fragment.settingsService.putString("settings.ringtone", ((Uri) input).toString());
        }
    }
}
