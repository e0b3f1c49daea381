package com.telvafen.sipphone.dialer;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.Logger;

import disposal.SubscriptionGroup;

import app.imaging.FeatureFlag;

import functions.RouteFunction;

import app.connection.AudioRouteState;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import mappers.Selectors;

import operators.HiddenStream;
import operators.SelectStream;
import app.connection.BluetoothDeviceInfo;

import app.permissions.PermissionRegistry;

import kotlin.jvm.internal.Intrinsics;
import shared.VmConsumer;
import shared.VmMapper;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.calls.AudioRouter;
import app.calls.CallStateSource2;

/**
 * Backs the audio route dialog. It derives the available and selected routes from device state and
 * telephony.
 */
public final class AudioRouteDialogVm extends ViewModel {
    public static final String TAG = "3CXPhone.AudioRouteDialogVm";
    public final AudioRouter audioRouter;
    public final Context context;
    public final SubscriptionGroup disposables;
    public final Logger logger;
    public final PermissionRegistry permissionRegistry;
    public final PublishSubject routeSubject;
    public final BehaviorSubject routeStateSubject;
    public final SelectStream routeStream;
    public final SelectStream availableRoutesStream;
    public final SelectStream selectedRouteStream;

    public AudioRouteDialogVm(PermissionRegistry permissionRegistry, AudioRouter audioRouter, Logger log, CallStateSource2 telephony, Context context) {
        Intrinsics.checkNotNullParameter(permissionRegistry, "permissionRegistry");
        Intrinsics.checkNotNullParameter(audioRouter, "audioRouter");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(telephony, "telephony");
        this.permissionRegistry = permissionRegistry;
        this.audioRouter = audioRouter;
        this.logger = log;
        this.context = context;
        this.disposables = new SubscriptionGroup(0);
        this.routeSubject = PublishSubject.create();
        // Route state starts as an empty Optional, so its consumer must handle the case where no
        // route has been chosen.
        this.routeStateSubject = BehaviorSubject.createDefault(Optional.empty());
        // Requires the concrete AudioRouterImpl. Any other AudioRouter implementation throws
        // ClassCastException here.
        AudioRouter router = audioRouter;
        FeatureFlag restriction = FeatureFlag.BtDeviceInfoReadRestriction;
        // Without permission to read Bluetooth device info, a single false is used instead of the
        // device monitor's stream. The rest of the chain is built the same way either way.
        Observable deviceState = (!router.featureRegistry.isFeatureSupported(restriction) ? Observable.just(Boolean.FALSE) : router.audioDeviceManager.deviceState.map(state -> ((AudioRouteState) state).availableDevices.stream().anyMatch(device -> device instanceof BluetoothDeviceInfo))).switchMap(new VmMapper(this, 1)).distinctUntilChanged()
                .doOnNext(new VmConsumer(this, 1)).publish().refCount();
        Observable routes = new HiddenStream(deviceState);
        // Route info is computed from device state and telephony by RouteFunction. Available and
        // selected routes both read from this one result.
        Observable sharedRoutes = routes.switchMap(new RouteFunction(this, 28, telephony)).distinctUntilChanged().publish().refCount();
        HiddenStream routeInfo = new HiddenStream(sharedRoutes);
        // routeStream reads from the device-state stream directly, not from the route info.
        this.routeStream = new SelectStream(routes, Selectors.ROUTE_INFO, 2);
        this.availableRoutesStream = new SelectStream(routeInfo, Selectors.AVAILABLE_ROUTES, 2);
        this.selectedRouteStream = new SelectStream(routeInfo, Selectors.SELECTED_ROUTE, 2);
        // Held in disposables so that onCleared releases it together with the route state
        // subscription.
        this.disposables.add(this.availableRoutesStream.subscribe());
        // Route state changes are handled by VmConsumer variant 0 for as long as the ViewModel
        // lives.
        this.disposables.add(this.routeStateSubject.subscribe(new VmConsumer(this, 0)));
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        this.disposables.dispose();
    }

}
