/*
 * Rebuilds a stored scheduled-conference request with the current participant list and sends it,
 * or fails when no request is stored. The request's internal participants, external numbers and
 * emails are each merged with the list through SchedulePresenter.mergeNumbers, once per
 * ScheduleParticipantMapper type. A fresh request is built and passed to the controller's
 * sendChatMessage, whose return value is the mapping's output.
 */
package app.conference;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.telvafen.myphone.proto.RequestUpsertScheduledConference;
import com.telvafen.myphone.proto.RequestUpsertScheduledConferenceKt;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;
import app.util.ConferenceHashing;

public final class ScheduleUpsertMapper implements io.reactivex.rxjava3.functions.Function {
    public final SchedulePresenter presenter;
    public final List participants;

    public ScheduleUpsertMapper(SchedulePresenter presenter, List list) {
        this.presenter = presenter;
        this.participants = list;
    }

    @Override
    public final Object apply(Object o) {
        Optional op = (Optional) o;
        Intrinsics.checkNotNullParameter(op, "scheduleOpt");

        // An empty Optional becomes null here and takes the error path below.
        RequestUpsertScheduledConference schedule = (RequestUpsertScheduledConference) (op.isPresent() ? op.get() : null);

        SchedulePresenter p = this.presenter;
        if (schedule != null) {
            String internalIds = schedule.getInternalParticipants();
            Intrinsics.checkNotNullExpressionValue(internalIds, "getInternalParticipants(...)");

            // The three merge calls share the participant list and differ only in the stored
            // string and the type constant.
            String internalNames = SchedulePresenter.mergeNumbers(p, internalIds, this.participants, ScheduleParticipantMapper.INTERNAL);

            String externalNumbers = schedule.getExternalNumberOfConference();
            Intrinsics.checkNotNullExpressionValue(externalNumbers, "getExternalNumberOfConference(...)");

            String externalNames = SchedulePresenter.mergeNumbers(p, externalNumbers, this.participants, ScheduleParticipantMapper.EXTERNAL);

            String emails = schedule.getEmails();
            Intrinsics.checkNotNullExpressionValue(emails, "getEmails(...)");

            String emailNames = SchedulePresenter.mergeNumbers(p, emails, this.participants, ScheduleParticipantMapper.EMAIL);

            // The builder starts empty, so the new request carries only duration, PIN, emails,
            // internal participants and external numbers; no other field of the stored request is
            // copied.
            RequestUpsertScheduledConference.Builder inBuilder = RequestUpsertScheduledConference.newBuilder();
            Intrinsics.checkNotNullExpressionValue(inBuilder, "newBuilder(...)");

            RequestUpsertScheduledConferenceKt.Dsl dslBuilder = new RequestUpsertScheduledConferenceKt.Dsl(inBuilder);
            dslBuilder.setDuration(schedule.getDuration());

            String conferencePIN = schedule.getConferencePIN();
            Intrinsics.checkNotNullExpressionValue(conferencePIN, "getConferencePIN(...)");

            dslBuilder.setConferencePIN(conferencePIN);
            dslBuilder.setEmails(emailNames);
            dslBuilder.setInternalParticipants(internalNames);
            dslBuilder.setExternalNumberOfConference(externalNames);

            RequestUpsertScheduledConference builtSchedule = dslBuilder.build();
            return p.myPhoneController.sendChatMessage(builtSchedule);
        }
        Context context = p.context;
        Object[] formatArgs = new Object[0];
        Intrinsics.checkNotNullParameter(context, "context");
        String message = context.getString(R.string.error, Arrays.copyOf(formatArgs, 0));
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        int stable = LocalizedException.$stable;
        Object[] englishArgs = Arrays.copyOf(formatArgs, 0);
        // The same message resolved with US locale resources
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.US);
        Resources resources = context.createConfigurationContext(configuration).getResources();
        String englishMessage = ConferenceHashing.getString(englishArgs, englishArgs.length, resources, R.string.error, "getString(...)");
        // Throwing inside apply makes RxJava deliver the LocalizedException to the stream's
        // onError, carrying the message in the user's language and the same text from US-locale
        // resources.
        throw new LocalizedException(message, englishMessage, null);
    }
}
