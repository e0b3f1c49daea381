/*
 * Keeps push registration in step with the push token and the active profile, and schedules the
 * background jobs that renew it. The constructor already watches token changes after the first one
 * and derives profileObservable from session state. start, on the main thread, adds subscriptions
 * for profile changes, for each token and profile pairing, and for refresh-setting changes; all of
 * them stay in disposables until release ends them. unsubscribe builds the HTTP call that removes
 * a registration, and the two schedule methods enqueue the WorkManager jobs whose worker runs the
 * update from profileObservable and the token source.
 */
package app.push;

import android.content.Context;
import android.util.Log;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.myphone.PushSubscriptionUpdateWorker;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;

import app.call.ActionConsumer;
import kotlin.collections.CollectionsKt;
import app.dispatch2.DeferredCompletable;
import app.disposables.DisposableBag;
import kotlin.Pair;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.provisioning.ProvisioningHttpClient;
import app.dispatch3.HuaweiTokenProvider;
import app.dispatch3.PushTokenProvider;
import app.report.ReportLog;
import app.imaging.IdWrapper;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import app.telephony.Initable;
import app.text.StringUtils;
import app.time.Duration2;
import kotlin.time.DurationUnit;
import app.util.CommonUtils;
import app.util.RxUtils;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkManager;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;

