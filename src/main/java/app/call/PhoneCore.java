/*
 * Coordinates calls. It receives per-call events and forwards them to the CallManager when one is
 * attached, keeps a CallsStorage of call containers keyed by id, and owns the VCE engine. It also
 * runs a ringing and an initializing timer, and both see every state change. Engine readiness
 * arrives through onVceEngineState, which notifies the stored containers and publishes the flag on
 * engineReady. A call reaching DISCONNECTED has its container removed and released, and restart
 * acts at once only when no containers exist, otherwise just setting restartPending.
 */
package app.call;

import android.os.Handler;

import app.calls.CallManager;
import app.calls.DeferredTask;
import app.calls3.CallStateMapper;
import app.calls3.IgnoreErrorConsumer;
import app.calls3.CancelPickupConsumer;
import app.calls3.RawRequestManager;
import app.calls3.CancelPickupLogger;
import app.calls3.PhoneModule;
import app.calls3.VceEngine;
import app.connection.TcManager2;
import app.connection.TelecomProvider;
import app.core2.FragmentHolder;
import app.core2.LogLevel;
import app.core2.PrimaryComponentHolder;
import app.core2.ProfileSourceHolder;
import app.core2.ProviderHolder;
import app.core2.ScopeHolder;
import app.core2.ServiceFactory;
import app.core2.SourceHolder;
import app.core2.ValueUtils;
import app.core2.ValueWrapper;
import app.dispatch4.FactoryLambda;
import app.dispatch5.SettingsStore;
import app.events.ActionConsumer;
import app.util.CommonUtils;
import dispatch.DispatchRunnable;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.dialer.PrefKeyPredicate;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.vce.ICallListener;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

public final class PhoneCore implements PhoneCoreApi, CallEventListener {
    public static final String TAG = "3CXPhone.".concat("Core");

    /**
     * Not assigned in this class; every forwarding callback checks it and drops the event while it
     * is null.
     */
    public CallManager callManager;

    public final TelecomProvider tcProvider;
    public final SchedulerProvider schedulerProvider;
    public final ServiceFactory callContainerFactory;

    public final ProfileRegistry profileRegistry;

    public final ProfileSourceHolder pickuperFactory;
    public final Asserts asserts;

    public final Logger logger;
    /** ID вызова -> {@link CallContainer} */
    public final CallsStorage callContainers;
    public final VceEngine vceEngine;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject engineReady;
    public final androidx.appcompat.widget.n_2 ringingTimer;
    public final androidx.appcompat.widget.n_2 initializingTimer;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount engineStates;
    public final hd.a_2 heldStatus;

    public TcManager2 tcManager;

    /** Перезапуск отложен: ждем, когда все звонки закончатся. */
    public boolean restartPending;

    public final kotlin.Lazy lazyProxy;

    public PhoneCore(
          TelecomProvider tcProvider,
          SchedulerProvider schedulerProvider,
          ServiceFactory callContainerFactory,
          ProfileRegistry profileRegistry,
          ProfileSourceHolder pickuperFactory,
          Asserts asserts,
          Logger logger,
          SourceHolder callsStorageFactory,
          FragmentHolder vceEngineFactory, PrimaryComponentHolder callTimerFactory
    ) {
        this.tcProvider = tcProvider;
        this.schedulerProvider = schedulerProvider;
        this.callContainerFactory = callContainerFactory;
        this.profileRegistry = profileRegistry;
        this.pickuperFactory = pickuperFactory;
        this.asserts = asserts;
        this.logger = logger;
        this.callContainers = new CallsStorage(this,
                (Logger) callsStorageFactory.switchingProvider.component.loggerProvider.get());
        this.vceEngine = new VceEngine(this,
                (Logger) vceEngineFactory.switchingProvider.component.loggerProvider.get(),
                (ScopeHolder) vceEngineFactory.switchingProvider.component.scopeHolderProvider.get(),
                (ProviderHolder) vceEngineFactory.switchingProvider.component.providerHolderProvider.get(),
                (PhoneModule) vceEngineFactory.switchingProvider.component.vceControllerProvider.get(),
                (ICallListener) vceEngineFactory.switchingProvider.component.callListenerProvider.get(),
                (ValueWrapper) vceEngineFactory.switchingProvider.component.valueWrapperProvider.get(),
                (SettingsStore) vceEngineFactory.switchingProvider.component.settingsStoreProvider.get());
        // Starts as false and, as a BehaviorSubject, hands its latest value to each new
        // subscriber, so late subscribers still learn the current readiness.
        engineReady = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Boolean.FALSE);

