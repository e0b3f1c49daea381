/*
 * Reactive consumer that, on each non-null Unit item, makes the ContactList content layout visible
 * (setVisibility(0) is View.VISIBLE); a null item fails the parameter check.
 */
package app.contacts;

import android.widget.LinearLayout;

import com.telvafen.sipphone.contacts.ContactList;

import le.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class ContactListVisibilityConsumer implements Consumer {
    public final ContactList contactList;

    public ContactListVisibilityConsumer(ContactList contactList) {
        this.contactList = contactList;
    }

    @Override
    public final void accept(Object unit) {
        Intrinsics.checkNotNullParameter((Unit) unit, "it");
        ((LinearLayout) this.contactList.views.contentLayout).setVisibility(0);
    }
}
