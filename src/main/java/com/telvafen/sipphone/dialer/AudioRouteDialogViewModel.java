/*
 * Builds the reactive state behind the audio route dialog. A Bluetooth-connect permission stream
 * is derived from the router's device state and shared. That stream drives audioRoutes directly,
 * and through a switchMap it drives the shared route state that routeItems and closeDialog map
 * from. The constructor subscribes to routeItems and to selectedRouteSubject and keeps both
 * subscriptions in the disposable bag, so the shared chains stay connected until onCleared
 * disposes them.
 */
package com.telvafen.sipphone.dialer;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;

import app.connection.AudioRouteState;
import app.work.SwitchDelegate;
import disposables.DisposableBag;
import app.util.RxUtils;
import app.permissions.PermissionRegistry;
import app.imaging.FeatureFlag;
import app.calls.AudioRouter;
import app.connection.BluetoothDeviceInfo;
import app.calls.CallStateSource2;

public final class AudioRouteDialogViewModel extends ViewModel {
    public final Hilt_App context;
    public final Observable audioRoutes;
    public final Observable routeItems;
    public final Observable closeDialog;
    public final AudioRouter audioRouter;
    public final DisposableBag disposables;
    public final Logger log;
    public final PermissionRegistry permissionRegistry;
    /**
     * Holds the route the user picked; it starts as Optional.empty(), meaning no pick yet, and
     * each new subscriber gets the latest value.
     */
    public final BehaviorSubject selectedRouteSubject;
    /**
     * Each item pushed here makes the permission stream read the BtConnect grant again; as a
     * PublishSubject it drops items sent while nothing is subscribed.
     */
    public final PublishSubject routeSubject;

    public static final String TAG = "DialerApp.".concat("AudioRouteDialogVm");

    public AudioRouteDialogViewModel(PermissionRegistry permissionRegistry, AudioRouter audioRouter, Logger log, CallStateSource2 telephony, Hilt_App context) {
        super();
        this.permissionRegistry = permissionRegistry;
        this.audioRouter = audioRouter;
        this.log = log;
        this.context = context;
        this.disposables = new DisposableBag(1);
        this.routeSubject = PublishSubject.create();
        this.selectedRouteSubject = BehaviorSubject.createDefault(Optional.empty());

        AudioRouter routerImpl = audioRouter;
        // Without the Bluetooth read restriction no permission is needed, so the stream starts with false.
        Observable permissionNeeded = (!routerImpl.featureRegistry.isFeatureSupported(FeatureFlag.BtDeviceInfoReadRestriction)
                ? Observable.just(Boolean.FALSE)
                : routerImpl.audioDeviceManager.deviceState.map(state -> ((AudioRouteState) state).availableDevices.stream().anyMatch(device -> device instanceof BluetoothDeviceInfo)))
                .switchMap(new AudioRouteMapper(this, 1));
        // After the switchMap, permissionNeeded emits the BtConnect grant while Bluetooth devices
        // are listed, and TRUE when none are or the restriction is off; publish().refCount() lets
        // audioRoutes and routeState share one upstream subscription.
        Observable permissionState = permissionNeeded.distinctUntilChanged()
                .doOnNext(new DeviceSelectionConsumer(this, 1))
                .publish()
                .refCount();

        Observable routeState = permissionState.switchMap(new SwitchDelegate(this, 16, telephony));
        // replay(1): the dialog subscribes after the view model's own subscription took the current routes.
        Observable sharedRouteState = routeState.distinctUntilChanged().replay(1).refCount();

        this.audioRoutes = permissionState.map(DialerCallFunctions.negateBoolean);
        this.routeItems = sharedRouteState.map(DialerCallFunctions.dialogItems);
        this.closeDialog = sharedRouteState.map(DialerCallFunctions.dialogCloses);

        // Keeping one subscriber on routeItems holds the refCount chains connected for the view
        // model's lifetime.
        RxUtils.addTo(disposables, routeItems.subscribe());
        RxUtils.addTo(disposables, selectedRouteSubject.subscribe(new DeviceSelectionConsumer(this, 0)));
    }

    @Override
    public final void onCleared() {
        this.disposables.dispose();
    }
}
