/*
 * Lists each runtime permission the app may request, with its Android manifest name, the string
 * resource explaining why it is needed, and whether a permanent refusal leads to the settings
 * prompt. ALL exposes every constant in declaration order as a read-only list.
 */
package app.permissions;

import android.Manifest;

import com.telvafen.sipphone.hms.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Runtime permissions the app asks for. `rationale` is the text of the "open settings" prompt
 * shown for a permission the user refused for good (only where `showSettingsPrompt`).
 */
public enum Permission {
    RecordAudio(Manifest.permission.RECORD_AUDIO, R.string.not_enough_permissions, false),
    ReadPhoneState(Manifest.permission.READ_PHONE_STATE, R.string.not_enough_permissions, false),
    CallPhone(Manifest.permission.CALL_PHONE, R.string.not_enough_permissions, false),
    ReadPhoneNumbers(Manifest.permission.READ_PHONE_NUMBERS, R.string.not_enough_permissions, false),
    BtConnect(Manifest.permission.BLUETOOTH_CONNECT, R.string.not_enough_permissions, false),
    ReadContacts(Manifest.permission.READ_CONTACTS, R.string.contacts_permission_required, true),
    WriteContacts(Manifest.permission.WRITE_CONTACTS, R.string.contacts_permission_required, true),
    PostNotifications(Manifest.permission.POST_NOTIFICATIONS, R.string.not_enough_permissions, false),
    Camera(Manifest.permission.CAMERA, R.string.camera_not_available, true),
    /**
     * Camera and CameraQr share one manifest permission, so granting one grants the other, and
     * code that keys by Android name, such as PermissionFilters.IS_PRESENT, sees a single entry
     * for both.
     */
    CameraQr(Manifest.permission.CAMERA, R.string.camera_not_available, true),
    WriteExternalStorage(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.storage_permission_custom_ringtone, true);

    /**
     * values() returns a fresh array, which is wrapped once here so callers cannot change the
     * shared list.
     */
    public static final List<Permission> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final String manifestPermission;
    /**
     * Holds the same string as manifestPermission, since both are set from one constructor
     * argument.
     */
    public final String androidName;
    public final int rationale;
    public final boolean showSettingsPrompt;

    Permission(String manifestPermission, int rationale, boolean showSettingsPrompt) {
        this.manifestPermission = manifestPermission;
        this.androidName = manifestPermission;
        this.rationale = rationale;
        this.showSettingsPrompt = showSettingsPrompt;
    }
}
