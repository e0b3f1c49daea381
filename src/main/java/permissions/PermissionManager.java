package permissions;

import android.app.Activity;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;

import app.permissions.Permission;
import app.permissions.PermissionRegistry;

import io.reactivex.rxjava3.core.Single;

/**
 * Asks the user for one runtime permission. Each request gets its own request code and waits in
 * tracker.pending until the activity's onRequestPermissionsResult resolves it; a permission
 * already granted resolves at once to true.
 */
public class PermissionManager {
    public final Activity activity;
    public final Object rationale;
    public final Object delegate;
    public final PermissionRegistry registry;
    public final Tracker tracker = new Tracker();

    public PermissionManager(Activity activity, Object rationale, Object delegate, PermissionRegistry registry) {
        this.activity = activity;
        this.rationale = rationale;
        this.delegate = delegate;
        this.registry = registry;
    }

    public final Single<Boolean> request(Permission permission) {
        return Single.create(emitter -> {
            if (registry.isGranted(permission)) {
                emitter.onSuccess(Boolean.TRUE);
                return;
            }
            int requestCode = tracker.nextRequestCode();
            tracker.pending.put(requestCode, new PermissionRequest(emitter, () -> tracker.pending.remove(requestCode)));
            ActivityCompat.requestPermissions(activity, new String[]{permission.androidName}, requestCode);
        });
    }

    /** The requests waiting for their result, by request code. */
    public static final class Tracker {
        public final SparseArray<PermissionRequest> pending = new SparseArray<>();
        private int lastRequestCode = PermissionConstants.FIRST_REQUEST_CODE;

        public int nextRequestCode() {
            return ++lastRequestCode;
        }
    }
}
