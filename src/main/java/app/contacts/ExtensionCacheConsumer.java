/*
 * Updates a contacts service's pendingContacts from stream events and logs each change. Variant 0
 * clears the field to an empty Optional on any event. Any other variant stores the Optional first
 * extension it receives, so whichever event arrives last decides the field's value.
 */
package app.contacts;

import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ImmutableContact;

import java.util.Optional;

public final class ExtensionCacheConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int variant;
    public final ContactsService service;

    public ExtensionCacheConsumer(ContactsService contactsService, int i) {
        this.variant = i;
        this.service =contactsService;
    }

    @Override
    public final void accept(Object obj) {
        ContactsService service = this.service;
        switch (this.variant) {
            case 0:
                // The event's value is not read; only its arrival triggers the clear.
                le.h_2.e(obj, "it");

                Logger l = service.log;
                String str = ContactMapper.serviceName;
                LogLevel info = LogLevel.Info;
                int compareTo = l.level.compareTo(info);
                // The clear is logged at Info, while the store below logs at Debug.
                if (compareTo <= 0) {
                    l.compositeSink.log(info, str, "clearing cache");
                }
                Optional optional = Optional.empty();
                service.pendingContacts = optional;
                return;
            default:
                Optional v = (Optional) obj;
                le.h_2.e(v, "firstExtension");

                Logger l2= service.log;

                String str2 = ContactMapper.serviceName;
                LogLevel info2 = LogLevel.Debug;
                int compareTo2 = l2.level.compareTo(info2);

                if (compareTo2 <= 0) {
                    // An empty Optional logs "null" as the main number; the Optional is stored as
                    // given either way.
                    ImmutableContact contact = (ImmutableContact) (v.isPresent() ? v.get() : null);
                    String r4 = "Got a default extension: " + (contact != null ? contact.getMainNumber() : null);
                    l2.compositeSink.log(info2, str2, r4);
                }
                service.pendingContacts = v;
                return;
        }
    }
}
