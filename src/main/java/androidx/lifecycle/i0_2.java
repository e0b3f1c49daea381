/*
 * Registers a callback on one activity itself rather than on the application, after passing both
 * arguments to le.h_2.e.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public abstract class i0_2 {
    public static final void a(Activity activity, Application.ActivityLifecycleCallbacks callback) {
        le.h_2.e(activity, "activity");
        le.h_2.e(callback, "callback");
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
