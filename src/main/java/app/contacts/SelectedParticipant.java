/*
 * Pairs an optional contact with the communication entries chosen for it, as an immutable value
 * with field-wise equality and hashing. The copy methods swap in new entries but keep the same
 * contact. getLabel gives the text to show: the display name, or else the first entry.
 */
package app.contacts;

import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;

import java.util.List;

import le.Intrinsics;

public final class SelectedParticipant {

    public final ImmutableContact contact;

    public final List<CommunicationInfo> selectedEntries;

    public SelectedParticipant(ImmutableContact immutableContact, List<CommunicationInfo> list) {
        // The entry list must be non-null, while the contact may be null.
        Intrinsics.e(list, "selectedEntries");
        this.contact = immutableContact;
        this.selectedEntries = list;
    }

    /**
     * Returns a new instance and leaves the given one unchanged.
     */
    public static SelectedParticipant withEntries(SelectedParticipant selectedParticipant, List list) {
        ImmutableContact immutableContact = selectedParticipant.contact;
        return new SelectedParticipant(immutableContact, list);
    }

    /**
     * Delegates to withEntries with the same arguments.
     */
    public static SelectedParticipant withSelectedEntries(SelectedParticipant selectedParticipant, List list) {
        return withEntries(selectedParticipant, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedParticipant)) {
            return false;
        }
        SelectedParticipant selectedParticipant = (SelectedParticipant) obj;
        return Intrinsics.a(this.contact, selectedParticipant.contact) && Intrinsics.a(this.selectedEntries, selectedParticipant.selectedEntries);
    }

    public final String getLabel() {
        String displayName;
        ImmutableContact immutableContact = this.contact;
        displayName = immutableContact != null ? immutableContact.getDisplayName() : null;
        // For a contact with no name and a first EMAIL entry "ann@host", the label is "ann". For a
        // non-e-mail first entry the raw value is used. When no entry value is available the label
        // is empty.
        if (displayName == null || displayName.length() == 0) {
            // without a display name, fall back to the first selected entry; e-mail addresses are cut at '@'
            CommunicationInfo communicationInfo = (CommunicationInfo) yd.m_2.Z(this.selectedEntries);
            String entryLabel = (communicationInfo == null || communicationInfo.getType() != CommunicationType.EMAIL) ? communicationInfo != null ? communicationInfo.getValue() : null : ue.i.z0(communicationInfo.getValue(), '@');
            if (entryLabel == null) {
                entryLabel = "";
            }
            displayName = entryLabel;
        }
        return displayName == null ? "" : displayName;
    }

    public int hashCode() {
        ImmutableContact immutableContact = this.contact;
        // Combines the contact's hash (0 when the contact is null) times 31 with the entries'
        // hash, matching the fields that equals compares.
        return this.selectedEntries.hashCode() + ((immutableContact == null ? 0 : immutableContact.hashCode()) * 31);
    }

    public String toString() {
        return "SelectedParticipant(contact=" + this.contact + ", selectedEntries=" + this.selectedEntries + ')';
    }
}
