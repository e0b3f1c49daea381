package permissions;

/** The permission manager's log tag and the request codes it starts from. */
public final class PermissionConstants {
    public static final String TAG = "SipDialer.".concat("PermissionManager");
    public static final int FIRST_REQUEST_CODE = 10000;
}
