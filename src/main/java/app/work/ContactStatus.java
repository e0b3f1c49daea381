package app.work;

import android.content.Context;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.keypad.ExtensionStatus;
import com.telvafen.sipphone.presence.Status;

/** The keypad status row of a found contact: its presence text and icon, or EMPTY without presence. */
public final class ContactStatus {
    private ContactStatus() {
    }

    public static ExtensionStatus statusOf(ImmutableContact contact, Context context) {
        Status status = contact.getStatus();
        if (status == null) {
            return ExtensionStatus.EMPTY;
        }
        return new ExtensionStatus(status.getDetailedText(context), status.getIcon());
    }
}
