package permissionsupport;

import androidx.core.app.ActivityCompat;

import app.permissions.Permission;

import com.telvafen.sipphone.util.permissions.PermissionRequester;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Functions of the permission requester the minifier merged; the class id picks one. 6: asks the
 * system for a requested permission, under the next request code, remembering it as pending.
 */
public final class PermissionRequestMapper implements Function {
    public final int classId;
    public final Object owner;

    public PermissionRequestMapper(int classId, Object owner) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public Object apply(Object value) {
        switch (classId) {
            case 6: {
                PermissionRequester requester = (PermissionRequester) owner;
                Permission permission = (Permission) value;
                return Completable.fromAction(() -> {
                    int requestCode = PermissionRequester.REQUEST_CODE_BASE + requester.pendingRequests.size();
                    requester.pendingRequests.put(requestCode, permission);
                    ActivityCompat.requestPermissions(requester.activity, new String[]{permission.androidName}, requestCode);
                });
            }
            default:
                throw new AssertionError(classId);
        }
    }
}
