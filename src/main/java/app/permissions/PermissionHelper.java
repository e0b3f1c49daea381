package app.permissions;

import android.app.Activity;

import permissions.PermissionManager;

/** The activity's permission manager, as the component builds it. */
public final class PermissionHelper extends PermissionManager {
    public PermissionHelper(Activity activity, Object rationale, Object delegate, PermissionRegistry registry) {
        super(activity, rationale, delegate, registry);
    }
}
