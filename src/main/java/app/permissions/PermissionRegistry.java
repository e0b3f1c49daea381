/*
 * Decides at construction which permissions this device needs, and answers whether they are
 * granted. requiredPermissions always has audio recording and phone state, plus phone numbers when
 * the feature registry supports it and Bluetooth connect from API 31. permissions adds calling and
 * contact read/write to those. Grant checks go through ContextCompat on every call, so nothing is
 * cached and a change made in system settings shows up on the next check.
 */
package app.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The runtime permissions the app needs on this device (`permissions`, asked for by the wizard),
 * those without which calls cannot work (`requiredPermissions`), and whether they are granted.
 */
public final class PermissionRegistry {
    public final Context context;
    public final FeatureRegistry featureRegistry;
    public final List<Permission> permissions;
    public final List<Permission> requiredPermissions;

    public PermissionRegistry(Context context, FeatureRegistry featureRegistry) {
        this.context = context;
        this.featureRegistry = featureRegistry;
        // The lists keep insertion order, so the required permissions come first in both lists.
        List<Permission> required = new ArrayList<>();
        required.add(Permission.RecordAudio);
        required.add(Permission.ReadPhoneState);
        if (featureRegistry.isFeatureSupported(FeatureFlag.TelecomReadNumbersPermission)) {
            required.add(Permission.ReadPhoneNumbers);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            required.add(Permission.BtConnect);
        }
        // Copied before the extras are added, so requiredPermissions stays a subset of
        // permissions.
        List<Permission> all = new ArrayList<>(required);
        all.add(Permission.CallPhone);
        all.add(Permission.ReadContacts);
        all.add(Permission.WriteContacts);
        this.requiredPermissions = Collections.unmodifiableList(required);
        this.permissions = Collections.unmodifiableList(all);
    }

    public final boolean isGranted(Permission permission) {
        return ContextCompat.checkSelfPermission(context, permission.manifestPermission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first entry that is not granted, and returns true for an empty iterable.
     * allGranted and hasAll give the same answer.
     */
    public final boolean areGranted(Iterable<Permission> permissions) {
        for (Permission permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    public final boolean allGranted(Iterable<Permission> permissions) {
        return areGranted(permissions);
    }

    public final boolean hasAll(Iterable<Permission> permissions) {
        return areGranted(permissions);
    }
}
