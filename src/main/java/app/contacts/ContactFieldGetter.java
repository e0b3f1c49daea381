/*
 * Computes one derived field of a contact on demand, with classId choosing the field: email
 * values, the extension number, the first email, the first phone's value or type, filtered
 * communication sequences, or a contact key. Missing text fields come back as the empty string,
 * and a missing phone type comes back as null.
 */
package app.contacts;

import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

public final class ContactFieldGetter extends Lambda implements Function0 {
    public final int classId;
    public final ImmutableContact contact;

    public ContactFieldGetter(ImmutableContact immutableContact, int classId) {
        super(0);
        this.classId = classId;
        this.contact = immutableContact;
    }

    /**
     * A linear scan for the first communication entry of type EXTENSION. If there is none, or that
     * entry's value is null, the result is "". A contact with two extensions yields the first
     * one's value.
     */
    private String extensionNumber() {
        Object obj;
        String value;
        Iterator it = ((Iterable) this.contact.getCommunication()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((CommunicationInfo) obj).getType() == CommunicationType.EXTENSION) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        CommunicationInfo communicationInfo = (CommunicationInfo) obj;
        return (communicationInfo == null || (value = communicationInfo.getValue()) == null) ? "" : value;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The returned Sequence is lazy, so the filter and map run again each time it is
                // iterated.
                return SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence((Iterable) this.contact.getCommunication()),
                        ContactFieldMapper.IS_EMAIL), ContactFieldMapper.VALUE);
            case 1:
                return extensionNumber();
            case 2: {
                String str = (String) SequencesKt.firstOrNull(this.contact.getEmails());
                return str == null ? "" : str;
            }
            case 3: {
                CommunicationInfo communicationInfo = (CommunicationInfo) SequencesKt.firstOrNull(this.contact.getPhones());
                if (communicationInfo != null) {
                    String value = communicationInfo.getValue();
                    if (value != null) {
                        return value;
                    }
                }
                return "";
            }
            case 4: {
                CommunicationInfo communicationInfo2 = (CommunicationInfo) SequencesKt.firstOrNull(this.contact.getPhones());
                if (communicationInfo2 != null) {
                    // Unlike cases 2 and 3, this returns null, not an empty string, when the
                    // contact has no phone.
                    return communicationInfo2.getType();
                }
                return null;
            }
            case 5:
                return SequencesKt.filter(CollectionsKt.asSequence((Iterable) this.contact.getCommunication()), ContactFieldMapper.TYPE_NAME);
            case 6:
                return SequencesKt.filter(CollectionsKt.asSequence((Iterable) this.contact.getCommunication()), ContactFieldMapper.TYPE_LABEL);
            // Every classId from 7 up builds the key from the id, bridge number, contact type and
            // CRM URL through ContactKeyFormatter.
            default: {
                ImmutableContact.Companion.getClass();
                ImmutableContact immutableContact = this.contact;
                return ContactKeyFormatter.formatContactKey(immutableContact.getId(), immutableContact.getBridgeNumber(),
                        immutableContact.getContactType(), immutableContact.getCrmContactUrl());
            }
        }
    }
}
