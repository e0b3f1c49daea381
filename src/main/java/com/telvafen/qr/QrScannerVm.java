/*
 * Turns scan results into a UI state stream and also keeps a separate warning stream about a wrong
 * provisioning URL. Items in scanResults are passed through RxExt.mapWith with ScanCallbacks(this,
 * 1), then through ScanResultMapper, and the wrapped chain becomes uiState. uiState and
 * ScanCallbacks(this, 0) go to o.b_2.C, and what that returns is held in disposables until
 * onCleared releases it.
 */
package com.telvafen.qr;

import androidx.lifecycle.ViewModel;

import scan.ScanCallbacks;
import scan.WarningState;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProvisionRunner;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;

import core.LogLevel;

import fc.m0_2;
import fc.o1_2;
import fc.r1_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import mappers.ScanResultMapper;

import rxext.RxExt;

import rc.f_2;

import sb.c_2;

import tb.a_2;

import ub.b_2;

/**
 * ViewModel for the QR scanner screen.
 */
public final class QrScannerVm extends ViewModel {
    public static final String TAG = "AcmeVoip.".concat("QrScannerVm");

    public final ProvisionRunner provisionRunner;
    public final Logger logger;

    public final b_2 disposables = new b_2(0);
    public final f_2 scanResults = new f_2();
    public final Observable warningTimeout;

    public final r1_2 uiState;

    public QrScannerVm(
            ProvisionRunner provisioningRunner,
            Logger log,
            SchedulerProvider schedulers) {
        this.provisionRunner = provisioningRunner;
        this.logger = log;

        // Built from a four-second duration and a WarningState that has the wrong-provisioning-URL
        // title and its flag set to false.
        warningTimeout = a_2.v(4L, TimeUnit.SECONDS, c_2.a())
                .x()
                .P(new WarningState(R.string.wrong_provisioning_url_warning_title, false));

        g8.a_2 results = RxExt.mapWith(scanResults, new ScanCallbacks(this, 1));
        m0_2 mapped = new m0_2(results, ScanResultMapper.INSTANCE, 2);
        o1_2 latest = new o1_2(mapped);

        uiState = new r1_2(latest);

        // Adding the result to disposables ties its lifetime to this ViewModel.
        disposables.a(o.b_2.C(uiState, new ScanCallbacks(this, 0), null, 6));
    }

    @Override
    public final void onCleared() {
        disposables.d();
        // Disposal runs first, and the message is written only when the logger level is at or
        // below Debug in LogLevel order.
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.sink.write(LogLevel.Debug, TAG, "onCleared");
        }
    }
}
