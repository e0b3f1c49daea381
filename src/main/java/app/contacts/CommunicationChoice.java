/*
 * A value holder that pairs a toSelect list with a toDeselect list; equality, hashing and the text
 * form are all built from both lists in that order.
 */
package app.contacts;

import java.util.ArrayList;

public final class CommunicationChoice {
    public final ArrayList toSelect;
    public final ArrayList toDeselect;

    public CommunicationChoice(ArrayList arrayList, ArrayList arrayList2) {
        this.toSelect = arrayList;
        this.toDeselect = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunicationChoice)) {
            return false;
        }
        CommunicationChoice communicationChoice = (CommunicationChoice) obj;
        if (!this.toSelect.equals(communicationChoice.toSelect)) {
            return false;
        }
        if (!this.toDeselect.equals(communicationChoice.toDeselect)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, so swapping the two lists usually changes the
        // hash. For example, toSelect hash 2 and toDeselect hash 5 give 2*31+5 = 67.
        return this.toDeselect.hashCode() + (this.toSelect.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled ChooseCommunicationResult instead of the class name, so
        // searches in the logs must use that label.
        StringBuilder sb = new StringBuilder("ChooseCommunicationResult(toSelect=");
        sb.append(this.toSelect);
        sb.append(", toDeselect=");
        sb.append(this.toDeselect);
        sb.append(')');
        return sb.toString();
    }
}
