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
import app.adapters.ArrayFunctionAdapter;
import app.calls.ConnectionCallable;
import app.deferred.CompletableMapper;
import app.functional.DeferredValue;
import javax.inject.Provider;
import kotlin.Unit;
import app.core2.LogLevel;
import app.notification.WarningsNotifier;
import app.observable.CombinedStream;
import app.observable.CompletableWrapper;
import app.observable.DeferredObservable;
import app.observable.ObservableWrapper;
import app.observable.ValueSubject;
import app.dispatch3.HuaweiTokenProvider;
import app.pushtoken.RequestFunction;
import app.reactive.CompletableTask;
import app.reactive.Flowables;
import app.reactive.SingleTask;
import app.reactive.StreamSource;
import app.rxfunctions.AppSchedulers;
import app.rxkotlin.SchedulerPool;
import app.schedulers.MainThreadScheduler;
import app.session.ConnectionOperation;
import app.session.MyPhoneConnection;
import app.single.ChainedSingle;
import app.single.MappedSingle;
import app.threads.MainThread;
import app.util.CommonUtils;
import app.workmanager.Data;

import java.util.Arrays;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Lazily produces one of four results, selected by type. Any type other than 0, 1 or 2 falls
 * through to the push-subscription update.
 */
public final class DeferredTaskSupplier implements DeferredValue {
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
                SingleTask result;
                // Schedule id 0 completes with Optional.empty() and sends no request.
                if (scheduleIdentity.getScheduleId() == 0) {
                    result = SingleTask.just(Optional.empty());
                } else {
                    LogLevel level = LogLevel.Debug;
                    Logger log = service.log;
                    if (log.level.compareTo(level) <= 0) {
                        String message = "getting schedule " + scheduleIdentity;
                        log.writer.write(level, ConferenceService.TAG, message);
                    }
                    RequestGetConferenceSchedule.Builder builder = RequestGetConferenceSchedule.newBuilder();
                    RequestGetConferenceScheduleKt.Dsl dsl = new RequestGetConferenceScheduleKt.Dsl(builder);
                    dsl.setScheduleId(scheduleIdentity.getScheduleId());
                    dsl.setPin(scheduleIdentity.getPin());
                    RequestGetConferenceSchedule request = dsl.build();
                    MappedSingle response = service.mfController.sendChatMessage(request).map(ScheduleMappers.TO_SCHEDULE);
                    result = new MappedSingle(response, ScheduleMappers.TO_OPTIONAL, 2);
                }
                return result;
            }
            case 1: {
                MyPhoneController controller = (MyPhoneController) receiver;
                l8.a_2 requestMsg = (l8.a_2) argument;
                MyPhoneConnection connection = controller.connection;
                SingleTask result;
                // With a connection, the request is sent through it, and the result then passes
                // ConnectionOperation(connection, 4).
                if (connection != null) {
                    CompletableWrapper source = new CompletableWrapper(4, new ConnectionCallable(13, connection));
                    MappedSingle sent = new MappedSingle(source, new RequestFunction(connection, 29, requestMsg), 0);
                    result = new ChainedSingle(sent, new ConnectionOperation(connection, 4), 3);
                } else {
                    // Without a connection, the task fails with LocalizedException. It carries the
                    // message in the current locale plus a copy resolved under Locale.US. No
                    // format arguments are passed to either.
                    Object[] formatArgs = new Object[0];
                    Context context = controller.context;
                    String string = context.getString(R.string.connection_not_established, Arrays.copyOf(formatArgs, 0));
                    Object[] formatArgsCopy = Arrays.copyOf(formatArgs, 0);
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    configuration.setLocale(Locale.US);
                    Resources resources = context.createConfigurationContext(configuration).getResources();
                    String englishString = CommonUtils.getLocalizedString(formatArgsCopy, formatArgsCopy.length, resources,
                            R.string.connection_not_established, "getString(...)");
                    result = SingleTask.error(new LocalizedException(string, englishString, null));
                }
                return result;
            }
            case 2: {
                MyPhoneWorker worker = (MyPhoneWorker) receiver;
                String jobTag = (String) argument;
                ((WorkerJobs) ((Provider) worker.workerJobs).get()).complete(jobTag);
                return Unit.INSTANCE;
            }
            default: {
                PushSubscriptionUpdateWorker worker = (PushSubscriptionUpdateWorker) receiver;
                Data params = (Data) argument;
                Asserts asserts = (Asserts) ((Provider) worker.asserts).get();
                asserts.threadChecker.getClass();
                // A wrong thread is only reported; the update still proceeds.
                if (!MainThread.isMainThread()) {
                    asserts.report(new AssertionError("not the `main` thread"), MyPhoneWorker.tag,
                            "Initialization must happen on the main thread");
                }
                FcmTokenUpdater updater = (FcmTokenUpdater) ((Provider) worker.pushTokenUpdater).get();
                WarningsNotifier notifier = (WarningsNotifier) ((Provider) worker.notifications).get();
                ValueSubject tokenSource = ((HuaweiTokenProvider) updater.pushTokenProvider).tokenSource;
                DeferredObservable profileObservable = updater.profileObservable;
                ArrayFunctionAdapter combiner = new ArrayFunctionAdapter(18, SchedulerPool.ZIPPER);
                int bufferSize = Flowables.BUFFER_SIZE;
                // Zips the push token with the shared profile stream of FcmTokenUpdater. The
                // update then runs TokenUpdaterFunction(updater, 2) on the first combined item.
                StreamSource[] sources = {tokenSource, profileObservable};
                // bufferSize must be positive.
                AppSchedulers.checkPositive(bufferSize, "bufferSize");
                CombinedStream combined = new CombinedStream(sources, null, combiner, bufferSize, 1);
                ObservableWrapper firstItem = new ObservableWrapper(combined);
                CompletableTask update = new CompletableMapper(firstItem, 5, new RegistrationUpdater(updater, 2));
                TimeUnit unit = TimeUnit.SECONDS;
                worker.schedulers3.getClass();
                // The whole update fails if it does not finish within 30 seconds. StateConsumer
                // runs only after the update completes.
                return update.timeout(30L, unit, MainThreadScheduler.get())
                        .andThen(new StateConsumer(params, notifier, worker, 12))
                        .finish();
            }
        }
    }
}
