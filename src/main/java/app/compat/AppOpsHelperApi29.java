package app.compat;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op checks from API 29, where an op can be checked without noting it.
 */
public abstract class AppOpsHelperApi29 {
    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        return manager == null ? 1 : manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
