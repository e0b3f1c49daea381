/*
 * Conference action that refers to an existing conference by its integer id. Equality goes through
 * IdEquality.isSameId, and the text form through IdEquality.idToString.
 */
package com.telvafen.sipphone.dialer;

import app.core2.ValueUtils;

import app.worker.IdEquality;

public final class ManageExistingAction implements ConferenceAction {
    public final int conferenceId;

    public ManageExistingAction(int conferenceId) {
        this.conferenceId = conferenceId;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ManageExistingAction)) return false;
        ManageExistingAction manageExistingAction = (ManageExistingAction) o;
        if (!IdEquality.isSameId(this.conferenceId, manageExistingAction.conferenceId)) return false;
        return true;
    }

    public int hashCode() {
        // Hash uses the raw int while equality uses isSameId, so ids that isSameId treats as equal
        // must share this int for hash-based collections to match them.
        return Integer.hashCode(this.conferenceId);
    }

    public String toString() {
        return ValueUtils.concatThreeStrings("ManageExisting(conferenceId=", IdEquality.idToString(this.conferenceId), ")");
    }
}
