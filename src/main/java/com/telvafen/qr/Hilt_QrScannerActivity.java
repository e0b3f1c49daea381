/*
 * Sets QrScannerActivity's two injected fields once per instance, guarded by the injected flag.
 */
package com.telvafen.qr;

import app.core2.ActivityComponent;
import app.core2.AppComponent;
import app.notification.VibrationHelper;

import com.telvafen.sipphone.Hilt_BaseActivity;
import com.telvafen.sipphone.Logger;

/** Injects QrScannerActivity: its logger and vibrator come from the application's component. */
public abstract class Hilt_QrScannerActivity extends Hilt_BaseActivity {

    @Override
    public void injectMembers() {
        // Later calls return at once, so each provider is queried only on the first call.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if a subclass other than QrScannerActivity runs this.
            QrScannerActivity activity = (QrScannerActivity) this;
            AppComponent appComponent = ((ActivityComponent) e()).appComponent;
            activity.logger = (Logger) appComponent.loggerProvider.get();
            activity.vibrator = (VibrationHelper) appComponent.vibrationHelperProvider.get();
        }
    }
}
