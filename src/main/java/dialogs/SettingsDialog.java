package dialogs;

import android.app.Activity;

/** The activity on which the wizard asks whether to open the app settings. */
public final class SettingsDialog {
    public final Activity activity;

    public SettingsDialog(Activity activity) {
        this.activity = activity;
    }
}
