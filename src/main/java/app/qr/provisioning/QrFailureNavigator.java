/*
 * Closes the QR failure screen when an event arrives and opens the next screen: kind 0 reopens the
 * QR scanner, and any other kind opens DesktopFragmented. The Unit value carries no data and only
 * has to be non-null.
 */
package app.qr.provisioning;

import android.content.Intent;

import com.telvafen.qr.QrFailureActivity;
import com.telvafen.qr.QrScannerActivity;
import com.telvafen.sipphone.DesktopFragmented;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class QrFailureNavigator implements Consumer {
    // Selects the screen opened after the failure screen closes.
    public final int kind;
    public final QrFailureActivity activity;

    public QrFailureNavigator(QrFailureActivity qrFailureActivity, int i) {
        this.kind = i;
        this.activity = qrFailureActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        QrFailureActivity qrFailureActivity = this.activity;
        switch (i) {
            case 0:
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                // Finishing before starting the next activity keeps the failure screen off the
                // back stack, so Back from the new screen does not return to it.
                qrFailureActivity.finish();
                Intent intent = new Intent(qrFailureActivity, QrScannerActivity.class);
                qrFailureActivity.startActivity(intent);
                return;
            default:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit2, "it");
                qrFailureActivity.finish();
                Intent intent2 = new Intent(qrFailureActivity, DesktopFragmented.class);
                qrFailureActivity.startActivity(intent2);
                return;
        }
    }
}
