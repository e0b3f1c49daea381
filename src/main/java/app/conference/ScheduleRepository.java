package app.conference;

/** Scheduled conferences (SchedulePresenter). */
public interface ScheduleRepository {
    /** The participants a schedule request names, resolved to contacts. */
    io.reactivex.rxjava3.core.Single parseParticipants(com.telvafen.myphone.proto.RequestUpsertScheduledConference request);
}
