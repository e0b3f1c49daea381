/*
 * Samples system and process memory every three seconds on the main thread. When the developer
 * notifications setting is on, it logs the memory readings, posts a warning on low memory and
 * keeps a process info notification up to date. Two shared sampling streams feed two
 * settings-driven chains built in the constructor. Switching the setting off swaps each chain to
 * its fallback stream, so the sampling streams lose those subscribers.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;

import app.notification.WarningsNotifier;
import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;
import app.util.CommonUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import id.h0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.l0_2;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryService {
    /**
     * Tag shared by MemoryInfoLogger and MemoryWarningNotifier for their verbose output.
     */
    public static final String logTag = "3CXPhone.".concat("MemoryService");

    public final ActivityManager activityManager;
    public final ObservableRefCount memoryStates;
    public final ObservableRefCount processStates;

    public final WarningsNotifier warningsNotifications;

    public MemoryService(Context context, SettingsStore settingsService, WarningsNotifier warningsNotifications) {
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(warningsNotifications, "warningsNotifications");

        this.warningsNotifications = warningsNotifications;
        Object systemService = androidx.core.content.ContextCompat.getSystemService(context, ActivityManager.class);
        // Construction fails here if the context yields no ActivityManager, since every sample
        // reads through it.
        Intrinsics.checkNotNull(systemService);
        this.activityManager = (ActivityManager) systemService;

        disposables.CompositeDisposable disposables = new disposables.CompositeDisposable(1);

        // Both states are sampled right away and then every 3 seconds
        final TimeUnit unit = TimeUnit.SECONDS;
        Observable intervalObservable = Observable.interval(3L, 3L, unit, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // The leading just(0L) gives an immediate sample, so subscribers do not wait three seconds
        // for the first interval tick.
        Observable memorySamples = Observable.concat(Observable.just(0L), intervalObservable)
                .map(new MemoryMonitorMapper(this, 0));
        x7.e_2 noOpConsumer = bd.f_2.a;
        x7.e_2 noOpAction = bd.f_2.h;
        ConnectableObservable sharedMemory = new ObservableDistinctUntilChanged(memorySamples, noOpConsumer, noOpAction).replay(1);
        // replay(1) with ObservableRefCount shares one sampling loop. It connects on the first
        // subscriber, stops when the last one leaves, and hands each new subscriber the latest
        // sample at once.
        this.memoryStates = new ObservableRefCount(sharedMemory);

        Observable intervalObservable2 = Observable.interval(3L, 3L, unit, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        Observable processSamples = Observable.concat(Observable.just(0L), intervalObservable2)
                .map(new MemoryMonitorMapper(this, 1));
        ConnectableObservable sharedProcess = new ObservableDistinctUntilChanged(processSamples, noOpConsumer, noOpAction).replay(1);
        this.processStates = new ObservableRefCount(sharedProcess);

        int environment = SettingsDefaults.ENVIRONMENT_PROD;
        Observable stream3 = settingsService.observeBoolean("settings.dev.notifications", false)
                .switchMap(new MemoryMonitorMapper(this, 2));
        MemoryInfoLogger infoLogger = MemoryInfoLogger.INSTANCE;
        io.reactivex.rxjava3.functions.Consumer onError = bd.f_2.d;
        io.reactivex.rxjava3.functions.Action onComplete = bd.f_2.c;
        // Each memory state is logged before the low-memory filter, so logging covers normal
        // readings too. Only states with lowMemory set reach the warning notifier.
        Observable notifyStream = new ObservableDoOnEach(stream3, infoLogger, onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).filter(MemoryOptionalMapper.memoryToOptional);
        MemoryWarningNotifier lowMemoryNotifier = new MemoryWarningNotifier(this, 0);
        CommonUtils.addTo(disposables, new ObservableDoOnEach(notifyStream, lowMemoryNotifier, onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).subscribe());

        // A second, independent subscription to the same setting drives the process info
        // notification through kind 3. It shows the notification while the setting is enabled and
        // cancels it via the empty Optional when disabled.
        CommonUtils.addTo(disposables, settingsService.observeBoolean("settings.dev.notifications", false)
                .switchMap(new MemoryMonitorMapper(this, 3))
                .subscribe(new MemoryWarningNotifier(this, 1), bd.f_2.e, onComplete));
    }
}
