/*
 * Value type for a conference: name, owner extension, category and numeric id, with equality,
 * hashing and text built from all four fields.
 */
package app.push;

import app.util.ConferenceHashing;
import app.worker.IdEquality;

public final class Conference {
    public final String confName;
    public final String ownerExtension;
    public final ConferenceCategory category;
    public final int conferenceId;

    public Conference(String confName, String ownerExtension, ConferenceCategory conferenceCategory, int conferenceId) {
        this.confName = confName;
        this.ownerExtension = ownerExtension;
        this.category = conferenceCategory;
        this.conferenceId = conferenceId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Conference)) {
                return false;
            }
            Conference conference = (Conference) obj;
            // The id goes through IdEquality.equalsId rather than ==, so equality follows that
            // helper's rule for ids. Keep equals and hashCode in step when changing either.
            if (!this.confName.equals(conference.confName) || !this.ownerExtension.equals(conference.ownerExtension) || this.category != conference.category || !IdEquality.equalsId(this.conferenceId, conference.conferenceId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Hash follows the 31-multiplier pattern: the name hash times 31 is folded with the owner
        // extension by ConferenceHashing.combineHash, the category hash is added and the sum
        // multiplied by 31, then the id hash is added. confName and category are dereferenced, so
        // either being null throws here.
        return Integer.hashCode(this.conferenceId) + ((this.category.hashCode() + ConferenceHashing.combineHash(this.confName.hashCode() * 31, 31, this.ownerExtension)) * 31);
    }

    public final String toString() {
        // The id is rendered through IdEquality.idToString rather than as a plain int.
        return "Conf(confName=" + this.confName + ", ownerExtension=" + this.ownerExtension + ", category=" + this.category + ", conferenceId=" + IdEquality.idToString(this.conferenceId) + ")";
    }
}
