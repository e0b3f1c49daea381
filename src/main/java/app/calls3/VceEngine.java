/*
 * Owns the VCE engine controller and the single current line, and exposes the line's state as
 * RxJava streams. The lineOptional BehaviorSubject, which starts empty, is the shared hub. Streams
 * built on it use switchMap, so each time ReadyConsumer type 1 publishes a new line, or empty,
 * every derived stream moves to it. Engine readiness from the controller drives line creation, and
 * shutdownLine tears down the current line before a replacement is published. The helpers built in
 * the constructor receive this engine and read its fields later.
 */
package app.calls3;

import androidx.appcompat.widget.RequestCounter;

import app.call.PhoneCore;
import app.core2.LogLevel;
import app.core2.ProviderHolder;
import app.core2.ScopeHolder;
import app.core2.ValueWrapper;
import app.dispatch5.SettingsStore;

import kotlin.jvm.functions.Function1;

import combiners.SchedulerPool;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.vce.ICallListener;
import com.telvafen.vce.Line;
import com.telvafen.vce.LineCfg;

import dispatch.DispatchRunnable;

import disposables.CompositeDisposable;

import engine.EngineAction;
import engine.EngineController;
import engine.EngineState;
import engine.EngineWrapper;

import id.CombinedStream;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.MappedObservable;
import id.WrappedStream;

import io.reactivex.rxjava3.core.Observable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import runtime.Intrinsics;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import support.AppSchedulers;

import text.StringUtils;

public final class VceEngine {
    /**
     * tag and TAG hold the same string, used as the log tag by this class and its helpers.
     */
    public static final String tag = StringUtils.concat(PhoneCore.TAG, ".VceEngine");
    public static final String TAG = tag;
    public final PhoneCore context;
    public final PhoneModule lineListenerFactory;
    public final ICallListener callListener;
    public final ValueWrapper counterFactory;
    public final SettingsStore settingsService;
    public final CombinedStream lineStateStream;
    public final BehaviorSubject lineOptional;
    public final ObservableRefCount readyState;
    public final EngineController engineController;
    public final RawRequestManager lineRegistrar;
    public final Observable observable;
    public final Observable tunnelStateStream;
    public final Observable incomingCalls;
    public final MappedObservable readyStream;
    public final WrappedStream registrationState;
    public final MappedObservable tunnelEnabledStream;
    public final Logger logger;
    /**
     * Same Logger instance as logger.
     */
    public final Logger log;
    public final CompositeDisposable scheduler;
    public final BehaviorSubject enabledSubject;
    /**
     * Set by ReadyConsumer type 0 from the tunnel-enabled stream.
     */
    public boolean ready;
    /**
     * Read when the engine reports ready; if it is null, no line is created and a warning is
     * logged.
     */
    public LineCfg lineConfig;
    /**
     * Current line, replaced by ReadyConsumer type 1 and cleared by shutdownLine; getActiveLine
     * hides it while the engine isn't settled.
     */
    public VceLine line;
    public boolean initialized;

