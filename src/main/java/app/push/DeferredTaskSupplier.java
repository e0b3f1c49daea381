/*
 * Bundles four unrelated deferred tasks behind one Supplier, chosen by the type code given at
 * construction. receiver and argument are cast to whatever the chosen branch needs, so a wrong
 * pairing fails with ClassCastException only when get runs. Type 0 fetches a conference schedule,
 * type 1 sends a request over the current connection, type 2 starts a tagged session job, and any
 * other code runs the push-subscription update for a worker. Nothing runs at construction; each
 * call to get builds the work anew.
 */
package app.push;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.myphone.PushSubscriptionUpdateWorker;
import com.telvafen.myphone.proto.RequestGetConferenceSchedule;
import com.telvafen.myphone.proto.RequestGetConferenceScheduleKt;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;
import com.telvafen.util.asserts.Asserts;

import app.actions.StateConsumer;
import app.calls.ConnectionCallable;
import io.reactivex.rxjava3.functions.Supplier;
import javax.inject.Provider;
import kotlin.Unit;
import app.core2.LogLevel;
import app.notification.WarningsNotifier;
import app.dispatch3.HuaweiTokenProvider;
import app.pushtoken.RequestFunction;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import androidx.work.ListenableWorker;
import kotlin.Pair;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.session.ConnectionOperation;
import app.session.MyPhoneConnection;
import app.single.MappedSingle;
import app.util.CommonUtils;
import androidx.work.Data;

import java.util.Arrays;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public final class DeferredTaskSupplier implements Supplier {
    /**
     * Any value other than 0, 1 or 2 falls through to the push-subscription branch.
     */
    public final int type;
    public final Object receiver;
    public final Object argument;

    public DeferredTaskSupplier(Object receiver, int type, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (type) {
            case 0: {
                ScheduleIdentity scheduleIdentity = (ScheduleIdentity) receiver;
                ConferenceService service = (ConferenceService) argument;
                Single result;
                // A schedule id of 0 returns an empty Optional at once, with no request sent, so
                // callers get an Optional from either path.
                if (scheduleIdentity.getScheduleId() == 0) {
                    result = Single.just(Optional.empty());
                } else {
                    LogLevel level = LogLevel.Debug;
                    Logger log = service.logger;
                    // The message is built only when the logger's level is Debug or lower.
                    if (log.level.compareTo(level) <= 0) {
                        String message = "getting schedule " + scheduleIdentity;
                        log.writer.write(level, ConferenceService.TAG, message);
                    }
                    RequestGetConferenceSchedule.Builder builder = RequestGetConferenceSchedule.newBuilder();
                    RequestGetConferenceScheduleKt.Dsl dsl = new RequestGetConferenceScheduleKt.Dsl(builder);
                    dsl.setIntValue(scheduleIdentity.getScheduleId());
                    dsl.setStringValue(scheduleIdentity.getPin());
                    RequestGetConferenceSchedule request = dsl.build();
                    // The reply is mapped to a schedule, and MappedSingle then applies TO_OPTIONAL
                    // so this path yields the same shape as the id-0 case.
                    Single response = service.myPhoneController.sendChatMessage(request).map(ScheduleMappers.TO_SCHEDULE);
                    result = new MappedSingle(response, ScheduleMappers.TO_OPTIONAL, 2);
                }
                return result;
            }
            case 1: {
                MyPhoneController controller = (MyPhoneController) receiver;
                l8.a_2 requestMsg = (l8.a_2) argument;
                MyPhoneConnection connection = controller.connection;
                Single result;
                // With no connection nothing is sent; get still returns a Single, one that fails
                // as soon as it is subscribed, rather than throwing.
                if (connection != null) {
                    // fromCallable defers the connection step until subscription; its result is
                    // flat-mapped into the send of requestMsg, and on success ConnectionOperation
                    // sees the value before the subscriber does.
                    Single source = Single.fromCallable(new ConnectionCallable(13, connection));
                    Single sent = source.flatMap(new RequestFunction(connection, 29, requestMsg));
                    result = sent.doOnSuccess(new ConnectionOperation(connection, 4));
                } else {
                    Object[] formatArgs = new Object[0];
                    Context context = controller.context;
                    String string = context.getString(R.string.connection_not_established, Arrays.copyOf(formatArgs, 0));
                    Object[] formatArgsCopy = Arrays.copyOf(formatArgs, 0);
                    // The same resource is resolved a second time through a copy of the
                    // configuration forced to Locale.US, so LocalizedException carries both the
                    // user's text and an English one.
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    configuration.setLocale(Locale.US);
                    Resources resources = context.createConfigurationContext(configuration).getResources();
                    String englishString = CommonUtils.getLocalizedString(formatArgsCopy, formatArgsCopy.length, resources,
                            R.string.connection_not_established, "getString(...)");
                    result = Single.error(new LocalizedException(string, englishString, null));
                }
                return result;
            }
            case 2: {
                MyPhoneWorker worker = (MyPhoneWorker) receiver;
                // Gets the session manager from the worker's provider and starts it under the
                // given tag; Unit is returned because a Supplier must yield a value.
                String jobTag = (String) argument;
                ((ConferenceSessionManager) ((Provider) worker.mfConnectionControl).get()).startTagged(jobTag);
                return Unit.INSTANCE;
            }
            default: {
                PushSubscriptionUpdateWorker worker = (PushSubscriptionUpdateWorker) receiver;
                Data params = (Data) argument;
                Asserts asserts = (Asserts) ((Provider) worker.asserts).get();
                asserts.threadChecker.getClass();
                // Off the main thread this only reports an assertion and carries on.
                if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                    asserts.report(new AssertionError("not the `main` thread"), MyPhoneWorker.tag,
                            "Initialization must happen on the main thread");
                }
                FcmTokenUpdater updater = (FcmTokenUpdater) ((Provider) worker.pushTokenUpdater).get();
                WarningsNotifier notifier = (WarningsNotifier) ((Provider) worker.notifications).get();
                Observable tokenSource = (Observable) ((HuaweiTokenProvider) updater.pushTokenProvider).tokenSource;
                Observable profileObservable = updater.profileObservable;
                // zip pairs the first token with the first profile value, and firstOrError keeps
                // only that pair, so one run performs a single registration update; if either
                // source completes without emitting, the run fails.
                Completable update = Observable.zip(tokenSource, profileObservable, Pair::new).firstOrError()
                        .flatMapCompletable(new RegistrationUpdater(updater, 2));
                TimeUnit unit = TimeUnit.SECONDS;
                worker.schedulers3.getClass();
                // The update has 30 seconds, timed on the main-thread scheduler. Any error, a
                // timeout included, goes to StateConsumer and then becomes retry when the input's
                // retry flag is true, or failure otherwise; completion becomes success.
                // FcmTokenUpdater sets retry to true in both of its schedules, so failed runs are
                // retried under the backoff set there.
                return update.timeout(30L, unit, AndroidSchedulers.mainThread())
                        .doOnError(new StateConsumer(params, notifier, worker, 12)::accept)
                        .toSingleDefault(ListenableWorker.Result.success())
                        .onErrorReturn(error -> params.getBoolean("retry", false) ? ListenableWorker.Result.retry() : ListenableWorker.Result.failure());
            }
        }
    }
}
