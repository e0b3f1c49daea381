package launchers;

import android.app.Activity;

/** The activity the permission wizard opens system screens from (the class id is the minifier's). */
public final class ActivityLauncher {
    public final int classId;
    public final Activity activity;

    public ActivityLauncher(int classId, Activity activity) {
        this.classId = classId;
        this.activity = activity;
    }
}
