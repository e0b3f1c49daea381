package app.permissions;

import android.app.Activity;

/** The activity whose permission rationale the permission manager keeps. */
public final class PermissionRationale {
    public static final String TAG = "VoipApp.".concat("PermissionRationale");
    public final Activity activity;

    public PermissionRationale(Activity activity) {
        this.activity = activity;
    }
}
