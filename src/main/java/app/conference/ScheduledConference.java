/*
 * Immutable record of one scheduled conference: id, schedule identity, type, active flag, name,
 * description, start and end calendars, participants, and read-only and private flags. equals,
 * hashCode and toString all cover all eleven fields. The id is compared and printed through
 * IdEquality rather than as a plain int. ScheduleParticipantMapper's toScheduleItem kind formats
 * startDate into the list row's date text and passes along type, name, scheduleIdentity and
 * isActive.
 */
package app.conference;

import app.core2.ValueUtils;
import app.util.ConferenceHashing;
import app.worker.IdEquality;
import com.telvafen.sipphone.conference.ScheduleIdentity;

import java.util.Calendar;
import java.util.List;

public final class ScheduledConference {

    /**
     * Compared with IdEquality.idEquals and printed with IdEquality.idToString, not with == or
     * Integer.toString.
     */
    public final int id;
    public final ScheduleIdentity scheduleIdentity;
    public final ConferenceType type;
    public final boolean isActive;
    public final String name;
    public final String description;
    /**
     * Calendar is mutable, and equals and hashCode read its current state, so changing a held
     * Calendar changes how this record compares.
     */
    public final Calendar startDate;
    public final Calendar endDate;
    public final List participants;
    public final boolean readOnly;
    public final boolean isPrivate;

    public ScheduledConference(int id, ScheduleIdentity scheduleIdentity, ConferenceType type, boolean isActive, String name, String description, Calendar startDate, Calendar endDate, List participants, boolean readOnly, boolean isPrivate) {
        this.id = id;
        this.scheduleIdentity = scheduleIdentity;
        this.type = type;
        this.isActive = isActive;
        this.name = name;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.participants = participants;
        this.readOnly = readOnly;
        this.isPrivate = isPrivate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduledConference)) {
            return false;
        }
        ScheduledConference otherConference = (ScheduledConference) other;
        if (!IdEquality.idEquals(this.id, otherConference.id)) {
            return false;
        }
        // This instance's reference fields are dereferenced with no null check, so each must be
        // non-null or equals throws NullPointerException.
        if (!this.scheduleIdentity.equals(otherConference.scheduleIdentity)) {
            return false;
        }
        if (this.type != otherConference.type) {
            return false;
        }
        if (this.isActive != otherConference.isActive) {
            return false;
        }
        if (!this.name.equals(otherConference.name)) {
            return false;
        }
        if (!this.description.equals(otherConference.description)) {
            return false;
        }
        if (!this.startDate.equals(otherConference.startDate)) {
            return false;
        }
        if (!this.endDate.equals(otherConference.endDate)) {
            return false;
        }
        if (!this.participants.equals(otherConference.participants)) {
            return false;
        }
        if (this.readOnly != otherConference.readOnly) {
            return false;
        }
        return this.isPrivate == otherConference.isPrivate;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        // Folds the fields in declaration order: it starts from the id's hash, then for each later
        // field multiplies the running value by 31 and folds that field in. ValueUtils and
        // ConferenceHashing helpers handle the boolean and string fields.
        return Boolean.hashCode(this.isPrivate) + ValueUtils.combineBooleanHash((this.participants.hashCode() + ((this.endDate.hashCode() + ((this.startDate.hashCode() + ConferenceHashing.combineString(ConferenceHashing.combineString(ValueUtils.combineBooleanHash((this.type.hashCode() + ((this.scheduleIdentity.hashCode() + (result * 31)) * 31)) * 31, 31, this.isActive), 31, this.name), 31, this.description)) * 31)) * 31)) * 31, 31, this.readOnly);
    }

    @Override
    public final String toString() {
        // The text starts with the Conference prefix, not the class name, and lists every field in
        // declaration order.
        StringBuilder sb = strings.StringUtils.startBuilder("Conference(id=", IdEquality.idToString(this.id), ", scheduleIdentity=");
        sb.append(this.scheduleIdentity);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", participants=");
        sb.append(this.participants);
        sb.append(", readOnly=");
        sb.append(this.readOnly);
        sb.append(", isPrivate=");
        return strings.StringUtils.appendAndFinish(")", sb, this.isPrivate);
    }

}
