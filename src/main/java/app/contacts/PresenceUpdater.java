/*
 * Walks the state's contacts and looks each one up in the members map by its extension. A contact
 * whose member status differs is replaced in place by a copy carrying the new status. The returned
 * Boolean tells the caller whether the list changed.
 */
package app.contacts;

import blf2.GroupMemberInfo;

import com.telvafen.sipphone.contacts.ImmutableContact;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/** Presence lambdas over a contact list state that the minifier merged; kind 1 puts the members' statuses (by extension) on the state's contacts and answers whether any changed. */
public final class PresenceUpdater implements Function {
    public final MutableContactState state;
    public final int kind;

    public PresenceUpdater(MutableContactState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Map members = (Map) value;
        ArrayList contacts = state.contacts;
        boolean changed = false;
        // The indexed loop lets set(i, ...) replace a contact at its own position, so the list
        // order stays the same.
        for (int i = 0; i < contacts.size(); i++) {
            ImmutableContact c = (ImmutableContact) contacts.get(i);
            GroupMemberInfo info = (GroupMemberInfo) members.get(c.getExtension());
            // Contacts with no member entry are left alone, as are contacts whose status already
            // matches; Objects.equals makes two null statuses count as equal.
            if (info == null || Objects.equals(info.status, c.getStatus())) {
                continue;
            }
            // The copy keeps every field of the contact and swaps only the last argument, the
            // status.
            contacts.set(i, c.copy(c.getId(), c.getContactType(), c.getAddedBy(), c.getNumberType(), c.getCommunication(), c.getDisplayName(),
                    c.getInitials(), c.getFirstName(), c.getLastName(), c.getCompany(), c.getDepartment(), c.getTitle(), c.getHint(),
                    c.getPictureUrl(), c.getThumbnailUri(), c.getBridgeNumber(), c.getBridgeName(), c.getExtensionWithoutPrefix(),
                    c.getMobileWithoutBridgePrefix(), c.getCrmContactUrl(), c.isMyExtension(), c.isMyMobile(), info.status));
            changed = true;
        }
        // True when at least one contact was replaced.
        return changed;
    }
}
