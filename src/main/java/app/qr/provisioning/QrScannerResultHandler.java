/*
 * Drives QrScannerActivity from two streams, with kind picking which. Kind 0 gets a Boolean and
 * either shows the scan overlay or restarts the scanner. Any other kind gets a ProvisioningResult
 * and either ends the screen with feedback or restarts scanning. Both branches return Unit.
 */
package app.qr.provisioning;

import android.view.View;
import android.widget.Toast;

import app.common.AppBinding;
import app.core2.LogLevel;
import app.imaging.UiUtils;
import app.notification.VibrationHelper;

import com.telvafen.qr.QrScannerActivity;
import com.telvafen.qr.QrScannerOverlay;
import com.telvafen.sipphone.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QrScannerResultHandler extends Lambda implements Function1 {
    // 0: camera readiness, otherwise: provisioning result.
    public final int kind;
    public final QrScannerActivity activity;

    public QrScannerResultHandler(QrScannerActivity qrScannerActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = qrScannerActivity;
    }

    /** The camera permission answer: granted starts the scanner, refused closes the screen. */
    public final void onPermissionResult(Boolean granted) {
        if (granted) {
            this.activity.restartScanner();
        } else {
            this.activity.finish();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        QrScannerActivity qrScannerActivity = this.activity;
        switch (i) {
            case 0:
                if ((Boolean) obj) {
                    AppBinding appBinding = qrScannerActivity.appBinding;
                    // appBinding must be set by this point, or checkNotNull throws; the overlay is
                    // then shown (0 is View.VISIBLE).
                    Intrinsics.checkNotNull(appBinding);
                    View overlay = (QrScannerOverlay) appBinding.overlay;
                    Intrinsics.checkNotNullExpressionValue(overlay, "overlay");
                    overlay.setVisibility(0);
                } else {
                    int i2 = QrScannerActivity.RESULT_CODE;
                    // False goes straight to restartScanner and leaves the overlay as it is.
                    qrScannerActivity.restartScanner();
                }
                return unit;
            default:
                ProvisioningResult provisioningResult = (ProvisioningResult) obj;
                Intrinsics.checkNotNullParameter(provisioningResult, "it");
                Logger logger = qrScannerActivity.getLogger();
                LogLevel level = LogLevel.Debug;
                // The whole result is logged through its toString at Debug when the logger's level
                // allows.
                if (logger.level.compareTo(level) <= 0) {
                    String message = "result - " + provisioningResult;
                    logger.writer.write(level, qrScannerActivity.TAG, message);
                }
                // Success vibrates, shows the result's message as a short toast (0 is
                // Toast.LENGTH_SHORT) and finishes the activity; a failed result goes back to
                // scanning instead.
                if (provisioningResult.success) {
                    VibrationHelper vibrationHelper = qrScannerActivity.vibrator;
                    if (vibrationHelper == null) {
                        // The vibrator must be initialized before a successful result arrives, or
                        // this throws before the toast and finish.
                        Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                        throw null;
                    }
                    vibrationHelper.vibrate();
                    String tag = UiUtils.TAG;
                    String string = qrScannerActivity.getString(provisioningResult.messageRes);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(qrScannerActivity, string, 0).show();
                    qrScannerActivity.finish();
                    return unit;
                }
                qrScannerActivity.restartScanner();
                return unit;
        }
    }
}
