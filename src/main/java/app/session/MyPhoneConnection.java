/*
 * Manages one MyPhone connection. Each instance gets a sequential id used as a log prefix, keeps
 * the current ConnectionState and mirrors every change into the attached MyPhoneController.
 * start() sets CONNECTING and subscribes a reactive chain that reads the profile and the stored
 * auth-method choice, runs the authorization stage with retries on the main thread, then the login
 * and session steps. That chain's disposable lives in disposables, so disconnect() can cancel it,
 * drop the session and return to DISCONNECTED. checkServerVersion is the static gate that maps a
 * PBX major version to a ServerVersionStatus.
 */
package app.session;

import com.telvafen.myphone.connection.UnsupportedServerVersionException;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import app.core2.AppInfo;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ProfileSettingsReader;
import app.core2.ProvisionRunner;
import app.core2.ValueUtils;

import app.myphone.GroupsRepository;

import app.dispatch5.SettingsStore;
import app.dispatch5.SettingsValueMapper;

import app.forwarding.destination.ActionDispatcher;
import app.imaging.IdWrapper;
import app.push.AccountConfig;
import app.push.MyPhoneController;
import app.push.MyPhoneControllerLog;
import app.push.MyPhoneErrorFactory;
import app.request.UrlSet;
import app.rx.Preconditions;
import app.tasks.CacheTask;
import app.work.DialerRxWrapper;
import app.util.CommonUtils;

import session.token.TokenService;

import io.reactivex.rxjava3.core.Single;

import id.l0_2;
import id.y0_2;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

import java.util.ArrayList;
import java.util.Map;

public final class MyPhoneConnection {

    /**
     * Shared by all instances. Each constructor call takes its current value as connectionId and
     * then increments it, so the first connection gets 0 and the next gets 1.
     */
    public static int instanceCount;

    public static final String logTag = "Dialer.".concat("MyPhoneConnection");

    public static final long shortTimeout;

    public static final long longTimeout;

    public static final long mediumTimeout;


    public static final long sessionRefreshInterval;

    public final Hilt_App context;

    public final ApiClient client;

    public final TokenService tokenService;

    public final SchedulerProvider schedulers;

    public final AuthDataManager authDataManager;

    public final SettingsStore settingsService;

    public final MyPhoneLoginManager loginManager;

    public final ProvisionRunner provisionRunner;

    public final MyPhoneErrorFactory errorFactory;

    public final Asserts asserts;

    public final Profile profile;

    /**
     * May be null, in which case setConnectionState only records and logs the new state.
     */
    public MyPhoneController model;

    public final ActionDispatcher dispatcher;


    public final int connectionId;

    public final DialerRxWrapper connectionLogger;

    public boolean connectRequested;

    /**
     * Holds the subscription made by start(). Clearing it in disconnect() cancels the whole
     * connect chain.
     */
    public final disposables.CompositeDisposable disposables;

    /**
     * Current session, reset to null by disconnect(). getServerUrl reads its URLs.
     */
    public ConnectionData session;

    public AccountConfig accountConfig;

    /**
     * Starts as DISCONNECTED and, within this class, changes only through setConnectionState.
     */
    public ConnectionState state;


    public MyPhoneConnection(Hilt_App context, ApiClient client, TokenService tokenService, SchedulerProvider schedulers,
                             AuthDataManager authDataManager, SettingsStore settingsService, MyPhoneLoginManager loginManager,
                             ProvisionRunner provisionRunner, MyPhoneErrorFactory errorFactory, Asserts asserts, AppInfo globalConstants,
                             Logger logger, Profile profile, MyPhoneController model, ActionDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(tokenService, "tokenService");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(authDataManager, "authDataManager");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");
        Intrinsics.checkNotNullParameter(provisionRunner, "provisionRunner");
        Intrinsics.checkNotNullParameter(errorFactory, "errorFactory");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(globalConstants, "globalConstants");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.context = context;
        this.client = client;
        this.tokenService = tokenService;
        this.schedulers = schedulers;
        this.authDataManager = authDataManager;
        this.settingsService = settingsService;
        this.loginManager = loginManager;
        this.provisionRunner = provisionRunner;
        this.errorFactory = errorFactory;
        this.asserts = asserts;
        this.profile = profile;
        this.model = model;
        this.dispatcher = dispatcher;

        int localId = instanceCount;
        instanceCount = localId + 1;
        // For example, if two connections were built before, this one gets id 2, and its log lines
        // are prefixed with text built from 2, "[" and "] ".
        this.connectionId = localId;

        String prefix = ValueUtils.concatIntStringString(this.connectionId, "[", "] ");
        this.connectionLogger = new DialerRxWrapper(logger, 27, prefix);
        this.disposables = new disposables.CompositeDisposable(1);
        this.state = ConnectionState.DISCONNECTED;

        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            String msg = prefix.concat("New MyPhone connection");
            logger.compositeSink.log(LogLevel.Debug, logTag, msg);
        }

