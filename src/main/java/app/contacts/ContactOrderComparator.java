/*
 * Orders values in one of two ways chosen by kind, both through ReportLog.compareValues. Kind 0
 * compares ImmutableContacts by ServiceLocator.sortKey; any other kind compares CommunicationInfo
 * entries by the ordinal of their type.
 */
package app.contacts;

import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;

import java.util.Comparator;

import e9.ReportLog;
import u.ServiceLocator;

public final class ContactOrderComparator implements Comparator {
    public final int kind;

    public ContactOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    ImmutableContact contact = (ImmutableContact) obj;
                    LabeledId labeledId = ContactListPresenter.defaultPhonebook;
                    return ReportLog.compareValues(ServiceLocator.sortKey(contact), ServiceLocator.sortKey((ImmutableContact) obj2));
                }
            default:
                // Ordinal order is declaration order, so reordering the type enum changes this
                // sort.
                return ReportLog.compareValues(((CommunicationInfo) obj).getType().ordinal(),
                        ((CommunicationInfo) obj2).getType().ordinal());
        }
    }
}
