/*
 * Consumer that takes the chosen avatar Uri, packs it with the contact and the target phonebooks
 * into a CreateContactRequest, and pushes that into the add-contact view model's searchSubject;
 * the subject's subscribers do the creation.
 */
package app.operations;

import android.net.Uri;

import com.telvafen.sipphone.contacts.AddContactFragment;
import com.telvafen.sipphone.contacts.Contact;

import java.util.List;

import app.contacts.CreateContactRequest;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 9: asks the add-contact view model to create the contact, with the chosen avatar, in the chosen phonebooks. */
public final class ContactOperation implements Consumer {
    public final AddContactFragment fragment;
    public final Contact contact;
    public final List phonebooks;
    public final int kind;

    public ContactOperation(AddContactFragment fragment, Contact contact, List phonebooks, int kind) {
        this.fragment = fragment;
        this.contact = contact;
        this.phonebooks = phonebooks;
        this.kind = kind;
    }

    @Override
    public void accept(Object avatar) {
        // The value is cast to Uri, so any other type fails with ClassCastException, while a null
        // avatar passes the cast.
        fragment.getViewModel().searchSubject.onNext(new CreateContactRequest(contact, (Uri) avatar, phonebooks));
    }
}
