/*
 * Two functions the QR scanner view model builds into its streams, with kind choosing which. Kind
 * 0 receives a stream failure and writes it to the view model's logger at Error level. Any other
 * kind receives a set of parsed accounts and returns an object built from a provisionAll
 * Completable with start, failure and DispatchRunnable callbacks, a waiting result and the view
 * model's fallback stream.
 */
package app.qr.provisioning;

import app.core2.LogLevel;
import app.core2.ProvisionRunner;
import app.core2.ReprovisionParams;
import dispatch.DispatchRunnable;
import app.io.ExceptionFormatter;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import app.dispatch2.r_2;

import id.l0_2;
import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvisioningPipeline extends Lambda implements Function1 {
    // 0: logs a stream failure, otherwise: provisions the scanned accounts.
    public final int kind;
    public final QrScannerViewModel viewModel;

    public ProvisioningPipeline(QrScannerViewModel qrScannerViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = qrScannerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        QrScannerViewModel qrScannerViewModel = this.viewModel;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = qrScannerViewModel.logger;
                String tag = QrScannerViewModel.TAG;
                LogLevel level = LogLevel.Error;
                // Enum order decides logging: the message is written only when the configured
                // level is Error or comes before it in LogLevel.
                if (logger.level.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(th, "provisioning stream must never fail", true);
                    logger.writer.write(level, tag, message);
                }
                return Unit.INSTANCE;
            default:
                Set set = (Set) obj;
                ProvisionRunner provisionRunner = qrScannerViewModel.provisioningRunner;
                Intrinsics.checkNotNull(set);
                // The parameters hold the set, a null second value and true; their urls,
                // accessToken and activateProfile are then passed to provisionAll.
                ReprovisionParams params = new ReprovisionParams(set, null, true);
                io.reactivex.rxjava3.core.Completable completable = provisionRunner.provisioning.provisionAll(params.urls, params.accessToken, params.activateProfile);
                // Kind 0 of QrProvisioningLogger logs when it receives a Disposable and kind 1
                // below logs when it receives a Throwable; both are attached here together with a
                // DispatchRunnable of kind 2 bound to the view model.
                final QrProvisioningLogger qrProvisioningLogger = new QrProvisioningLogger(qrScannerViewModel, 0);
                io.reactivex.rxjava3.functions.Consumer emptyHandler = bd.f_2.d;
                io.reactivex.rxjava3.functions.Action emptyCallback = bd.f_2.c;
                r_2 doOnError = new r_2(completable, qrProvisioningLogger, emptyHandler, emptyCallback, emptyCallback)
                        .f(new DispatchRunnable(2, qrScannerViewModel))
                        .g(new QrProvisioningLogger(qrScannerViewModel, 1));
                // This result carries success true with the wait message, unlike the fallback,
                // whose warning carries success false.
                Observable waiting = Observable.just(new ProvisioningResult(R.string.provisioning_wait_message, true));
                hd.a_2 thenWaiting = new hd.a_2(doOnError, 0, waiting);
                // The view model assigns fallback before it creates this pipeline, so in that flow
                // the null check passes.
                Observable fallback = qrScannerViewModel.fallback;
                Objects.requireNonNull(fallback, "fallback is null");
                bd.e_2 fallbackSource = new bd.e_2(fallback);
                return new l0_2(thenWaiting, fallbackSource, 5);
        }
    }
}
