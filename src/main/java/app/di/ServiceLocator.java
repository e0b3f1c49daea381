package app.di;

import android.content.ContentProviderOperation;

import java.util.List;

/** The merged static holder under the name the contacts sync uses. */
public final class ServiceLocator extends locator.ServiceLocator {

    public static Object getEntryPoint(Class<?> entryPoint, Object component) {
        return get(entryPoint, component);
    }

    public static List<ContentProviderOperation> execute(ContentProviderOperation operation) {
        return listOf(operation);
    }
}
