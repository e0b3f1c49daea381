/*
 * Verbose log lines for the QR provisioning chain, written through a view model's logger. Kind 0
 * is handed the Disposable given at subscription and records the start; any other kind is handed
 * the failure and records only a fixed text, not the throwable's details.
 */
package app.qr.provisioning;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class QrProvisioningLogger implements Consumer {
    // 0: logs the start of provisioning, otherwise: logs its failure.
    public final int kind;
    public final QrScannerViewModel viewModel;

    public QrProvisioningLogger(QrScannerViewModel qrScannerViewModel, int i) {
        this.kind = i;
        this.viewModel = qrScannerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        QrScannerViewModel qrScannerViewModel = this.viewModel;
        switch (i) {
            case 0: {
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable, "it");
                Logger logger = qrScannerViewModel.logger;
                String tag = QrScannerViewModel.TAG;
                LogLevel level = LogLevel.Verbose;
                // Written only when the logger's level is Verbose or earlier in LogLevel order;
                // both branches use the view model's TAG.
                if (logger.level.compareTo(level) <= 0) {
                    logger.writer.write(level, tag, "start qr prov");
                }
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                // A null throwable throws here before any logging.
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = qrScannerViewModel.logger;
                String tag = QrScannerViewModel.TAG;
                LogLevel level = LogLevel.Verbose;
                if (logger.level.compareTo(level) <= 0) {
                    logger.writer.write(level, tag, "error qr prov");
                }
                return;
            }
        }
    }
}
