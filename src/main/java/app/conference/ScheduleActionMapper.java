/*
 * Builds the Rx steps that load and save a scheduled conference, picked by kind. Kind 0 takes an
 * optional upsert request and an optional existing conference. It saves the request when there is
 * one, falls back to a task for the existing conference, and fails with a localized error when
 * neither is present. Kind 1 takes this user's extension and e-mail and emits the combined view of
 * participants and conference for the identity. The default kind reads the first status event,
 * derives that pair, continues as kind 1, and turns any error into a single empty list.
 */
package app.conference;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.core.TaskCallable;
import app.dispatch3.CallbackAdapter;
import app.dispatch4.MultiModeHolder;
import app.locator.ServiceLocator;
import app.lookup.ConferenceLookup;
import app.push.ConferenceMapper;
import app.push.ConferenceService;
import app.rx.AppSchedulers;
import x7.e_2;
import app.util.CommonUtils;
import app.util.ResourceUtils;
import com.telvafen.myphone.proto.RequestUpsertScheduledConference;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Arrays;
import java.util.Locale;
import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleActionMapper implements Function {
    public final int kind;
    public final SchedulePresenter presenter;
    public final ScheduleIdentity identity;
    public final boolean flag;

    public ScheduleActionMapper(SchedulePresenter presenter, ScheduleIdentity identity, boolean flag, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.identity = identity;
        this.flag = flag;
    }

    /**
     * Always builds a kind-0 mapper; its parameter order differs from the general constructor.
     */
    public ScheduleActionMapper(SchedulePresenter presenter, boolean flag, ScheduleIdentity identity) {
        this.kind = 0;
        this.presenter = presenter;
        this.flag = flag;
        this.identity = identity;
    }

    @Override
    public final Object apply(Object o) {
        EmptyList emptyList = EmptyList.INSTANCE;
        SchedulePresenter presenter = this.presenter;
        boolean flag = this.flag;
        ScheduleIdentity identity = this.identity;
        switch (kind) {
            case 0: {
                // Kind 0 expects a Pair of two Optionals: the upsert request first and the
                // existing conference second.
                Pair pair = (Pair) o;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Optional upsertRequest = (Optional) pair.getFirst();
                Optional existingConference = (Optional) pair.getSecond();
                boolean present = upsertRequest.isPresent();
                Object none = null;
                Object result;
                if (present) {
                    Object value = upsertRequest.get();
                    Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                    RequestUpsertScheduledConference conference = (RequestUpsertScheduledConference) value;
                    Intrinsics.checkNotNull(existingConference);
                    // When a request is present it is always saved; the existing conference, or
                    // null if there is none, goes along with it.
                    result = SchedulePresenter.upsertConference(presenter, conference, flag,
                            (ScheduledConference) (existingConference.isPresent() ? existingConference.get() : none));
                } else {
                    // With no request and no existing conference there is nothing to act on, so
                    // the stream errors with the generic error string.
                    if (!existingConference.isPresent()) {
                        Context context = presenter.context;
                        Object[] args = new Object[0];
                        Intrinsics.checkNotNullParameter(context, "context");
                        String string = context.getString(R.string.error, Arrays.copyOf(args, 0));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Object[] usArgs = Arrays.copyOf(args, 0);
                        // Same message resolved with the US locale
                        Configuration configuration = new Configuration(context.getResources().getConfiguration());
                        configuration.setLocale(Locale.US);
                        Resources resources = context.createConfigurationContext(configuration).getResources();
                        // The exception carries two texts, the message in the device language and
                        // the same message in US English.
                        String usString = ResourceUtils.getCheckedString(usArgs, usArgs.length, resources, R.string.error, "getString(...)");
                        throw new LocalizedException(string, usString, null);
                    }
                    Object value = existingConference.get();
                    Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                    ScheduledConference conference = (ScheduledConference) value;
                    // With no request but an existing conference, that conference is wrapped in a
                    // task bound to this identity and presenter.
                    TaskCallable task = new TaskCallable(conference, identity, presenter, 10);
                    result = new id.y0_2(2, task);
                }
                return result;
            }
            case 1: {
                Pair pair = (Pair) o;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                // Kind 1 expects a Pair of (extension, e-mail) Strings, in that order; both must
                // be non-null.
                String myExtension = (String) pair.getFirst();
                String myEmail = (String) pair.getSecond();
                Intrinsics.checkNotNull(myExtension);
                Intrinsics.checkNotNull(myEmail);
                boolean empty = identity.isEmpty();
                e_2 background = AppSchedulers.background;
                e_2 main = AppSchedulers.main;
                ConferenceService conferenceService = presenter.conferenceService;
                Observable participants;
                // Participants are streamed only for a non-empty identity whose pin is not this
                // user's extension. Otherwise the participant side is a single empty list.
                if (!empty && !ServiceLocator.isSamePin(identity.getPin(), myExtension)) {
                    Observable requests = conferenceService.myPhoneController.observeChanges().switchMap(new ConferenceLookup(identity, 20, conferenceService));
                    Observable upsertRequests = new id.h0_2(requests, ConferenceMapper.IS_PRESENT, 2).map(ConferenceMapper.UNWRAP_UPSERT_REQUEST);
                    MultiModeHolder holder = new MultiModeHolder(12, presenter, myEmail, myExtension, false);
                    hd.i mapped = new hd.i(upsertRequests, holder, 3);
                    // The leading empty list makes the participant side emit at once. Without it,
                    // combineLatest below would stay silent until the first change notification
                    // arrived.
                    Observable merged = Observable.concat(Observable.just(emptyList), mapped);
                    participants = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(merged, background, main);
                } else {
                    participants = Observable.just(emptyList);
                }
                // Conference details are loaded for the identity, then mapped with this user's
                // extension.
                Observable conference = conferenceService.loadConference(identity).A(ScheduleFunctions.CONFERENCE_MAPPER);
                io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged scheduled = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(conference, background, main);
                ParticipantMapper mapper = new ParticipantMapper(presenter, myExtension, 1);
                hd.i mapped = new hd.i(scheduled, mapper, 3);
                // combineLatest emits again whenever either side emits, after both have emitted at
                // least once.
                return Observable.combineLatest(participants, new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mapped, background, main),
                        new androidx.appcompat.app.q0_2(presenter, flag, 10));
            }
            default: {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                // Only element 0 of the status events is used, so this runs once per Unit input.
                Observable statusEvents = CommonUtils.observeStatusEvents(presenter.myPhoneController);
                // STATUS_MAPPER's output must be the (extension, e-mail) pair that kind 1 casts
                // to. The error is reported to the presenter first, then replaced by one empty
                // list, so downstream sees an item and completion instead of an error.
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(statusEvents, 0L, null).map(ScheduleFunctions.STATUS_MAPPER).flatMapObservable(new ScheduleActionMapper(presenter, identity, flag, 1)).doOnError(new CallbackAdapter(15, presenter)).onErrorReturnItem(emptyList);
            }
        }
    }
}
