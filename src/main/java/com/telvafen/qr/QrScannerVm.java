package com.telvafen.qr;

import androidx.lifecycle.ViewModel;

import scan.ScanCallbacks;
import app.qr.provisioning.ProvisioningResult;

import com.telvafen.sipphone.Logger;
import app.core2.ProvisionRunner;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;

import app.core2.LogLevel;

import fc.m0_2;
import fc.o1_2;
import fc.r1_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import app.qr.provisioning.ProvisioningResultFilter;



import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Completable;

import disposables.CompositeDisposable;

/**
 * ViewModel for the QR scanner screen.
 */
public final class QrScannerVm extends ViewModel {
    /**
     * Logging tag, built as "AcmeVoip." plus the class name.
     */
    public static final String TAG = "AcmeVoip.".concat("QrScannerVm");

    public final ProvisionRunner provisionRunner;
    public final Logger logger;

    public final CompositeDisposable disposables = new CompositeDisposable(0);
    public final PublishRelay scanResults = PublishRelay.create();
    public final Observable warningTimeout;

    public final r1_2 uiState;

    public QrScannerVm(
            ProvisionRunner provisioningRunner,
            Logger log,
            SchedulerProvider schedulers) {
        this.provisionRunner = provisioningRunner;
        this.logger = log;

        warningTimeout = Completable.timer(4L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .toObservable()
                .startWithItem(new ProvisioningResult(R.string.wrong_provisioning_url_warning_title, false));

        // Scan results go through ScanCallbacks (mode 1) first, then ScanResultMapper, and uiState
        // is built on the result of that chain.
        Observable results = com.bumptech.glide.d_2.r(scanResults, new ScanCallbacks(this, 1));
        m0_2 mapped = new m0_2(results, ProvisioningResultFilter.INSTANCE, 0);
        o1_2 latest = new o1_2(mapped);

        uiState = new r1_2(latest);

        // The subscription to uiState is kept in disposables, which onCleared releases through
        // d().
        disposables.a(o.b_2.C(uiState, new ScanCallbacks(this, 0), null, 6));
    }

    @Override
    public final void onCleared() {
        disposables.clear();
        // The level check comes first, so nothing is written when Debug is filtered out.
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.sink.write(LogLevel.Debug, TAG, "onCleared");
        }
    }
}
