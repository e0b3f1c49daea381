package q9;

/** What the schedule view model's copy answers for the participant field: the contact a typed value names. */
public interface ScheduleRequests {
    io.reactivex.rxjava3.core.Single request(int code, String message);
}
