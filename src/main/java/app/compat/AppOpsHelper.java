/*
 * Static pass-throughs so the permission checks reach AndroidX and AppOpsManager through one
 * class.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * App-op checks before API 29, handed on to AndroidX.
 */
public abstract class AppOpsHelper {
    public static String permissionToOp(String permission) {
        return AppOpsManagerCompat.permissionToOp(permission);
    }

    public static Object getSystemService(Context context, Class serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static int noteProxyOpNoThrow(AppOpsManager manager, String op, String proxiedPackageName) {
        // Notes the op on behalf of proxiedPackageName and returns the resulting mode rather than
        // throwing when the op is denied.
        return manager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
