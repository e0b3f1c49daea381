/*
 * Request to create a contact that bundles a contact draft, an avatar Uri and a list of
 * phonebooks. Its equality, hashing and text are built from all three fields.
 */
package app.contacts;

import android.net.Uri;

import com.telvafen.sipphone.contacts.Contact;

import java.util.List;

import le.Intrinsics;

public final class CreateContactRequest {
    public final Uri avatar;
    public final Contact contactDraft;
    public final List phonebooks;

    public CreateContactRequest(Contact contact, Uri uri, List list) {
        Intrinsics.e(uri, "avatar");
        this.contactDraft = contact;
        this.avatar = uri;
        this.phonebooks = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the draft, avatar and phonebooks in that order and stops at the first
        // difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateContactRequest)) {
            return false;
        }
        CreateContactRequest createContactRequest = (CreateContactRequest) obj;
        Contact contact = createContactRequest.contactDraft;
        if (!Intrinsics.a(this.contactDraft, contact)) {
            return false;
        }
        if (!Intrinsics.a(this.avatar, createContactRequest.avatar)) {
            return false;
        }
        if (!Intrinsics.a(this.phonebooks, createContactRequest.phonebooks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (draft hash times 31 plus avatar hash) times 31 plus phonebooks hash. It
        // calls hashCode on each field, so a null draft or phonebooks list throws
        // NullPointerException here.
        return this.phonebooks.hashCode() + (this.avatar.hashCode() + (this.contactDraft.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "CreateContactRequest(contactDraft=" + this.contactDraft + ", avatar=" + this.avatar + ", phonebooks=" + this.phonebooks + ")";
    }
}
