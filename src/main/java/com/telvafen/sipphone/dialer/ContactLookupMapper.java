package com.telvafen.sipphone.dialer;

import app.contacts.CommunicationType;
import app.contacts.SelectedParticipant;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;
import io.reactivex.rxjava3.functions.Function;
import java.util.Collections;
import java.util.Optional;

/**
 * A contact lookup's result as a conference participant: the contact found, or none, with the
 * looked-up address as its chosen entry. The kind gives the address type: 19 an e-mail address,
 * 24 an extension, any other (0, 20, 23) a phone number.
 */
public class ContactLookupMapper implements Function {
    public final int kind;
    public final String value;
    public final boolean flag;

    public ContactLookupMapper(int kind, String value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    /** The form the schedule presenter uses for its participants' numbers. */
    public ContactLookupMapper(Object owner, String value, int kind) {
        this(kind, value, false);
    }

    @Override
    public final Object apply(Object result) {
        Optional found = (Optional) result;
        ImmutableContact contact = (ImmutableContact) found.orElse(null);
        CommunicationType type = kind == 19 ? CommunicationType.EMAIL : kind == 24 ? CommunicationType.EXTENSION : CommunicationType.MOBILE;
        return new SelectedParticipant(contact, Collections.singletonList(new CommunicationInfo(value, type)));
    }
}
