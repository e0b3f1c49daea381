package app.license;

/** The call permission result when a permission was refused, or no call was waiting for one. */
public final class PermissionDenied implements PendingCallback {
    @Override
    public String toString() {
        return "PermissionDenied";
    }
}
