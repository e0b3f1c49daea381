/*
 * Value object that pairs a phonebook, a contact, an avatar URI and a status, with equality, hash
 * and text built from all four fields.
 */
package app.contacts;

import android.net.Uri;

import app.worker.IdEquality;
import com.telvafen.sipphone.contacts.Contact;
import le.Intrinsics;
import phonebook.PhonebookType;

public final class CreateContactResult {

    public final PhonebookType phonebook;

    public final Contact contact;

    public final Uri avatar;

    /**
     * Any IdEquality; Failure is one such subtype, and it carries the error.
     */
    public final IdEquality status;

    public CreateContactResult(PhonebookType phonebook, Contact contact, Uri avatar, IdEquality status) {
        // Only avatar goes through Intrinsics.e here, yet hashCode calls hashCode on every field,
        // so a null phonebook, contact or status makes hashCode throw a NullPointerException.
        Intrinsics.e(avatar, "avatar");
        this.phonebook = phonebook;
        this.contact = contact;
        this.avatar = avatar;
        this.status = status;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateContactResult)) {
            return false;
        }
        CreateContactResult other = (CreateContactResult) obj;
        // phonebook is compared by reference; the other three fields go through Intrinsics.a.
        if (this.phonebook != other.phonebook) {
            return false;
        }
        if (!Intrinsics.a(this.contact, other.contact)) {
            return false;
        }
        if (!Intrinsics.a(this.avatar, other.avatar)) {
            return false;
        }
        if (!Intrinsics.a(this.status, other.status)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field's hash is added and the running total is multiplied by 31. With field hashes
        // 1, 2, 3 and 4 the steps are 31, then 33·31 = 1023, then 1026·31 = 31806, and the result
        // is 31806 + 4 = 31810.
        int result = this.phonebook.hashCode() * 31;
        result = (this.contact.hashCode() + result) * 31;
        result = (this.avatar.hashCode() + result) * 31;
        return this.status.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CreateContactResult(phonebook=" + this.phonebook + ", contact=" + this.contact + ", avatar=" + this.avatar + ", status=" + this.status + ")";
    }
}
