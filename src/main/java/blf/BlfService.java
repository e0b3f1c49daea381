/*
 * Keeps BLF data in step with the MyPhone controller and builds the action for a BLF key. The
 * constructor builds a stream from CommonUtils.observeStatusEvents on the controller. It maps each
 * item to shared BLFs, moves the work to the computation scheduler and then through
 * MappedObservable. After that it calls IndexedCallback with this service, switches to the Android
 * main thread and publishes the result. connect() starts the stream during construction, and
 * keepAlive wraps it with ObservableRefCount. createAction builds the per-press step by handing
 * the first call list to a kind-0 BlfAccept.
 */
package blf;

import app.calls.CallManager;
import app.calls.CallStateSource2;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.dialer.DialerResult;

import core2.IndexedCallback;
import app.core2.ValueUtils;

import dispatch.KeypadVm;

import app.dispatch2.DeferredCompletable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.MappedObservable;
import id.ObservableWrapper;
import io.reactivex.rxjava3.core.Observable;


import kotlin.jvm.internal.Intrinsics;

import app.license.QueueService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rx.internal.operators.SingleFlatMapCompletable;

import app.push.CallDependencies;
import app.push.MyPhoneController;

import x7.e_2;

import schedulers.AppSchedulers;

import util.CommonUtils;

public final class BlfService {
    /**
     * BlfAccept uses this tag for its debug lines too.
     */
    public static final String TAG = "SoftPhone.".concat("BlfService");
    public final Hilt_App context;
    public final MyPhoneController user;
    public final CallDependencies fwProfileService;
    public final DialerResult dialer;
    public final QueueService queueService;
    public final CallStateSource2 telephony;
    public final KeypadVm keypadVm;
    public final Logger log;
    public final ObservableRefCount keepAlive;

    public BlfService(Hilt_App context, MyPhoneController myPhoneController, CallDependencies fwProfileService, DialerResult dialerManager, QueueService queueService, CallStateSource2 telephony, KeypadVm keypadVm, SchedulerProvider schedulers, Logger log) {
        // Each dependency is checked for null before any field is set, so a null argument throws
        // before the stream below is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(myPhoneController, "myPhoneController");
        Intrinsics.checkNotNullParameter(fwProfileService, "fwProfileService");
        Intrinsics.checkNotNullParameter(dialerManager, "dialerManager");
        Intrinsics.checkNotNullParameter(queueService, "queueService");
        Intrinsics.checkNotNullParameter(telephony, "telephony");
        Intrinsics.checkNotNullParameter(keypadVm, "keypadVm");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.user = myPhoneController;
        this.fwProfileService = fwProfileService;
        this.dialer = dialerManager;
        this.queueService = queueService;
        this.telephony = telephony;
        this.keypadVm = keypadVm;
        this.log = log;
        Observable source = CommonUtils.observeStatusEvents(myPhoneController).map(BlfParser.EXTENSION_MAPPER).observeOn(SchedulerProvider.computationScheduler());
        e_2 processing = AppSchedulers.processing;
        // doOnNext runs IndexedCallback for each item before the hop to the main thread. publish
        // makes a single shared upstream for all subscribers.
        io.reactivex.rxjava3.observables.ConnectableObservable shared = new MappedObservable(source, processing, AppSchedulers.main, 0).doOnNext(new IndexedCallback(16, this)).observeOn(AndroidSchedulers.mainThread()).publish();
        this.keepAlive = new ObservableRefCount(shared);
        // Connecting in the constructor starts the upstream at once, whether or not anything
        // subscribes to keepAlive.
        shared.connect();
    }

    public final DeferredCompletable createAction(String number, String name) {
        // The telephony source must be a CallManager, or the cast throws.
        ObservableRefCount callStateFlow = ((CallManager) this.telephony).callStateFlow;
        ObservableWrapper first = ValueUtils.firstElement(callStateFlow, callStateFlow);
        // Kind 0 makes BlfAccept divert an all-ringing call set or ask the keypad to act on the
        // number.
        BlfAccept blfAccept = new BlfAccept(this, number, name, 0);
        SingleFlatMapCompletable completable = new SingleFlatMapCompletable(first, blfAccept, 3);
        return new DeferredCompletable(5, completable);
    }
}