        disposables.CompositeDisposable disposable = new disposables.CompositeDisposable(1);
        // The numeric argument of CallTerminationHandler differs per use: 2 for the ringing timer,
        // 1 for the initializing timer, 0 for engine state updates. Both timers share the
        // component's handler and logger.
        ringingTimer = new androidx.appcompat.widget.n_2("Ringing", new CallTerminationHandler(this, 2),
                (Handler) callTimerFactory.switchingProvider.component.handlerProvider.get(),
                (Logger) callTimerFactory.switchingProvider.component.loggerProvider.get());
        initializingTimer = new androidx.appcompat.widget.n_2("Initializing", new CallTerminationHandler(this, 1),
                (Handler) callTimerFactory.switchingProvider.component.handlerProvider.get(),
                (Logger) callTimerFactory.switchingProvider.component.loggerProvider.get());
        // replay(1) under a ref count shares one upstream subscription to the telecom state
        // holder, gives late subscribers the last state, and drops the upstream when the last
        // subscriber leaves.
        engineStates = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(new hd.i(tcProvider.stateHolder, new TelecomResponseMapper(this, 3), 3).replay(1));
        CommonUtils.addDisposable(disposable, a0.e_2.K(this.engineStates, new CallTerminationHandler(this, 0), null, 6));
        // The same runnable fills the completion slot and, wrapped in ActionConsumer, the error
        // slot of the incoming-call stream.
        DispatchRunnable onComplete = new DispatchRunnable(23, this);
        io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach stream = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(
                new id.l0_2(vceEngine.incomingCalls, new TelecomResponseMapper(this, 2), 1),
                bd.f_2.d,
                new ActionConsumer(3, onComplete),
                onComplete
        , io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

        heldStatus = new hd.a_2(new id.f1_2(stream));
        // kotlin.Lazy defers building this value until its first access.
        lazyProxy = android.support.v4.media.session.i.v(new FactoryLambda(16, this));
    }

    @Override
    public final void onAnswer(String id) {
        // Forwarded only while a CallManager is attached; otherwise the answer is silently
        // ignored.
        CallManager callManager = this.callManager;
        if (callManager != null) {
            callManager.onAnswer(id);
        }

    }

    public final void destroyContainer(String id) {
        // The message string is built only when minLevel is at or below Verbose.
        if (logger.minLevel.compareTo(LogLevel.Verbose) <= 0) {
            logger.sink.write(LogLevel.Verbose, PhoneCore.TAG, ValueUtils.concatStrings("destroyContainer id=", id));
        }

        // release runs only for a found container, but remove is called even for an unknown id.
        CallContainer container = this.callContainers.getCall(id);
        if (container != null) {
            container.release();
        }

        this.callContainers.remove(id);
    }

    @Override
    public final void onShowIncomingCallUI(String id) {
        CallManager callManager = this.callManager;
        if (callManager != null) {
            callManager.onShowIncomingCallUI(id);
        }

    }

    @Override
    public final void onCallStateChanged(String id, CallMerger state) {
        if (logger.minLevel.compareTo(LogLevel.Info) <= 0) {
            logger.sink.write(LogLevel.Info, PhoneCore.TAG, "onCallStateChange id=" + id + ", state=" + state);

        }

        // Both timers are told about every state change, before the manager and before any
        // container cleanup.
        ringingTimer.w(id);
        initializingTimer.w(id);
        CallManager callManager = this.callManager;
        if (callManager != null) {
            callManager.onCallStateChanged(id, state);
        }

        // Only DISCONNECTED ends the container's life here: it is removed from storage first and
        // then released, while a missing container only logs a warning.
        if (state == CallMerger.DISCONNECTED) {
            CallContainer container = this.callContainers.getCall(id);
            if (container != null) {
                this.callContainers.remove(id);
                container.release();
            } else if (logger.minLevel.compareTo(LogLevel.Warning) <= 0) {
                logger.sink.write(LogLevel.Warning, TAG, "onCallStateChange - cannot find call container");
            }
        }

    }

