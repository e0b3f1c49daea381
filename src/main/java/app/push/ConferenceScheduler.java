/*
 * Holds five RxJava mapping steps for conference scheduling, chosen by kind, and all of them share
 * one ConferenceService. Kind 0 turns a MyPhoneState into a stream that combines the conference
 * list with an optional private conference, and kind 1 builds that private conference from
 * extension info. The default branch reads a server reply, takes the new conference id and pin,
 * and requests a schedule that kind 4 then unwraps. Kind 3 requests a schedule for an existing
 * conference and kind 2 unwraps the result. Kinds 2 and 4 return the present value or throw a
 * LocalizedException.
 */
package app.push;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.conference.ConferenceType;
import app.conference.ScheduledConference;
import app.myphone.MyPhoneState;
import app.participants.ParticipantMapper;
import l8.d0_2;
import app.session.MyPhoneConnection;
import app.sync.ChainedTask;
import app.util.CommonUtils;
import app.util.ConferenceHashing;

import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.RequestUpsertScheduledConference;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import le.Intrinsics;

import kotlin.Lazy;

import io.reactivex.rxjava3.functions.Function;

public final class ConferenceScheduler implements Function {
    /**
     * Picks the branch in apply. Kinds 1, 2 and 4 are created inside apply to chain later steps,
     * and any value above 4 takes the server-reply branch.
     */
    public final int kind;
    public final ConferenceService service;

    public ConferenceScheduler(ConferenceService conferenceService, int i) {
        this.kind = i;
        this.service = conferenceService;
    }

