/*
 * Forwards every step of the permission request to a freshly built androidx contract:
 * RequestMultiplePermissions for classId 3, RequestPermission otherwise.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** The permission request contracts the minifier merged (class id): 3 asks for several permissions at once, any other id for one. */
public final class PermissionContract extends ActivityResultContract {
    public final int classId;

    public PermissionContract(int classId) {
        this.classId = classId;
    }

    /**
     * A new delegate per call; since classId is final, the intent, the shortcut result and the
     * parsed result all come from the same kind of contract.
     */
    final ActivityResultContract contract() {
        return classId == 3 ? new ActivityResultContracts.RequestMultiplePermissions() : new ActivityResultContracts.RequestPermission();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Intent createIntent(Context context, Object input) {
        // Id 3 takes a String array and yields a map of grants; other ids take one permission
        // String and yield a Boolean.
        return contract().createIntent(context, input);
    }

    @SuppressWarnings("unchecked")
    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return contract().getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract().parseResult(resultCode, intent);
    }
}