    @Override
    public final void onSilence(String id) {
        CallManager callManager = this.callManager;
        if (callManager != null) {
            callManager.onSilence(id);
        }

    }

    public final void onVceEngineState(boolean readyToUse) {
        if (logger.minLevel.compareTo(LogLevel.Verbose) <= 0) {
            logger.sink.write(LogLevel.Verbose, TAG, "onVceEngineState - readyToUse=" + readyToUse);
        }
        // Containers are notified only on true and before engineReady emits, so a subscriber
        // reacting to true finds them already informed; false is published without touching
        // storage.
        if (readyToUse) {
            this.callContainers.notifyEngineReady(vceEngine);
        }
        engineReady.onNext(readyToUse);
    }

    public final void restart() {
        // Example: with two live containers the engine is not restarted, "restart delayed" is
        // logged and restartPending becomes true; with none, the engine restarts at once and the
        // flag is left as it was.
        boolean empty = this.callContainers.containers.isEmpty();
        if (empty) {
            if (logger.minLevel.compareTo(LogLevel.Info) <= 0) {
                logger.sink.write(LogLevel.Info, TAG, "restart");
            }

            vceEngine.restart();
            return;
        }

        if (logger.minLevel.compareTo(LogLevel.Info) <= 0) {
            logger.sink.write(LogLevel.Info, TAG, "restart delayed");
        }
        this.restartPending = true;

    }

    public final void setCoreCfg(CoreCfg cfg) {
        if (logger.minLevel.compareTo(LogLevel.Info) <= 0) {
            logger.sink.write(LogLevel.Info, PhoneCore.TAG, "setCoreCfg - " + cfg);

        }

        // Only the ringing timer takes the timeout; the initializing timer is not changed here.
        ringingTimer.a = cfg.ringingTimeoutMs;
    }

    public final void stopCallRaw(String replaces) {
        if (logger.minLevel.compareTo(LogLevel.Info) <= 0) {
            logger.sink.write(LogLevel.Info, TAG, "stopCallRaw - replace=" + replaces);
        }
        RawRequestManager requests = vceEngine.lineRegistrar;
        // Only the first state emitted after switchMap is used (element 0), so later state changes
        // don't re-trigger the stop; if that stream completes empty, it fails with
        // NoSuchElementException.
        Observable observable = requests.state.switchMap(CallStateMapper.TUNNEL_STATE_MAPPER);
        // Wrapped with a predicate bound to replaces, then chained through two CancelPickupLogger
        // steps tagged 0 and 1, in that order.
        jd.g_2 matching = new jd.g_2(new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(observable, 0L, null), new PrefKeyPredicate(27, replaces, false), 0);
        jd.d_2 firstStep = new jd.d_2(matching, new CancelPickupLogger(requests, replaces, 0), 2);
        jd.d_2 secondStep = new jd.d_2(firstStep, new CancelPickupLogger(requests, replaces, 1), 3);
        // ждем ответа не дольше 10 секунд
        io.reactivex.rxjava3.core.Completable timed = new ed.f_2(5, secondStep)
                .timeout(10000L, TimeUnit.MILLISECONDS, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(new CancelPickupConsumer(requests, 0));
        ed.r_2 observed = new ed.r_2(timed, new CancelPickupConsumer(requests, 1), bd.f_2.d, bd.f_2.c, bd.f_2.c);
        // Errors go to IgnoreErrorConsumer rather than RxJava's global error handler, and the
        // subscription is kept in the request manager's requestIds.
        io.reactivex.rxjava3.disposables.Disposable subscription = new ed.b_2(observed, 1, new DispatchRunnable(26, requests))
                .subscribe(new DeferredTask(6), IgnoreErrorConsumer.INSTANCE);
        requests.requestIds.add(subscription);
    }

}
