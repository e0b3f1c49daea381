/*
 * One-argument Kotlin callback used by DialerFragment2's subscriptions. The kind picks what an
 * emission does to the fragment: replace the route list, forward a tapped device, dismiss, toggle
 * the warning row, or launch the permission request. Each call returns Unit.
 */
package com.telvafen.sipphone.dialer;

import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import app.connection.AudioDevice;
import app.work.WorkTaskHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.permissions.Permission;
import kotlin.Unit;

import java.util.List;
import java.util.Optional;

public final class DialerCallback extends Lambda implements Function1 {
    public final int kind;

    public final DialerFragment2 fragment;

    public DialerCallback(DialerFragment2 dialerFragment2, int kind) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.kind = kind;
        this.fragment = dialerFragment2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The adapter is created in the fragment's onCreateDialog; until then this throws
                // UninitializedPropertyAccessException.
                GroupFilterAdapter groupFilterAdapter = this.fragment.adapter;
                if (groupFilterAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The list is assigned as given and the whole list is redrawn.
                groupFilterAdapter.routes = list;
                groupFilterAdapter.notifyDataSetChanged();
                return unit;
            case 1:
                AudioDevice audioDevice = (AudioDevice) obj;
                Intrinsics.checkNotNullParameter(audioDevice, "device");
                // The device is wrapped with Optional.of, so it must be non-null; the view model's
                // selected-route subject receives it.
                this.fragment.getViewModel().selectedRouteSubject.onNext(Optional.of(audioDevice));
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DialerFragment2 dialerFragment = this.fragment;
                // false leaves the dialog open.
                if (booleanValue) {
                    dialerFragment.dismiss();
                }
                return unit;
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                DialerFragment2 dialerFragment2 = this.fragment;
                WorkTaskHelper workTaskHelper = dialerFragment2.binding;
                // The binding is null after onDestroyView, and this check throws in that case.
                Intrinsics.checkNotNull(workTaskHelper);
                LinearLayout linearLayout = (LinearLayout) workTaskHelper.second;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "ltWarning");
                // 8 is View.GONE and 0 is View.VISIBLE, so the warning row shows only while the
                // flag is true.
                linearLayout.setVisibility(!booleanValue2 ? 8 : 0);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                DialerFragment2 dialerFragment22 = this.fragment;
                ActivityResultLauncher activityResultLauncher = dialerFragment22.permissionLauncher;
                Permission permission = Permission.CallPhone;
                activityResultLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                return unit;
        }
    }
}
