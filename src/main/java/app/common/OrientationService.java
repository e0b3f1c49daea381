/*
 * Tracks an activity's screen orientation and publishes it as a shared stream.
 * DeviceOrientationListener writes each reading into the settings BehaviorSubject;
 * orientationState passes on only changed values, runs lifecycle hooks when the shared stream
 * gains its first subscriber and when it loses its last, and replays the latest orientation to
 * late subscribers. The detection checks report whether the sensor listener can work and log a
 * warning when it can't.
 */
package app.common;

import android.content.Context;
import android.util.Log;

import com.telvafen.sipphone.Hilt_BaseActivity;
import com.telvafen.sipphone.Logger;

import app.callbacks.CallbackAdapter;
import app.core2.AppLog;
import app.core2.LogLevel;
import dispatch.DispatchRunnable;

public final class OrientationService implements FilteredList {
    public static final String TAG = "3CXPhone.".concat("OrientationService");
    public final Hilt_BaseActivity activity;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject settings;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount orientationState;
    public final DeviceOrientationListener orientationListener;

    public OrientationService(Hilt_BaseActivity hilt_BaseActivity) {
        this.activity = hilt_BaseActivity;
        // The BehaviorSubject keeps the most recent orientation for whoever subscribes next.
        io.reactivex.rxjava3.subjects.BehaviorSubject create = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        this.settings = create;
        // Repeated readings of the same orientation are filtered out here, because the listener
        // pushes on every sensor change even when the rotation is unchanged.
        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged mappedObservable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(create, bd.f_2.a, bd.f_2.h);
        CallbackAdapter callbackAdapter = new CallbackAdapter(12, this);
        io.reactivex.rxjava3.functions.Action errorMode = bd.f_2.c;
        // This stage runs CallbackAdapter(12, this) on subscription and errorMode on disposal.
        io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle mappedObservable2 = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle(mappedObservable, callbackAdapter, errorMode);
        DispatchRunnable dispatchRunnable = new DispatchRunnable(21, this);
        io.reactivex.rxjava3.functions.Consumer callbackConsumer = bd.f_2.d;
        // This outer stage runs callbackConsumer on subscription and DispatchRunnable(21, this) on
        // disposal. Behind replay(1) and ref-counting, both stages' hooks fire once when the first
        // subscriber connects and once when the last disconnects, not per subscriber.
        io.reactivex.rxjava3.observables.ConnectableObservable publisher = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle(mappedObservable2, callbackConsumer, dispatchRunnable).replay(1);
        this.orientationState = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(publisher);
        Context applicationContext = hilt_BaseActivity.getApplicationContext();
        // The listener keeps a reference back to this service and writes into settings, which is
        // already assigned at this point.
        this.orientationListener = new DeviceOrientationListener(this, applicationContext);
    }

    /** The name the stream's callbacks use for isOrientationDetectable. */
    public final boolean isAvailable() {
        return isOrientationDetectable();
    }

    public final boolean canDetectOrientation() {
        return isOrientationDetectable();
    }

    public final boolean isOrientationDetectable() {
        boolean canDetectOrientation = this.orientationListener.canDetectOrientation();
        // An unavailable detector is only logged; the caller gets false and decides what to do.
        if (!canDetectOrientation) {
            Logger logger = AppLog.logger;
            LogLevel logLevel = LogLevel.Warning;
            if (AppLog.level.compareTo(logLevel) <= 0) {
                Logger logger2 = AppLog.logger;
                String str = TAG;
                if (logger2 != null) {
                    if (logger2.level.compareTo(logLevel) <= 0) {
                        logger2.compositeSink.log(logLevel, str, "Orientation detector is not available");
                    }
                } else {
                    // With no logger installed, the warning goes straight to Android's log at
                    // priority 5, Log.WARN.
                    Log.println(5, str, "Orientation detector is not available");
                }
            }
        }
        return canDetectOrientation;
    }
}
