package app.binding;

import app.calls.ConferenceInfo;
import app.conference.ScheduledConference;
import app.push.Conference;

import com.telvafen.sipphone.conference.ScheduleIdentity;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Optional;

/** Stream functions over a captured value; kind 20 finds the conference of a call among the scheduled ones. */
public final class ScheduleLookup implements Function {
    public final int kind;
    public final Object value;

    public ScheduleLookup(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 20: {
                Conference conference = (Conference) value;
                // A conference of the list gives access to it under its schedule; one not in the list gives none.
                for (Object item : (List) obj) {
                    ScheduledConference scheduled = (ScheduledConference) item;
                    if (scheduled.id == conference.conferenceId) {
                        return Optional.of(new ConferenceInfo(true, true, conference.conferenceId, scheduled.scheduleIdentity));
                    }
                }
                return Optional.of(new ConferenceInfo(true, false, conference.conferenceId, ScheduleIdentity.Empty));
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
