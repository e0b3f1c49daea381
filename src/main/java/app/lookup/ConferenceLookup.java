package app.lookup;

import app.push.ConferenceService;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import io.reactivex.rxjava3.functions.Function;

/** Kind 20: on each change of the server state, the schedule of the identity is fetched again (an Optional upsert request). */
public final class ConferenceLookup implements Function {
    public final ScheduleIdentity identity;
    public final int kind;
    public final ConferenceService service;

    public ConferenceLookup(ScheduleIdentity identity, int kind, ConferenceService service) {
        this.identity = identity;
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object apply(Object change) {
        return service.createSchedule(identity).toObservable();
    }
}
