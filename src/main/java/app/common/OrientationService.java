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
    public final vd.b_2 settings;
    public final id.i1_2 orientationState;
    public final DeviceOrientationListener orientationListener;

    /**
     * settings is created first because the stream built on top of it wraps it with two callbacks
     * bound to this service. orientationState holds the resulting shared stream.
     */
    public OrientationService(Hilt_BaseActivity hilt_BaseActivity) {
        this.activity = hilt_BaseActivity;
        vd.b_2 create = vd.b_2.W();
        this.settings = create;
        id.w_2 mappedObservable = new id.w_2(create, bd.f_2.a, bd.f_2.h, 0);
        CallbackAdapter callbackAdapter = new CallbackAdapter(12, this);
        bd.b_2 errorMode = bd.f_2.c;
        id.w_2 mappedObservable2 = new id.w_2(mappedObservable, callbackAdapter, errorMode, 1);
        DispatchRunnable dispatchRunnable = new DispatchRunnable(21, this);
        ba.e_2 callbackConsumer = bd.f_2.d;
        id.q1_2 publisher = new id.w_2(mappedObservable2, callbackConsumer, dispatchRunnable, 1).F();
        this.orientationState = new id.i1_2(publisher);
        Context applicationContext = hilt_BaseActivity.getApplicationContext();
        // Created last because the listener reads this service's activity and settings on every
        // reading, and both must already be set.
        this.orientationListener = new DeviceOrientationListener(this, applicationContext);
    }

    /**
     * Returns whether the sensor can report orientation. When it cannot, every call logs a
     * warning, through AppLog's logger when one is set and otherwise through android Log.
     */
    public final boolean isOrientationDetectable() {
        boolean canDetectOrientation = this.orientationListener.canDetectOrientation();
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
                    // 5 is Log.WARN.
                    Log.println(5, str, "Orientation detector is not available");
                }
            }
        }
        return canDetectOrientation;
    }
}
