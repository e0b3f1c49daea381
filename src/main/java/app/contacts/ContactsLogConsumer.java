/*
 * Logs contact-loading progress for a contact list presenter at Debug level, with one message form
 * per variant: Android, CRM or server contact responses, or a chosen LabeledId filter. Each branch
 * checks the presenter's logger level first and changes no state. The consumer can therefore sit
 * as a side-effect step in a stream without altering the values passing through.
 */
package app.contacts;

import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;

public final class ContactsLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int variant;
    public final ContactListPresenter presenter;

    public ContactsLogConsumer(ContactListPresenter presenter, int i) {
        this.variant = i;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ContactsResponse p0 = (ContactsResponse) obj;
                le.h_2.e(p0, "it");
                ContactListPresenter contactListPresenter = this.presenter;
                Logger logger = contactListPresenter.log;
                String str = ContactListPresenter.TAG;
                LogLevel logLevel = LogLevel.Debug;
                // The message string is concatenated only when Debug passes the level check, so
                // logging that is filtered out costs no string building.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, str, "got android contacts " + p0.contacts.size() + ", cursor at " + p0.cursorPosition + ", loaded = " + p0.isAllLoaded);
                    return;
                }
                return;
            case 1:
                // Variant 1 receives a LabeledId, not a ContactsResponse, and logs its display
                // string.
                LabeledId p02 = (LabeledId) obj;
                ContactListPresenter contactListPresenter3 = this.presenter;
                Logger logger2 = contactListPresenter3.log;
                String str2 = ContactListPresenter.TAG;
                LogLevel logLevel2 = LogLevel.Debug;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.log(logLevel2, str2, "load filter - " + p02.toDisplayString());
                    return;
                }
                return;
            case 2:
                ContactsResponse p03 = (ContactsResponse) obj;
                le.h_2.e(p03, "it");
                ContactListPresenter contactListPresenter5 = this.presenter;
                Logger logger3 = contactListPresenter5.log;
                String str3 = ContactListPresenter.TAG;
                LogLevel logLevel3 = LogLevel.Debug;
                if (logger3.level.compareTo(logLevel3) <= 0) {
                    // CRM responses are logged without a cursor position, unlike the Android and
                    // server branches.
                    logger3.compositeSink.log(logLevel3, str3, "got crm contacts " + p03.contacts.size() + ", loaded = " + p03.isAllLoaded);
                    return;
                }
                return;
            // Any variant other than 0, 1 and 2 is taken to carry server contacts.
            default:
                ContactsResponse p04 = (ContactsResponse) obj;
                le.h_2.e(p04, "it");
                ContactListPresenter contactListPresenter7 = this.presenter;
                Logger logger4 = contactListPresenter7.log;
                String str4 = ContactListPresenter.TAG;
                LogLevel logLevel4 = LogLevel.Debug;
                if (logger4.level.compareTo(logLevel4) <= 0) {
                    logger4.compositeSink.log(logLevel4, str4, "got server contacts " + p04.contacts.size() + ", cursor at " + p04.cursorPosition + ", loaded = " + p04.isAllLoaded);
                    return;
                }
                return;
        }
    }
}