    public VceEngine(
            PhoneCore phoneCore,
            Logger log,
            ScopeHolder engineControllerFactory,
            ProviderHolder rawRequestManagerFactory,
            PhoneModule lineListenerFactory,
            ICallListener vceCallListener,
            ValueWrapper counterFactory,
            SettingsStore settingsService) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(engineControllerFactory, "engineControllerFactory");
        Intrinsics.checkNotNullParameter(rawRequestManagerFactory, "rawRequestManagerFactory");
        Intrinsics.checkNotNullParameter(lineListenerFactory, "lineListenerFactory");
        Intrinsics.checkNotNullParameter(vceCallListener, "vceCallListener");
        Intrinsics.checkNotNullParameter(counterFactory, "counterFactory");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        this.context = phoneCore;
        this.logger = log;
        this.log = log;
        this.lineListenerFactory = lineListenerFactory;
        this.callListener = vceCallListener;
        this.counterFactory = counterFactory;
        this.settingsService = settingsService;
        // StreamMapper type 1 is the controller's callback, so finished and failed engine actions
        // are logged through this engine's logger.
        this.engineController =
                new EngineController(new StreamMapper(this, 1), (EngineWrapper) engineControllerFactory.provider.component.engineWrapperProvider.get(), (SchedulerProvider) engineControllerFactory.provider.component.schedulerProvider.get(), ((Logger) engineControllerFactory.provider.component.loggerProvider.get()), ((Asserts) engineControllerFactory.provider.component.assertsProvider.get()));
        // Starts as Optional.empty so subscribers get a value before any line exists.
        this.lineOptional = BehaviorSubject.createDefault(Optional.empty());
        this.lineRegistrar = new RawRequestManager(this.lineOptional, (ValueWrapper) rawRequestManagerFactory.provider.component.counterFactoryProvider.get(), ((Logger) rawRequestManagerFactory.provider.component.loggerProvider.get()));
        BehaviorSubject readyFlag = BehaviorSubject.createDefault(Boolean.FALSE);
        this.enabledSubject = readyFlag;
        // Published and ref-counted, so all subscribers share one subscription to the flag, opened
        // with the first subscriber and dropped with the last.
        this.readyState = new ObservableRefCount(new MappedObservable(readyFlag, AppSchedulers.IDENTITY_FUNCTION, AppSchedulers.EQUALS_PREDICATE, 0).publish());
        Observable busyStream = this.lineOptional.switchMap(CallStateMapper.LINE_COUNTER_ACTIVE);
        Observable registeredStream = this.lineOptional.switchMap(CallStateMapper.LINE_REGISTERED);
        this.readyStream = new MappedObservable(new CombinedStream(registeredStream, new ReadyConsumer(this, 2), AppSchedulers.EMPTY_CONSUMER, AppSchedulers.EMPTY_ACTION), AppSchedulers.IDENTITY_FUNCTION, AppSchedulers.EQUALS_PREDICATE, 0);
        this.tunnelStateStream = this.lineOptional.switchMap(CallStateMapper.TUNNEL_STATE_MAPPER);
        StreamMapper busyCombiner = new StreamMapper(this, 2);
        // Emits true while the line reports busy or the raw request manager reports pending
        // requests, through StreamMapper's OR.
        this.observable = Observable.combineLatest(busyStream, this.lineRegistrar.counterState, busyCombiner);
        // Each pair of ready flag and current line is switched to that line's registration stream
        // by StreamMapper type 3.
        this.registrationState = new WrappedStream(Observable.combineLatest(this.readyState, this.lineOptional, SchedulerPool.toPair).switchMap(new StreamMapper(this, 3)));
        // publish().refCount() shares one upstream among all subscribers instead of building a
        // separate chain for each.
        this.incomingCalls = new MappedObservable(this.lineOptional.switchMap(CallStateMapper.LINE_INCOMING_CALLS), AppSchedulers.IDENTITY_FUNCTION, AppSchedulers.EQUALS_PREDICATE, 0).publish().refCount();
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        // Passes each engine readiness value from the controller to ReadyConsumer type 1, which
        // builds the line on true.
        this.lineStateStream = new CombinedStream(this.engineController.readyObservable, new ReadyConsumer(this, 1), AppSchedulers.EMPTY_CONSUMER, AppSchedulers.EMPTY_ACTION);
        // Feeds the line's tunnel-enabled flag, false without a line, to ReadyConsumer type 0,
        // which records it as the engine's ready state.
        CombinedStream tunnelStream = new CombinedStream(this.lineOptional.switchMap(new StreamMapper(this, 0)), new ReadyConsumer(this, 0), AppSchedulers.EMPTY_CONSUMER, AppSchedulers.EMPTY_ACTION);
        this.tunnelEnabledStream = new MappedObservable(tunnelStream, AppSchedulers.EMPTY_CONSUMER, new DispatchRunnable(27, this), 1);
        this.scheduler = new CompositeDisposable(1);
    }

    public final VceLine getActiveLine() {
        EngineController engineController = this.engineController;
        // Returns the line only when the engine is RUNNING and no further action is queued; during
        // a restart this gives null even while the line field is still set.
        return engineController.wrapper.status == EngineState.RUNNING && engineController.nextDesire == EngineAction.NOPE ? this.line : null;
    }

    /** Restarts the engine; the line is created again once the engine reports ready. */
    public final void restart() {
        if (logger.level.compareTo(LogLevel.Info) <= 0) {
            logger.compositeSink.log(LogLevel.Info, tag, "restart");
        }
        engineController.restart();
    }

    public final void shutdownLine() {
        VceLine vceLine = this.line;
        // With no line, only the field reset below runs, so repeated calls do nothing more.
        if (vceLine != null) {
            LogLevel logLevel = LogLevel.Info;
            Logger lineLogger = vceLine.logger;
            int compareTo = lineLogger.level.compareTo(logLevel);
            String lineTag = VceLine.tag;
            if (compareTo <= 0) {
                lineLogger.compositeSink.log(logLevel, lineTag, "shutdown");
            }
            Line line = vceLine.vceLine;
            // Order: unregister first, then complete the registered and connected subjects so
            // their subscribers finish, and only then free the line's resources.
            line.unregister();
            vceLine.registered.onComplete();
            vceLine.connected.onComplete();
            line.freeResources();
            if (lineLogger.level.compareTo(logLevel) <= 0) {
                lineLogger.compositeSink.log(logLevel, lineTag, "Line is removed");
            }
            LinkedHashMap pendingRequests = vceLine.pendingRequests;
            // Each request still waiting is failed with false and its counter slot released,
            // mirroring the true path in LineEventHandler type 0; the map is cleared after the
            // loop.
            for (Map.Entry entry : (Set<Map.Entry>) pendingRequests.entrySet()) {
                ((Function1) entry.getValue()).invoke(Boolean.FALSE);
                RequestCounter.decrement(vceLine.counter);
            }
            pendingRequests.clear();
        }
        // lineOptional is not updated here; ReadyConsumer type 1 publishes the new result right
        // after calling this.
        this.line = null;
    }
}
