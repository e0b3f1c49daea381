/*
 * Kotlin-style one-argument lambda that switches on caseIndex. Case 0 ignores its argument, reads
 * the fragment's required permission list, turns each permission into its manifest permission
 * string and starts the fragment's permission request launcher with that array. Any other index
 * treats the argument as a string resource id and returns the fragment's string for it.
 */
package app.fragments;

import com.telvafen.sipphone.wizard.WizardPermissionsFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.permissions.Permission;

public final class PermissionRequestFunction extends Lambda implements Function1 {
    public final int caseIndex;
    public final WizardPermissionsFragment fragment;

    public PermissionRequestFunction(WizardPermissionsFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            case 0: {
                WizardPermissionsFragment fragment = this.fragment;
                Iterable permissions = (Iterable) (List) fragment.requiredPermissions.getValue();
                ActivityResultLauncher permissionsRequest = fragment.permissionsRequest;
                // The launcher is a late-initialized field, so it must be set before case 0 runs;
                // otherwise Kotlin's UninitializedPropertyAccessException is thrown.
                if (permissionsRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionsRequest");
                    throw null;
                }
                // The list is presized to the iterable's size when it is a collection, and to 10
                // otherwise.
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissions, 10));
                for (Permission permission : (Iterable<Permission>) permissions) {
                    names.add(permission.manifestPermission);
                }
                permissionsRequest.launch(names.toArray(new String[0]));
                return Unit.INSTANCE;
            }
            default: {
                // The argument must be a Number; null or any other type throws here.
                int resId = ((Number) object).intValue();
                return this.fragment.getString(resId);
            }
        }
    }
}
