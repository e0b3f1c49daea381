/*
 * Turns scanned QR codes into provisioning runs and shares their results. onCodesScanned parses
 * scanned texts into a set and pushes it into scannedAccounts. The constructor builds results from
 * that subject with a kind-1 ProvisioningPipeline and ProvisioningResultFilter, shared through
 * ObservableRefCount. It then passes results and a kind-0 pipeline to a call whose return goes
 * into disposables. onCleared clears disposables and logs.
 */
package app.qr.provisioning;

import androidx.lifecycle.ViewModel;

import app.core2.LogLevel;
import app.core2.ProvisionRunner;
import app.imaging.IdWrapper;
import app.io.Closeables;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.core.Completable;
import app.dispatch2.w_2;

import id.f1_2;
import id.h0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.util.j;

public final class QrScannerViewModel extends ViewModel {
    public static final String TAG = "AcmeTalk.".concat("QrScannerVm");
    public final ProvisionRunner provisioningRunner;
    public final Logger logger;
    public final disposables.CompositeDisposable disposables;
    /**
     * Receives one set per onCodesScanned call.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject scannedAccounts;
    public final Observable fallback;
    public final ObservableRefCount results;

    public QrScannerViewModel(ProvisionRunner provisioningRunner, Logger logger, SchedulerProvider schedulers) {
        Intrinsics.checkNotNullParameter(provisioningRunner, "provisioningRunner");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.provisioningRunner = provisioningRunner;
        this.logger = logger;
        this.disposables = new disposables.CompositeDisposable(1);
        this.scannedAccounts = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // Four seconds on the Android main thread; it forms the tail of fallback.
        Completable timer = io.reactivex.rxjava3.core.Completable.timer(4L, TimeUnit.SECONDS, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        Observable timerObservable = (Object) timer instanceof cd.c_2 ? ((cd.c_2) (Object) timer).c() : new w_2(0, timer);
        // Shows the wrong-URL warning, then completes once the four-second timer ends.
        this.fallback = Observable.concat(Observable.just(new ProvisioningResult(R.string.wrong_provisioning_url_warning_title, false)), timerObservable);
        Observable provisioning = com.bumptech.glide.d_2.r(this.scannedAccounts, new ProvisioningPipeline(this, 1));
        ProvisioningResultFilter filter = ProvisioningResultFilter.INSTANCE;
        h0_2 successes = new h0_2(provisioning, filter, 1);
        f1_2 shared = new f1_2(successes);
        // ObservableRefCount connects the shared source when the first observer subscribes and
        // disconnects when the last one leaves, so observers present at the same time share one
        // provisioning chain.
        this.results = new ObservableRefCount(shared);
        j.C(this.disposables, a0.e_2.K(this.results, new ProvisioningPipeline(this, 0), null, 6));
    }

    public final void onCodesScanned(List urls) {
        Iterable iterable = (Iterable) urls;
        Collection collection = new LinkedHashSet<>();
        // Each text is parsed; texts that give null are dropped, and the LinkedHashSet keeps one
        // copy of equal results in first-seen order, so three texts where two parse to equal
        // values and one gives null yield a one-element set.
        for (String url : (Iterable<String>) iterable) {
            IdWrapper parsed = Closeables.parse(url);
            if (parsed != null) {
                collection.add(parsed);
            }
        }
        // The set is emitted even when empty, so a scan with no parsable text still reaches the
        // pipeline.
        this.scannedAccounts.onNext(collection);
    }

    @Override
    public final void onCleared() {
        this.disposables.clear();
        LogLevel level = LogLevel.Debug;
        Logger logger = this.logger;
        if (logger.level.compareTo(level) <= 0) {
            logger.writer.write(level, TAG, "onCleared");
        }
    }
}
