package scan;

import app.core2.LogLevel;
import app.core2.ReprovisionParams;
import app.io.ExceptionFormatter;
import app.qr.provisioning.ProvisioningResult;
import com.telvafen.qr.QrScannerVm;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import io.reactivex.rxjava3.core.Observable;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of {@link QrScannerVm}: kind 0 logs a failure of the scan-result stream; any other
 * kind provisions one set of scanned accounts and gives the results to show.
 */
public final class ScanCallbacks extends Lambda implements Function1 {
    public final QrScannerVm viewModel;
    public final int kind;

    public ScanCallbacks(QrScannerVm viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        QrScannerVm vm = this.viewModel;
        if (kind == 0) {
            log(LogLevel.Error, ExceptionFormatter.format((Throwable) obj, "provisioning stream must never fail", true));
            return Unit.INSTANCE;
        }
        ReprovisionParams params = new ReprovisionParams((Set) obj, null, true);
        // The wait message counts as a success and closes the scanner; a failure shows the
        // wrong-URL warning for four seconds.
        return vm.provisionRunner.provisioning.provisionAll(params.urls, params.accessToken, params.activateProfile)
                .doOnSubscribe(d -> log(LogLevel.Verbose, "start qr prov"))
                .doOnComplete(() -> log(LogLevel.Verbose, "finish qr prov"))
                .doOnError(e -> log(LogLevel.Verbose, "error qr prov"))
                .andThen(Observable.just(new ProvisioningResult(R.string.provisioning_wait_message, true)))
                .onErrorResumeNext(e -> vm.warningTimeout);
    }

    private void log(LogLevel level, String message) {
        Logger logger = viewModel.logger;
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.write(level, QrScannerVm.TAG, message);
        }
    }
}
