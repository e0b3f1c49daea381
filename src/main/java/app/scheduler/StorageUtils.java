/*
 * Reports whether a Context uses device-protected storage, by delegating to
 * Context.isDeviceProtectedStorage.
 */
package app.scheduler;

import android.content.Context;

public abstract class StorageUtils {

    public static boolean isDeviceProtectedStorage(final Context context) {
        final boolean isDeviceProtectedStorage = context.isDeviceProtectedStorage();
        return isDeviceProtectedStorage;
    }
}
