package app.permissions;

import kotlin.jvm.functions.Function1;

/**
 * IS_PRESENT: the key the permission listing keeps one entry per: the Android permission, which
 * two entries (camera for calls and for QR codes) share.
 */
public final class PermissionFilters {
    public static final Function1<Permission, String> IS_PRESENT = permission -> permission.manifestPermission;

    private PermissionFilters() {
    }
}
