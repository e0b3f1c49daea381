/*
 * Holds the scheduled-dialer flag and wires two call-state pipelines at construction. Both derive
 * a deduplicated flag stream from the call manager's storage. One is published as a hot stream and
 * kept in subscription; the other is combined with the app's foreground state and handed to an
 * ActionConsumer bound to this manager. setScheduledDialer logs through the injected logger and
 * then stores the flag.
 */
package app.core2;

import app.callnotification.AppForegroundTracker;
import app.calls.CallManager;
import app.calls.CallManager2;
import app.calls.CallPredicates;
import app.calls.CallStateSource2;
import app.events.ActionConsumer;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledDestinationManager {
    /**
     * Log tag built from a fixed app prefix plus the class name.
     */
    public static final String TAG = "3CXPhone.".concat("ScheduledDestinationManager");
    public boolean isScheduledDialer;
    public final Logger log;
    public final io.reactivex.rxjava3.observables.ConnectableObservable subscription;

    public ScheduledDestinationManager(AppForegroundTracker appForegroundTracker, CallStateSource2 callStateSource2, Logger logger) {
        Intrinsics.checkNotNullParameter(appForegroundTracker, "appStateObserver");
        Intrinsics.checkNotNullParameter(callStateSource2, "telephony");
        Intrinsics.checkNotNullParameter(logger, "log");
        this.log = logger;
        CallManager2 storage = ((CallManager) callStateSource2).storage;
        Observable callFlags = storage.callStateSource.switchMap(CallPredicates.CallsFlagObservable);
        Observable switchedFlags = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(callFlags, bd.f_2.a, bd.f_2.h).map(CallFlagFunctions.FLAG_MAPPER);
        io.reactivex.rxjava3.observables.ConnectableObservable connectable = new hd.i(switchedFlags, new AppStateFunction(3, appForegroundTracker), 2).publish();
        // connect starts the upstream before any subscriber is attached, and publish does not
        // replay, so values emitted before the subscribe at the end of this constructor are missed
        // by it.
        connectable.connect();
        this.subscription = connectable;
        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged distinctFlags = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(storage.callStateSource.switchMap(CallPredicates.CallsFlagObservable), bd.f_2.a, bd.f_2.h);
        io.reactivex.rxjava3.subjects.BehaviorSubject state = appForegroundTracker.state;
        Intrinsics.checkNotNullParameter(state, "source1");
        // combineLatest emits only after both the foreground state and the flag stream have
        // produced a value, then again on each change of either. The BehaviorSubject gives a new
        // subscriber its latest value, if it has one.
        Observable combined = Observable.combineLatest(state, distinctFlags, pd.a_2.c);
        Observable observable = com.bumptech.glide.d_2.T(new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(combined, bd.f_2.a, bd.f_2.h));
        observable.subscribe(new ActionConsumer(17, this), bd.f_2.e, bd.f_2.c);
        this.subscription.subscribe(bd.f_2.d, bd.f_2.e, bd.f_2.c);
    }

    public final void setScheduledDialer(boolean z) {
        LogLevel logLevel = LogLevel.Debug;
        Logger logger = this.log;
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.output.handle(logLevel, TAG, ValueUtils.concatBoolean("set isScheduledDialer=", z));
        }
        this.isScheduledDialer = z;
    }
}
