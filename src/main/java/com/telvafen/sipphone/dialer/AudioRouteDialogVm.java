/*
 * Builds the audio-route state for a dialog. A device stream is mapped through VmMapper and passed
 * to VmConsumer(this, 1), giving a SharedStream. If the Bluetooth-info restriction is not allowed,
 * that stream is a single FALSE. RouteFunction combines it with telephony to give route info, and
 * three SelectStream projections expose the raw route, the available routes and the selected
 * route. The available-routes projection and the route-state subject are subscribed in the
 * constructor, and onCleared disposes the group holding both handles.
 */
package com.telvafen.sipphone.dialer;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.Logger;

import disposal.SubscriptionGroup;

import features.Restriction;

import functions.RouteFunction;

import glue.AudioDeviceMonitor;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import mappers.Selectors;

import operators.HiddenStream;
import operators.SelectStream;
import operators.SharedStream;

import permissions.PermissionRegistry;

import shared.Checks;
import shared.VmConsumer;
import shared.VmMapper;

import subjects.EventSubject;
import subjects.ValueSubject;

import telephony.AudioRouter;
import telephony.AudioRouterImpl;
import telephony.Telephony;

public final class AudioRouteDialogVm extends ViewModel {
    public static final String TAG = "3CXPhone.AudioRouteDialogVm";
    public final AudioRouter audioRouter;
    public final Context context;
    public final SubscriptionGroup disposables;
    public final Logger logger;
    public final PermissionRegistry permissionRegistry;
    public final EventSubject routeSubject;
    public final ValueSubject routeStateSubject;
    public final SelectStream routeStream;
    public final SelectStream availableRoutesStream;
    public final SelectStream selectedRouteStream;

    public AudioRouteDialogVm(PermissionRegistry permissionRegistry, AudioRouter audioRouter, Logger log, Telephony telephony, Context context) {
        Checks.checkParameter(permissionRegistry, "permissionRegistry");
        Checks.checkParameter(audioRouter, "audioRouter");
        Checks.checkParameter(log, "log");
        Checks.checkParameter(telephony, "telephony");
        this.permissionRegistry = permissionRegistry;
        this.audioRouter = audioRouter;
        this.logger = log;
        this.context = context;
        this.disposables = new SubscriptionGroup(0);
        this.routeSubject = new EventSubject();
        // The route state starts as Optional.empty(), not as a concrete route.
        this.routeStateSubject = ValueSubject.seeded(Optional.empty());
        // Requires the AudioRouterImpl implementation; any other AudioRouter makes this cast throw
        // ClassCastException.
        AudioRouterImpl router = (AudioRouterImpl) audioRouter;
        Restriction restriction = Restriction.BtDeviceInfoReadRestriction;
        // When BtDeviceInfoReadRestriction is not allowed, the device monitor is never consulted.
        // Observable.just(FALSE) emits one value and completes.
        SharedStream deviceState = (!router.restrictionChecker.isAllowed(restriction) ? Observable.just(Boolean.FALSE) : ((AudioDeviceMonitor) router.deviceMonitor).deviceStream).V(new VmMapper(this, 1)).r()
                .w(new VmConsumer(this, 1)).M();
        Observable routes = new HiddenStream(deviceState);
        // RouteFunction gets this view model and telephony, so route info can draw on both device
        // and call state.
        SharedStream sharedRoutes = routes.V(new RouteFunction(this, 28, telephony)).r().M();
        HiddenStream routeInfo = new HiddenStream(sharedRoutes);
        // routeStream selects from the device-level stream, while the other two projections select
        // from the RouteFunction output.
        this.routeStream = new SelectStream(routes, Selectors.ROUTE_INFO, 2);
        this.availableRoutesStream = new SelectStream(routeInfo, Selectors.AVAILABLE_ROUTES, 2);
        this.selectedRouteStream = new SelectStream(routeInfo, Selectors.SELECTED_ROUTE, 2);
        // Subscribed here so the chain behind availableRoutesStream is subscribed once during
        // construction. The handle is kept in disposables.
        this.disposables.add(this.availableRoutesStream.Q());
        this.disposables.add(this.routeStateSubject.R(new VmConsumer(this, 0)));
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Disposing the group ends both subscriptions made in the constructor.
        this.disposables.dispose();
    }

}
