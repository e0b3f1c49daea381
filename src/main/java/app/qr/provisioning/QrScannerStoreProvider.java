/*
 * Supplies one of three view-model objects of QrScannerActivity on demand, chosen by kind: the
 * default factory, the view-model store or the default creation extras. Each call reads the
 * activity again, so nothing is cached here.
 */
package app.qr.provisioning;

import com.telvafen.qr.QrScannerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QrScannerStoreProvider extends Lambda implements Function0 {
    // 0: factory, 1: store, otherwise: creation extras.
    public final int kind;
    public final QrScannerActivity activity;

    public QrScannerStoreProvider(QrScannerActivity qrScannerActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = qrScannerActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        QrScannerActivity qrScannerActivity = this.activity;
        switch (i) {
            case 0:
                return qrScannerActivity.getDefaultViewModelProviderFactory();
            case 1:
                return qrScannerActivity.getViewModelStore();
            default:
                return qrScannerActivity.getDefaultViewModelCreationExtras();
        }
    }
}
