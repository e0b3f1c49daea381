/*
 * Exposes the phone controller's conference data as replayed event streams and starts conference
 * requests through that controller. The constructor switch-maps the controller's presence stream
 * through a ConferenceScheduler bound to this service and replays only the latest result. The
 * stream is held as conferences and also as activeConferences. withSchedule derives per-schedule
 * streams from it, and the load, details and delete calls build on withSchedule. Pin-based
 * requests go through runWithPin, which pairs the controller's status events with the pin and a
 * request-building function.
 */
package app.push;

import android.support.v4.media.session.i;

import app.conference.ScheduleIdentityMatcher;
import app.dispatch2.DeferredCompletable;
import app.dispatch4.MultiModeHolder;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import app.operators.CompletableWrapper;
import app.operators.EventStream;
import app.operators.ObservableWrapper;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import app.singles.SingleStage;
import app.util.CommonUtils;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.conference.ScheduleIdentity;

import io.reactivex.rxjava3.core.Observable;

public final class ConferenceService {
    public static final String TAG = "Softdial.".concat("ConferenceService");
    public static final Lazy lazyHolder = i.v(CalendarSupplier.INSTANCE);
    /**
     * The same Lazy instance as lazyHolder, not a second one.
     */
    public static final Lazy PRIVATE_CONF_TIME = lazyHolder;
    public final IMyPhoneController myPhoneController;
    public final Logger logger;
    public final Hilt_App context;
    public final EventStream conferences;
    // The names the conference screens read these under.
    public final EventStream activeConferences;
    /**
     * The same controller instance as myPhoneController, kept under a second name.
     */
    public final IMyPhoneController api;

    public ConferenceService(Hilt_App context, IMyPhoneController myPhoneController, Logger log) {
        this.context = context;
        this.myPhoneController = myPhoneController;
        this.logger = log;
        // switchMap drops the inner stream of the previous presence value when a new one arrives,
        // and replay(1) gives late subscribers the most recent value.
        ConnectableObservable eventPublisher = myPhoneController.getPresence()
                .switchMap(new ConferenceScheduler(this, 0)).replay(1);
        conferences = new EventStream(eventPublisher);
        activeConferences = conferences;
        api = myPhoneController;
    }

    /** The conference of an identity (an Optional), once, as the list deletes it: a web meeting goes another way. */
    public final Observable deleteSchedule(ScheduleIdentity scheduleIdentity) {
        // take(1) completes after the first value, so later changes to that schedule are not
        // delivered to this caller.
        return withSchedule(scheduleIdentity).take(1);
    }

    /** The conference of one schedule (an Optional), as the schedule screen loads it. */
    public final EventStream loadConference(ScheduleIdentity scheduleIdentity) {
        return withSchedule(scheduleIdentity);
    }

    /** The conference events of one schedule, as the schedule screen reads them. */
    public final EventStream scheduleDetailsState(ScheduleIdentity scheduleIdentity) {
        return withSchedule(scheduleIdentity);
    }

    public final DeferredCompletable joinConference(String pin, String number) {
        // The request function carries both number and pin, and runWithPin also receives the pin
        // separately.
        return runWithPin(pin, new ChangeConferenceRequest(number, pin));
    }

    /**
     * Each call builds its own replayed stream from conferences, so two callers asking for the
     * same identity do not share one stream.
     */
    public final EventStream withSchedule(ScheduleIdentity scheduleIdentity) {
        ConnectableObservable eventPublisher = conferences.A(
                new ScheduleIdentityMatcher(scheduleIdentity, 1)
        ).replay(1);
        EventStream delegate = new EventStream(eventPublisher);
        return delegate;
    }

    public final CompletableWrapper createSchedule(ScheduleIdentity scheduleIdentity) {
        DeferredTaskSupplier useCase = new DeferredTaskSupplier(scheduleIdentity, 0, this);
        CompletableWrapper task = new CompletableWrapper(2, useCase);
        return task;
    }

    public final DeferredCompletable runWithPin(String pin, Function1 action) {
        // Status events come from the same controller that supplies the presence stream.
        Observable observable = CommonUtils.observeStatusEvents(this.myPhoneController);
        ObservableWrapper wrapper = new ObservableWrapper(observable);
        MultiModeHolder subscribeFunc = new MultiModeHolder(pin, this, action);
        SingleStage stage = new SingleStage(wrapper, subscribeFunc, 0);
        return new DeferredCompletable(5, stage);
    }
}
