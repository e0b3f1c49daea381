/*
 * Schedule action naming an ongoing conference by integer id. Equality goes through
 * IdEquality.areEqual and the string form through IdEquality.toDisplayString, while the hash is
 * Integer.hashCode of the id, which is the id itself, e.g. 42 hashes to 42.
 */
package app.conference;

import core.StringConcat;
import app.worker.IdEquality;

public final class OpenOngoingConference implements ScheduleAction {
    public final int conferenceId;

    public OpenOngoingConference(int conferenceId) {
        this.conferenceId = conferenceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenOngoingConference)) {
            return false;
        }
        OpenOngoingConference other = (OpenOngoingConference) obj;
        boolean sameId = IdEquality.areEqual(this.conferenceId, other.conferenceId);
        if (sameId) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int id = this.conferenceId;
        return Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return StringConcat.concat("OpenOngoingConference(conferenceId=", IdEquality.toDisplayString(this.conferenceId), ")");
    }
}
