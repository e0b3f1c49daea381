/*
 * Tells a RecyclerView's DiffUtil how an old and a new snapshot differ; the int type picks what
 * the snapshots hold and how they are compared. Types 0 to 3 hold plain lists, compared by id, by
 * BlfItem fields, by ParticipantItem id or by SelectedParticipant contact. Every other type,
 * including 4 from the ContactListData constructor, is read as a ContactListData pair. DiffUtil
 * asks the size methods first, then areItemsTheSame, and calls areContentsTheSame only for pairs
 * it found to be the same item.
 */
package app.imaging;

import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.sipphone.contacts.ImmutableContact;

import java.util.List;

import app.conference.ParticipantItem;
import app.contacts.ContactListItem;
import app.contacts.SelectedParticipant;
import app.selection.Identifiable;
import blf2.BlfItem;

public final class ContactDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

    // Selects the kind of items compared; 4 compares two ContactListData snapshots.
    public final int type;
    public final Object oldData;
    public final Object newData;

    public ContactDiffCallback(final int type, final List oldItems, final List newItems) {
        this.type = type;
        // Type 1 passes only the old list to the le.h_2.e check; every other type passes both
        // lists.
        switch (type) {
            case 1:
                le.h_2.e(oldItems, "oldList");
                break;
            default:
                le.h_2.e(oldItems, "oldList");
                le.h_2.e(newItems, "newList");
                break;
        }
        // Both snapshots are kept as Object so one pair of fields serves both the list types and
        // ContactListData; each method casts them back according to type.
        this.oldData = (Object)oldItems;
        this.newData = (Object)newItems;
    }

    public ContactDiffCallback(final ContactListData oldContactData, final ContactListData newContactData) {
        // No case label in any switch matches 4, so this instance always takes the default
        // branches that cast to ContactListData.
        this.type = 4;
        le.h_2.e(oldContactData, "oldData");
        le.h_2.e(newContactData, "newData");
        this.oldData = oldContactData;
        this.newData = newContactData;
    }

    @Override
    public final int getOldListSize() {
        switch (this.type) {
            default: {
                // The default branch counts ContactListData.items, not a bare list; cases 0 to 3
                // count the stored list itself.
                return ((ContactListData) this.oldData).items.size();
            }
            case 0: {
                return ((List)this.oldData).size();
            }
            case 1: {
                return ((List)this.oldData).size();
            }
            case 2: {
                return ((List)this.oldData).size();
            }
            case 3: {
                return ((List)this.oldData).size();
            }
        }
    }

    @Override
    public final int getNewListSize() {
        switch (this.type) {
            default: {
                return ((ContactListData) this.newData).items.size();
            }
            case 0: {
                return ((List)this.newData).size();
            }
            case 1: {
                return ((List)this.newData).size();
            }
            case 2: {
                return ((List)this.newData).size();
            }
            case 3: {
                return ((List)this.newData).size();
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(final int oldPosition, final int newPosition) {
        switch (this.type) {
            default: {
                final ContactListData contactListData = (ContactListData)this.oldData;
                final boolean chatEnabled = contactListData.isChatEnabled;
                final ContactListData contactListData2 = (ContactListData)this.newData;
                // A change to either the chat or the SMS flag makes every row differ, so all rows
                // rebind. Otherwise rows match only when both snapshots hold the very same item
                // object (==, not equals). Example: isSmsEnabled going from false to true returns
                // false for every pair.
                return chatEnabled == contactListData2.isChatEnabled && contactListData.isSmsEnabled == contactListData2.isSmsEnabled && contactListData.items.get(oldPosition) == contactListData2.items.get(newPosition);
            }
            case 0: {
                // Types 0 and 2 compare whole items with le.h_2.a, so the result depends on each
                // item's own equality.
                return le.h_2.a(((List)this.oldData).get(oldPosition), ((List)this.newData).get(newPosition));
            }
            case 1: {
                // For BlfItem, areItemsTheSame already requires equal title, details and
                // imageData, so no further content check is done.
                return true;
            }
            case 2: {
                return le.h_2.a(((List)this.oldData).get(oldPosition), ((List)this.newData).get(newPosition));
            }
            case 3: {
                final SelectedParticipant selectedParticipant = (SelectedParticipant)((List)this.oldData).get(oldPosition);
                final SelectedParticipant selectedParticipant2 = (SelectedParticipant)((List)this.newData).get(newPosition);

                // A selected participant is unchanged only when its label, its contact's initials
                // and its contact's picture URL all match. A missing contact gives null for both
                // values, so two contact-less participants with equal labels pass these checks.
                if (selectedParticipant.getLabel().equals(selectedParticipant2.getLabel())) {
                    ImmutableContact contact = selectedParticipant.contact;
                    final String s = (contact != null) ? contact.getInitials() : null;
                    contact = selectedParticipant2.contact;
                    final String s2 = (contact != null) ? contact.getInitials() : null;
                    if (le.h_2.a(s, s2)) {
                        contact = selectedParticipant.contact;
                        final String s3 = (contact != null) ? contact.getPictureUrl() : null;
                        contact = selectedParticipant2.contact;
                        if (le.h_2.a(s3, (contact != null) ? contact.getPictureUrl() : null)) {
                            return true;
                        }
                    }
                }
                else {
                    return false;
                }

                return false;
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(final int oldPosition, final int newPosition) {
        switch (this.type) {
            default: {
                final ContactListItem oldItem = (ContactListItem)((ContactListData)this.oldData).items.get(oldPosition);
                final ContactListItem newItem = (ContactListItem)((ContactListData)this.newData).items.get(newPosition);
                // An empty key never matches, so rows without a key are always treated as removed
                // and re-added. A null new item gives a null key to compare against.
                return oldItem.getKey().length() > 0 && le.h_2.a(oldItem.getKey(), newItem != null ? newItem.getKey() : null);
            }
            case 0: {
                // Type 0 items must implement Identifiable; equal ids mean the same row even if
                // other fields changed.
                return le.h_2.a(((Identifiable) ((List)this.oldData).get(oldPosition)).getId(), ((Identifiable) ((List)this.newData).get(newPosition)).getId());
            }
            case 1: {
                final BlfItem blfItem = (BlfItem)((List)this.oldData).get(oldPosition);
                final BlfItem blfItem2 = (BlfItem)((List)this.newData).get(newPosition);
                le.h_2.e(blfItem, "other");
                // BlfItem identity is the full set of title, details and imageData, so changing
                // any of them shows as a removal plus an insertion rather than a content change.
                if (le.h_2.a(blfItem2.title, blfItem.title) && le.h_2.a(blfItem2.details, blfItem.details) && le.h_2.a(blfItem2.imageData, blfItem.imageData)) {
                    return true;
                }
                break;
            }
            case 2: {
                final ParticipantItem participantItem = (ParticipantItem)((List)this.oldData).get(oldPosition);
                final List list = (List)this.newData;
                int newId;
                // A positive id identifies the participant: old id 7 against new id 7 is the same
                // item. An id of 0 or below falls back to object identity, so only the same
                // instance matches.
                if (participantItem.id > 0) {
                    newId = ((ParticipantItem)list.get(newPosition)).id;
                    if (participantItem.id == newId) {
                        return true;
                    }
                }
                else if (participantItem == list.get(newPosition)) {
                    return true;
                }
                break;
            }
            case 3: {
                final SelectedParticipant selectedParticipant = (SelectedParticipant)((List)this.oldData).get(oldPosition);
                final SelectedParticipant selectedParticipant2 = (SelectedParticipant)((List)this.newData).get(newPosition);
                boolean same = false;
                // Items of different runtime classes never match. Participants with a contact
                // match through identityEquals; those without one are compared on their
                // selectedEntries after yd.m_2.Z.
                if (selectedParticipant.getClass().equals(selectedParticipant2.getClass())) {
                    final ImmutableContact contact = selectedParticipant.contact;

                    if (contact != null) {
                        same = contact.identityEquals(selectedParticipant2.contact);
                    }
                    else {
                        same = le.h_2.a( yd.m_2.Z(selectedParticipant.selectedEntries),  yd.m_2.Z(selectedParticipant2.selectedEntries));
                    }
                }
                return same;
            }
        }

        // Types 1 and 2 reach this point by break when their checks fail.
        return false;
    }

}