    @Override
    public final Object apply(Object it) {
        ConferenceService service = this.service;
        switch (this.kind) {
            case 0: {
                MyPhoneState mfState = (MyPhoneState) it;
                Intrinsics.checkNotNullParameter(mfState, "mfState");
                MyPhoneConnection connection = service.myPhoneController.getConnection();
                AccountConfig accountConfig;
                boolean isCloud;
                // With no connection, or no account config, the account is treated as cloud, so
                // the private conference stream is skipped.
                if (connection != null && (accountConfig = connection.accountConfig) != null) {
                    isCloud = accountConfig.isCloud;
                } else {
                    isCloud = true;
                }
                Observable privateConference;
                // A cloud account always gets one empty Optional. Otherwise each status event is
                // mapped through kind 1 and then passed through a distinct-until-changed filter.
                if (isCloud) {
                    privateConference = Observable.just(Optional.empty());
                } else {
                    Observable myInfoConference = CommonUtils.observeStatusEvents(service.myPhoneController).map(new ConferenceScheduler(service, 1));
                    privateConference = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(myInfoConference, bd.f_2.a, bd.f_2.h);
                }
                // combineLatest emits only after both the mapped conference list and the private
                // conference stream have emitted at least once, and again on every later emission
                // of either. ConferenceMapper.STATE_TO_EMPTY merges the two values.
                ChainedTask task = new ChainedTask(mfState, service, isCloud, 13);
                return Observable.combineLatest(mfState.conferencesSubject.map(task), privateConference, ConferenceMapper.STATE_TO_EMPTY);
            }
            case 1: {
                MyExtensionInfo myInfo = (MyExtensionInfo) it;
                Intrinsics.checkNotNullParameter(myInfo, "myInfo");
                d0_2 parties = myInfo.getPrivateConference().getParties();
                Intrinsics.checkNotNull(parties);
                List participants = ParticipantMapper.toParticipants(parties);
                Optional empty;
                // When there are no parties the result is an empty Optional, so no private
                // conference is produced.
                if (participants.isEmpty()) {
                    empty = Optional.empty();
                } else {
                    String number = myInfo.getNumber();
                    Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
                    // The pin is the extension number with a star in front, so number 101 gives
                    // "*101". It is paired with id 0.
                    String pin = "*".concat(number);
                    ScheduleIdentity identity = new ScheduleIdentity(0, pin);
                    ConferenceType conferenceType = ConferenceType.Audio;
                    String string = service.context.getString(R.string.conf_title_your_private);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Start and end both read the same lazily built Calendar, so the private
                    // conference has zero length and one Calendar instance backs both fields.
                    Lazy privateConfTime = ConferenceService.PRIVATE_CONF_TIME;
                    Calendar start = (Calendar) privateConfTime.getValue();
                    Intrinsics.checkNotNullExpressionValue(start, "access$getPRIVATE_CONF_TIME(...)");
                    Calendar end = (Calendar) privateConfTime.getValue();
                    Intrinsics.checkNotNullExpressionValue(end, "access$getPRIVATE_CONF_TIME(...)");
                    empty = Optional.of(new ScheduledConference(-1, identity, conferenceType, true, string, "", start, end, participants, false, true));
                }
                return empty;
            }
            case 2: {
                Optional optional = (Optional) it;
                Intrinsics.checkNotNullParameter(optional, "it");
                // A present value is cast and returned. An empty one fails the stream with the
                // generic error message.
                if (optional.isPresent()) {
                    return (RequestUpsertScheduledConference) optional.get();
                }
                Context context = service.context;
                Object[] args = new Object[0];
                Intrinsics.checkNotNullParameter(context, "context");
                // The message is looked up twice: once in the device locale, and once through a
                // copy of the configuration set to US locale, so the exception carries both the
                // localized text and the English text.
                String string = context.getString(R.string.error, Arrays.copyOf(args, 0));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                int stable = LocalizedException.$stable;
                Object[] formatArgs = Arrays.copyOf(args, 0);
                Configuration configuration = context.getResources().getConfiguration();
                Configuration usConfiguration = new Configuration(configuration);
                usConfiguration.setLocale(Locale.US);
                Resources resources = context.createConfigurationContext(usConfiguration).getResources();
                String englishString = ConferenceHashing.getResourceString(formatArgs, formatArgs.length, resources, R.string.error, "getString(...)");
                throw new LocalizedException(string, englishString, null);
            }
            case 3: {
                Optional confOpt = (Optional) it;
                Intrinsics.checkNotNullParameter(confOpt, "confOpt");
                // get() is called without checking, so this branch needs a present Optional. The
                // conference's schedule identity is sent, and kind 2 unwraps the reply.
                return service.createSchedule(((ScheduledConference) confOpt.get()).scheduleIdentity).map(new ConferenceScheduler(service, 2));
            }
            case 4: {
                Optional optional = (Optional) it;
                Intrinsics.checkNotNullParameter(optional, "it");
                // This unwrap is the same as kind 2 and serves the schedule requested in the
                // server-reply branch.
                if (optional.isPresent()) {
                    return (RequestUpsertScheduledConference) optional.get();
                }
                Context context = service.context;
                Object[] args = new Object[0];
                Intrinsics.checkNotNullParameter(context, "context");
                String string = context.getString(R.string.error, Arrays.copyOf(args, 0));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                int stable = LocalizedException.$stable;
                Object[] formatArgs = Arrays.copyOf(args, 0);
                Configuration configuration = context.getResources().getConfiguration();
                Configuration usConfiguration = new Configuration(configuration);
                usConfiguration.setLocale(Locale.US);
                Resources resources = context.createConfigurationContext(usConfiguration).getResources();
                String englishString = ConferenceHashing.getResourceString(formatArgs, formatArgs.length, resources, R.string.error, "getString(...)");
                throw new LocalizedException(string, englishString, null);
            }
            default: {
                GenericMessage resp = (GenericMessage) it;
                Intrinsics.checkNotNullParameter(resp, "resp");
                // A reply with no conference fails the stream with a plain RuntimeException, not a
                // localized one.
                if (!resp.hasConference()) {
                    throw new RuntimeException("No conference was created");
                }
                int conferenceId = resp.getConferenceInfo().getId();
                String pin = resp.getConferenceInfo().getPin();
                Intrinsics.checkNotNullExpressionValue(pin, "getPin(...)");
                // The new conference's id and pin form the identity passed to createSchedule, and
                // kind 4 unwraps the reply.
                return service.createSchedule(new ScheduleIdentity(conferenceId, pin)).map(new ConferenceScheduler(service, 4));
            }
        }
    }
}
