/*
 * Shows the audio-route picker as a dialog. onCreateDialog inflates the layout, binds its warning
 * row, route list and warning text, and installs a GroupFilterAdapter. onStart then connects the
 * view model's streams and the adapter's selections to DialerCallback handlers, and onResume
 * signals the view model's route subject. Taps on the warning text launch a permission request
 * whose result goes to DialerActionConsumer. The binding is released in onDestroyView.
 */
package com.telvafen.sipphone.dialer;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;
import app.work.WorkTaskHelper;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import disposables.CompositeDisposable;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.core2.LogLevel;
import io.reactivex.rxjava3.disposables.Disposable;
import app.forwarding.destination.ViewModelStoreProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import extensions.RxExtensions;
import app.fragments.WizardStepSupplier;
import app.imaging.UiUtils;
import com.jakewharton.rxbinding4.view.RxView;

public final class DialerFragment2 extends HiltFragmentBase {
    /**
     * Holds the inflated views: first the root, second the warning row, third the route list,
     * fourth the warning text. It is null before onCreateDialog and after onDestroyView.
     */
    public WorkTaskHelper binding;
    /**
     * Set in onCreateDialog; onStart and DialerCallback kind 0 throw if it is still unset.
     */
    public GroupFilterAdapter adapter;
    public final ViewModelLazy viewModelLazy;
    /**
     * Registered in the constructor because result launchers must be registered before the
     * fragment is created.
     */
    public final ActivityResultLauncher permissionLauncher;

    public DialerFragment2() {
        super(0);
        WizardStepSupplier ownerSupplier = new WizardStepSupplier(5, this);
        Lazy ownerLazy = android.support.v4.media.session.i.u(LazyThreadSafetyMode.NONE, new WizardStepSupplier(6, ownerSupplier));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AudioRouteDialogViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy, 2);
        ViewModelStoreProvider extrasProvider = new ViewModelStoreProvider(ownerLazy, 3);
        androidx.fragment.app.m_2 factoryProvider = new androidx.fragment.app.m_2(this, 4, ownerLazy);
        // The view model is resolved lazily on the first getViewModel call, not during
        // construction.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
        this.permissionLauncher = registerForActivityResult(new c1_2(4), new DialerActionConsumer(this));
    }

    public final AudioRouteDialogViewModel getViewModel() {
        return (AudioRouteDialogViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Releasing the binding keeps no views beyond the view's lifetime; later access through
        // checkNotNull throws.
        this.binding = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Each resume emits Unit on the view model's route subject, a signal that carries no
        // payload.
        getViewModel().routeSubject.onNext(Unit.INSTANCE);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        AudioRouteDialogViewModel viewModel = getViewModel();
        // Each subscription goes through subscribeLogged with its own label and is kept in the
        // inherited disposables.
        Disposable subscribe = RxExtensions.subscribeLogged(viewModel.routeItems, UiUtils.createDialerNavigator(this, "devices"), new DialerCallback(this, 0), 2);
        CompositeDisposable compositeDisposable = this.disposables;
        CommonUtils.addDisposable(compositeDisposable, subscribe);
        GroupFilterAdapter groupFilterAdapter = this.adapter;
        // This needs onCreateDialog to have run. If it has not, it throws
        // UninitializedPropertyAccessException after the route-items subscription has already been
        // added.
        if (groupFilterAdapter != null) {
            Disposable subscribe2 = RxExtensions.subscribeLogged(groupFilterAdapter.selections, UiUtils.createDialerNavigator(this, "onRouteClick"), new DialerCallback(this, 1), 2);
            CommonUtils.addDisposable(compositeDisposable, subscribe2);
            Disposable subscribe3 = RxExtensions.subscribeLogged(getViewModel().closeDialog, UiUtils.createDialerNavigator(this, "closeDialog"), new DialerCallback(this, 2), 2);
            CommonUtils.addDisposable(compositeDisposable, subscribe3);
            Disposable subscribe4 = RxExtensions.subscribeLogged(getViewModel().audioRoutes, UiUtils.createDialerNavigator(this, "show warning"), new DialerCallback(this, 3), 2);
            CommonUtils.addDisposable(compositeDisposable, subscribe4);
            WorkTaskHelper workTaskHelper = this.binding;
            Intrinsics.checkNotNull(workTaskHelper);
            TextView textView = (TextView) workTaskHelper.fourth;
            // Clicks on the warning text trigger DialerCallback kind 4, which launches the
            // permission request.
            Disposable subscribe5 = RxExtensions.subscribeLogged(RxView.clicks(textView), UiUtils.createDialerNavigator(this, "warning clicks"), new DialerCallback(this, 4), 2);
            CommonUtils.addDisposable(compositeDisposable, subscribe5);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        Logger logger = getLogger();
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.sink.log(LogLevel.Debug, this.logTag, "creating the dialog");
        }
        View inflate = getLayoutInflater().inflate(R.layout.dialog_audio_route, null, false);
        int missingId = R.id.lt_warning;
        // Each required view is looked up by id. A null result falls through to the throw below,
        // with missingId naming the first missing view.
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.u(inflate, R.id.lt_warning);
        if (linearLayout != null) {
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.u(inflate, R.id.routesList);
            if (recyclerView != null) {
                TextView textView = (TextView) com.bumptech.glide.d_2.u(inflate, R.id.txt_warning);
                if (textView != null) {
                    this.binding = new WorkTaskHelper((LinearLayout) inflate, linearLayout, recyclerView, textView, 3);
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
                    WorkTaskHelper workTaskHelper = this.binding;
                    Intrinsics.checkNotNull(workTaskHelper);
                    AlertDialog create = dialogBuilder.setView((LinearLayout) workTaskHelper.first).create();
                    // The adapter is created only after the dialog exists, and it is attached to
                    // the route list before returning.
                    this.adapter = new GroupFilterAdapter();
                    WorkTaskHelper workTaskHelper2 = this.binding;
                    Intrinsics.checkNotNull(workTaskHelper2);
                    RecyclerView recyclerView2 = (RecyclerView) workTaskHelper2.third;
                    GroupFilterAdapter groupFilterAdapter = this.adapter;
                    if (groupFilterAdapter != null) {
                        recyclerView2.setAdapter(groupFilterAdapter);
                        return create;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                missingId = R.id.txt_warning;
            } else {
                missingId = R.id.routesList;
            }
        }
        // Reached when any of the three views is missing. For example, a missing routesList sets
        // missingId to that id, and the message names its resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