import io.reactivex.rxjava3.core.Observable;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class FcmTokenUpdater implements Initable {

    public static final String TAG = "Dialer.".concat("FcmTokenUpdater");

    public final Context context;
    public final PushTokenProvider pushTokenProvider;
    public final ProfileRegistry profileRegistry;
    public final IMyPhoneController mfController;
    public final SettingsStore settingsService;
    public final ProvisioningHttpClient httpClient;
    public final Asserts asserts;
    public final Logger log;

    /**
     * Holds the subscriptions that start makes, so that release can end them together; the token
     * subscription made in the constructor is not among them.
     */
    public final DisposableBag disposables = new DisposableBag(1);
    /**
     * Session state from the controller, mapped through RegistrationUpdater. It is built once here
     * and read both by start and by the push-subscription worker, which zips it with the token
     * source.
     */
    public final Observable profileObservable;

    /**
     * Set by start and cleared by release.
     */
    public boolean initialized;

    public FcmTokenUpdater(
            Context context,
            PushTokenProvider pushTokenProvider,
            ProfileRegistry profileRegistry,
            IMyPhoneController mfController,
            SettingsStore settingsService,
            ProvisioningHttpClient httpClient,
            Asserts asserts,
            Logger log
    ) {
        this.context = context;
        this.pushTokenProvider = pushTokenProvider;
        this.profileRegistry = profileRegistry;
        this.mfController = mfController;
        this.settingsService = settingsService;
        this.httpClient = httpClient;
        this.asserts = asserts;
        this.log = log;

        // skip(1) drops the token source's first emission, so the PushStateHandler built with 0
        // reacts only to later tokens.
        Observable tokenSource = ((Observable) ((HuaweiTokenProvider) pushTokenProvider).tokenSource).skip(1L);
        tokenSource.doOnNext(
                new PushStateHandler(this, 0)).subscribe();
        profileObservable = CommonUtils.observeSessionState(mfController)
                .map(new RegistrationUpdater(this, 0));
    }

    @Override
    public final void start() {
        // The flag is set before the thread check, and that check only reports, so start proceeds
        // on any thread.
        initialized = true;
        Asserts asserts = this.asserts;
        asserts.threadChecker.getClass();
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            CommonUtils.assertFailed("not the `main` thread", asserts, TAG, "");
        }
        LogLevel level = LogLevel.Info;
        Logger log = this.log;
        if (log.level.compareTo(level) <= 0) {
            log.writer.write(level, TAG, "init");
        }

        Observable activeProfileId = (Observable) profileRegistry.activeProfileNameState;
        // distinctUntilChanged keeps a re-sent, unchanged profile name from reaching the handler
        // again.
        Observable distinctProfiles = activeProfileId.distinctUntilChanged();
        Disposable profileSubscription = distinctProfiles.subscribe(
                new PushStateHandler(this, 1),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION);
        DisposableBag disposables = this.disposables;
        RxUtils.addTo(disposables, profileSubscription);

        Observable profiles = profileObservable.filter(ItemMapper.UNWRAP_OPTIONAL)
                .map(ItemMapper.HAS_VALUE);
        Observable tokenSource = (Observable) ((HuaweiTokenProvider) pushTokenProvider).tokenSource;
        // combineLatest waits until both sides have emitted, then emits a new pair whenever either
        // one changes. Each pair becomes a RegistrationUpdater completable, and flatMapCompletable
        // lets a later pair start while an earlier update is still running.
        Observable combined = Observable.combineLatest(profiles, tokenSource, Pair::new);
        RxUtils.addTo(disposables, combined.flatMapCompletable(new RegistrationUpdater(this, 1)).subscribe());

        SettingsStore settings = settingsService;
        // The enabled flag defaults to true when unset; pairing it with the interval lets a change
        // to either setting trigger a reschedule.
        Observable combinedInterval = Observable.combineLatest(
                settings.observeBoolean("settings.push.schedule_refresh_enabled", true),
                SettingsDefaults.scheduleRefreshInterval(settings),
                Pair::new);
        // distinctUntilChanged followed by skip(1) ignores the pair that is current at start, so
        // only a later change to the flag or the interval reaches the PushStateHandler built with
        // 2.
        RxUtils.addTo(
                disposables,
                combinedInterval.distinctUntilChanged()
                        .skip(1L)
                        .subscribe(
                                new PushStateHandler(this, 2),
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION));
    }

    @Override
    public final void release() {
        LogLevel level = LogLevel.Info;
        Logger log = this.log;
        if (log.level.compareTo(level) <= 0) {
            log.writer.write(level, TAG, "release");
        }
        initialized = false;
        Asserts asserts = this.asserts;
        asserts.threadChecker.getClass();
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            CommonUtils.assertFailed("not the `main` thread", asserts, TAG, "");
        }
        disposables.disposeAll();
    }

    /**
     * Derives the unsubscribe URL from the session's base URL, sends a GET with no extra headers
     * and returns it as a DeferredCompletable. The success handler receives the original session
     * object, not the derived URL.
     */
    public final DeferredCompletable unsubscribe(
            IdWrapper pushRegistrationSession,
            String instance,
            String registrationId
    ) {
        okhttp3.HttpUrl.Builder requestUrl = pushRegistrationSession.value.newBuilder();
        // HttpUrl.Builder appends unsubscribe as one more path segment and percent-encodes
        // instance and registrationId as the inst and token query values, so the caller need not
        // escape them.
        requestUrl.addPathSegment("unsubscribe");
        requestUrl.addQueryParameter("inst", instance);
        requestUrl.addQueryParameter("token", registrationId);

        IdWrapper unsubscribeRequest = new IdWrapper(requestUrl.build());
        LogLevel level = LogLevel.Debug;
        Logger log = this.log;
        if (log.level.compareTo(level) <= 0) {
            log.writer.write(level, TAG, "makeUnsubscribeRequest - url=" + unsubscribeRequest);
        }
        // The request gets 10 seconds, timed on the main-thread scheduler, before it fails with a
        // timeout.
        Single request = ((Single) (Object) httpClient.newGetRequest(unsubscribeRequest, Collections.emptyMap()))
                .timeout(10L, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
        Single handled = request.doOnSuccess(new ActionConsumer(this, 10, pushRegistrationSession)::accept);
        return new DeferredCompletable(5, handled);
    }

    /**
     * Enqueues one network-bound run of the subscription worker with retry and warn_on_fail both
     * true. The worker reads retry to choose Result.retry over failure, and the wait between
     * retries grows linearly in one-minute steps.
     */
    public final void scheduleSubscribeOnce() {
        Pair[] scheduledWorkParams = new Pair[2];
        Boolean enabled = Boolean.TRUE;
        scheduledWorkParams[0] = new Pair("retry", enabled);
        scheduledWorkParams[1] = new Pair("warn_on_fail", enabled);

        String tag = MyPhoneWorker.tag;
        LogLevel level = LogLevel.Info;
        // Logs through AppLog.logger when one is set, and otherwise straight to android.util.Log
        // at priority 4, which is Log.INFO; the global AppLog level gates both paths.
        if (AppLog.level.compareTo(level) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(level) <= 0) {
                    logger.writer.write(level, tag, "schedule once override push_subscribe_once");
                }
            } else {
                Log.println(4, tag, "schedule once override push_subscribe_once");
            }
        }

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PushSubscriptionUpdateWorker.class);
        builder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
        Pair[] params = Arrays.copyOf(scheduledWorkParams, 2);
        Data.Builder dataBuilder = new Data.Builder();
        for (Pair param : params) {
            String key = (String) param.getFirst();
            dataBuilder.put(key, param.getSecond());
        }
        builder.setInputData(dataBuilder.build());
        builder.setBackoffCriteria(BackoffPolicy.LINEAR, 1L, TimeUnit.MINUTES);
        builder.addTag("3cx_worker");
        builder.addTag("job_name:push_subscribe_once");
        OneTimeWorkRequest request = builder.build();
        // REPLACE cancels any pending or running push_subscribe_once job and queues this one in
        // its place, so repeated calls leave at most one such job.
        WorkManager.getInstance(context).enqueueUniqueWork("push_subscribe_once", ExistingWorkPolicy.REPLACE, request);
    }

    /**
     * Enqueues the periodic subscription refresh with retry true and warn_on_fail false.
     * repeatInterval is a Duration2 raw value: it is floored to give the period, cut to 4% to give
     * the retry backoff, and used unchanged as the first run's delay. preserveExistingSchedule
     * chooses between updating the queued job and replacing it.
     */
    public static final void schedulePeriodicRefresh(long repeatInterval, FcmTokenUpdater updater, boolean preserveExistingSchedule) {
        Pair[] scheduledWorkParams = new Pair[2];
        scheduledWorkParams[0] = new Pair("retry", Boolean.TRUE);
        scheduledWorkParams[1] = new Pair("warn_on_fail", Boolean.FALSE);
        long maxWorkerRepeatInterval = WorkScheduler.timeoutMillis;
        String tag = MyPhoneWorker.tag;
        // An interval below WorkScheduler.timeoutMillis only draws a warning, through
        // AppLog.logger or else android.util.Log at priority 5 (Log.WARN); scheduling still goes
        // ahead.
        if (Duration2.compare(repeatInterval, maxWorkerRepeatInterval) < 0) {
            LogLevel warningLevel = LogLevel.Warning;
            if (AppLog.level.compareTo(warningLevel) <= 0) {
                Logger logger = AppLog.logger;
                if (logger != null) {
                    if (logger.level.compareTo(warningLevel) <= 0) {
                        String message = StringUtils.concat("Repeat interval ", Duration2.toString(repeatInterval),
                                " is less than minimum supported by Android (", Duration2.toString(maxWorkerRepeatInterval), ")");
                        logger.writer.write(warningLevel, tag, message);
                    }
                } else {
                    Log.println(5, tag,
                            StringUtils.concat("Repeat interval ", Duration2.toString(repeatInterval),
                                    " is less than minimum supported by Android (",
                                    Duration2.toString(maxWorkerRepeatInterval), ")"));
                }
            }
        }

        DurationUnit minutes = DurationUnit.MINUTES;
        // repeatInterval2, not the argument, becomes the job's repeat period below, so this
        // ReportLog.max floor is what WorkManager receives.
        Duration2 repeatInterval2 = (Duration2) ReportLog.max(
                new Duration2(com.bumptech.glide.d_2.O(1, minutes)), new Duration2(repeatInterval));

        // Minimum delay before a retry
        Duration2 minimumInitialDelay = new Duration2(com.bumptech.glide.d_2.O(1, minutes));

        // 4% of repeatInterval, worked out on the raw duration value (low bit set means milliseconds)
        long initialDelay;
        // With the low bit clear, the amount is the raw value shifted right once, and dividing it
        // by 25 takes 4%; an amount of 600,000,000,000, for example, gives 24,000,000,000, which
        // is then passed to d_2.p.
        if (((int) repeatInterval & 1) == 0) {
            initialDelay = com.bumptech.glide.d_2.p((repeatInterval >> 1) / 25);
        } else if (Duration2.isInfinite(repeatInterval)) {
            initialDelay = Duration2.times(1, repeatInterval);
        } else {
            // The millisecond amount is split into a quotient and a remainder so that the 4% keeps
            // its fractional part. For 1,000,003 the quotient is 40,000 and the remainder 3,
            // giving 40,000 × 1,000,000 + 3 × 1,000,000 / 25 = 40,000,120,000, which is passed to
            // d_2.p.
            long millis = repeatInterval >> 1;
            long divisor = 25;
            long quotient = millis / divisor;
            long maxMillis = 4611686018426L;
            // The condition is constant and every % 1 yields 0, so maxMillis stays
            // 4,611,686,018,426.
            if (-4611686018426L < 4611686018426L) {
                long upperRemainder = 4611686018426L % 1L;
                long upper = upperRemainder < 0L ? upperRemainder + 1L : upperRemainder;
                long lowerRemainder = -4611686018426L % 1L;
                long difference = (upper - (lowerRemainder < 0L ? lowerRemainder + 1L : lowerRemainder)) % 1L;
                maxMillis = 4611686018426L - (difference < 0L ? difference + 1L : difference);
            }
            // Within ±4,611,686,018,426, multiplying the quotient by 1,000,000 stays under
            // Long.MAX_VALUE (about 9.22 × 10^18); a quotient outside that range goes to d_2.n
            // without the multiplication.
            if (-4611686018426L <= quotient && quotient <= maxMillis) {
                long nanosPerMilli = 1000000;
                initialDelay = com.bumptech.glide.d_2.p(quotient * nanosPerMilli + (millis - quotient * divisor) * nanosPerMilli / divisor);
            } else {
                initialDelay = com.bumptech.glide.d_2.n(quotient);
            }
        }

        // The 4% figure, floored here at minimumInitialDelay, becomes retryAfterValue and
        // therefore the linear backoff; the log's initial delay and setInitialDelay both use the
        // raw repeatInterval.
        Duration2 initialDelay2 = (Duration2) ReportLog.max(minimumInitialDelay, new Duration2(initialDelay));
        LogLevel infoLevel = LogLevel.Info;
        long repeatIntervalValue = repeatInterval2.rawValue;
        long retryAfterValue = initialDelay2.rawValue;
        if (AppLog.level.compareTo(infoLevel) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(infoLevel) <= 0) {
                    String suffix = !preserveExistingSchedule ? ", reset schedule" : "";
                    String message = StringUtils.appendAndBuild(
                            CommonUtils.startBuilder("schedule periodic push_refresh_periodic, repeat interval ",
                                    Duration2.toString(repeatIntervalValue), ", initial delay ",
                                    Duration2.toString(repeatInterval), ", retry after "),
                            Duration2.toString(retryAfterValue), suffix);
                    logger.writer.write(infoLevel, tag, message);
                }
            } else {
                String suffix = !preserveExistingSchedule ? ", reset schedule" : "";
                Log.println(4, tag,
                        CommonUtils.startBuilder("schedule periodic push_refresh_periodic, repeat interval ",
                                Duration2.toString(repeatIntervalValue), ", initial delay ",
                                Duration2.toString(repeatInterval), ", retry after ")
                                .append(Duration2.toString(retryAfterValue)).append(suffix).toString());
            }
        }

        // Duration2 is converted to java.time.Duration from whole seconds plus its nanosecond
        // component, so fractions of a second are kept.
        Duration repeatDuration = Duration.ofSeconds(
                Duration2.toLong(repeatIntervalValue, DurationUnit.SECONDS),
                Duration2.getNanosecondsComponent(repeatIntervalValue));
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(PushSubscriptionUpdateWorker.class, repeatDuration);
        builder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
        Pair[] params = Arrays.copyOf(scheduledWorkParams, 2);
        Data.Builder dataBuilder = new Data.Builder();
        for (Pair param : params) {
            String key = (String) param.getFirst();
            dataBuilder.put(key, param.getSecond());
        }
        builder.setInputData(dataBuilder.build());

        DurationUnit seconds = DurationUnit.SECONDS;
        // The first run waits the raw repeatInterval, not the floored repeatInterval2.
        Duration initialDelayDuration = Duration.ofSeconds(
                Duration2.toLong(repeatInterval, seconds),
                Duration2.getNanosecondsComponent(repeatInterval));
        builder.setInitialDelay(initialDelayDuration);
        Duration backoffDuration = Duration.ofSeconds(
                Duration2.toLong(retryAfterValue, seconds),
                Duration2.getNanosecondsComponent(retryAfterValue));
        // After a failed run, retries back off linearly in steps of retryAfterValue.
        builder.setBackoffCriteria(BackoffPolicy.LINEAR, backoffDuration);
        builder.addTag("3cx_worker");
        builder.addTag("job_name:push_refresh_periodic");
        PeriodicWorkRequest request = builder.build();

        // Keeping the schedule updates the existing job in place; otherwise the job is enqueued
        // afresh, which resets the schedule as the log's ", reset schedule" says.
        WorkManager.getInstance(updater.context).enqueueUniquePeriodicWork("push_refresh_periodic",
                preserveExistingSchedule ? ExistingPeriodicWorkPolicy.UPDATE : ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request);
    }
}