        // Each new connection updates the client's request settings with a User-Agent header from
        // AppInfo plus longTimeout and shortTimeout.
        Object defaults = RequestParams.DEFAULT;
        String userAgent = globalConstants.getUserAgent();
        Map headers = MapsKt.mapOf(new Pair("User-Agent", userAgent));
        long connectTimeout = shortTimeout;
        long readTimeout = longTimeout;
        RequestParams params = new RequestParams(headers, readTimeout, connectTimeout);
        client.updateTimeouts(params);
    }

    static {
        // Computed once at class load from 5, 15 and 10 seconds and from 23 hours.
        DurationUnit unit = DurationUnit.SECONDS;
        shortTimeout = com.bumptech.glide.d_2.O(5, unit);
        longTimeout = com.bumptech.glide.d_2.O(15, unit);
        mediumTimeout = com.bumptech.glide.d_2.O(10, unit);
        sessionRefreshInterval = com.bumptech.glide.d_2.O(23, DurationUnit.HOURS);
    }

    /**
     * Majors below 18 report Unsupported and throw UnsupportedServerVersionException, majors 18
     * and 19 report Outdated, and 20 and above report UpToDate. For example, major 19 dispatches
     * Outdated and returns normally.
     */
    public static final void checkServerVersion(MyPhoneConnection conn, PbxVersion pbx) {
        DialerRxWrapper connLogger = conn.connectionLogger;
        Logger initLogger = (Logger) connLogger.owner;
        if (initLogger.level.compareTo(LogLevel.Verbose) <= 0) {
            String msg = "server version " + pbx;
            String line = (String) connLogger.payload + msg;
            initLogger.compositeSink.log(LogLevel.Verbose, logTag, line);
        }

        int major = pbx.major;
        ActionDispatcher dispatcher = conn.dispatcher;
        // The dispatcher is told before the throw, so listeners see Unsupported even though the
        // caller then fails.
        if (major < 18) {
            dispatcher.invoke(ServerVersionStatus.Unsupported);
            throw new UnsupportedServerVersionException();
        }
        if (major < 20) {
            dispatcher.invoke(ServerVersionStatus.Outdated);
        } else {
            dispatcher.invoke(ServerVersionStatus.UpToDate);
        }
    }

    /**
     * Returns null while there is no session or the session has no active URLs, otherwise the base
     * URL of the active set.
     */
    public final IdWrapper getServerUrl() {
        ConnectionData connectionData = this.session;
        if (connectionData != null) {
            UrlSet urls = connectionData.activeUrls;
            if (urls != null) {
                return urls.baseUrl;
            }
        }
        return null;
    }

    public final void setConnectionState(ConnectionState state) {
        DialerRxWrapper connLogger = this.connectionLogger;
        Logger loggerObj = (Logger) connLogger.owner;
        if (loggerObj.level.compareTo(LogLevel.Info) <= 0) {
            String msg = "setConnectionState " + state;
            String line = (String) connLogger.payload + msg;
            loggerObj.compositeSink.log(LogLevel.Info, logTag, line);
        }

        // The field is updated before the controller is told, so anything reading state while
        // reacting already sees the new value.
        this.state = state;
        MyPhoneController model = this.model;
        if (model != null) {
            String tag = MyPhoneControllerLog.logTag;
            Logger modelLogger = model.logger;
            if (modelLogger.level.compareTo(LogLevel.Debug) <= 0) {
                String streamMsg = "connStateStream, state = " + state;
                modelLogger.compositeSink.log(LogLevel.Debug, tag, streamMsg);
            }
            // Every state is pushed to the controller's disconnectedState, not only disconnects.
            model.disconnectedState.accept(state);
            // On DISCONNECTED or CONNECTION_FAILED, a CacheTask over the groups repository is
            // subscribed on the background scheduler. Its disposable goes into the controller's
            // subscriptions list.
            if (state == ConnectionState.DISCONNECTED || state == ConnectionState.CONNECTION_FAILED) {
                ArrayList pending = model.subscriptions;
                GroupsRepository cache = model.stateHolder.gateway;
                cache.getClass();
                CacheTask task = new CacheTask(3, cache);
                io.reactivex.rxjava3.core.Completable clearCache = new ed.f_2(0, task);
                cache.schedulers.getClass();
                pending.add(clearCache.subscribeOn(SchedulerProvider.background()).subscribe());
            }
        }
    }

    public final void start() {
        // A start while connectRequested is set does nothing.
        if (this.connectRequested) {
            return;
        }
        // CONNECTING is published before any work, so observers see the attempt begin.
        this.setConnectionState(ConnectionState.CONNECTING);

        Profile profile = this.profile;
        profile.getClass();
        ProfileSettingsReader reader = new ProfileSettingsReader(profile, 1);
        y0_2 profileSource = new y0_2(4, reader);

        SettingsStore settings = this.settingsService;
        Intrinsics.checkNotNullParameter(settings, "<this>");
        AuthMode.Companion.getClass();
        // The auth-method choice is an int stored under this key, defaulting to AuthMode.DEFAULT's
        // ordinal, and mapped through SettingsValueMapper.RINGER_MODE_MAPPER.
        int defaultId = AuthMode.DEFAULT.ordinal();
        String prefsKey = "settings.myphone_auth_method_selection_strategy";
        l0_2 strategies = new l0_2(settings.observeInt(defaultId, prefsKey), SettingsValueMapper.RINGER_MODE_MAPPER, 3);

        // Only the first emitted setting value is taken and paired with the profile read, so a
        // later change of the setting does not affect this attempt.
        io.reactivex.rxjava3.core.Single zipped = io.reactivex.rxjava3.core.Single.zip(profileSource, new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(strategies, 0L, null), pd.a_2.h);
        AuthorizationStep onCredentials = new AuthorizationStep(this, 1);
        io.reactivex.rxjava3.core.Single authorized = new jd.g_2(zipped, onCredentials, 0);
        this.schedulers.getClass();
        io.reactivex.rxjava3.core.Scheduler mainThread = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        // retryWhen resubscribes the zip and the first authorization stage as RetryErrorMapper
        // directs on the main-thread scheduler. Errors from the login and session steps added
        // after it do not pass through this retry.
        Single observed = authorized.retryWhen(new RetryErrorMapper(mainThread, 1));
        AuthorizationStep onLogin = new AuthorizationStep(this, 2);
        jd.g_2 loggedIn = new jd.g_2(observed, onLogin, 0);
        AuthorizationStep onSession = new AuthorizationStep(this, 9);
        io.reactivex.rxjava3.disposables.Disposable disposable = Preconditions.subscribeWithHandler(new ed.b_2(loggedIn, 5, onSession),
                new SessionEventHandler(this, 0), pd.b_2.a);
        // Kept in disposables, so disconnect() can cancel the chain at any stage.
        CommonUtils.addDisposable(this.disposables, disposable);
    }

    public final void disconnect() {
        // Clearing first cancels a running start() chain. The session is dropped before
        // DISCONNECTED is published, so observers of that state already get null from
        // getServerUrl.
        this.disposables.clear();
        this.session = null;
        this.setConnectionState(ConnectionState.DISCONNECTED);
    }

}
