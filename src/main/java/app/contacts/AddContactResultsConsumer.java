/*
 * Handles the outcome of adding contacts, with the behaviour chosen by kind. Kind 0 takes the
 * whole list of CreateContactResult values. It marks the fragment's adapter ready when at least
 * one result succeeded, and shows or hides the fragment's text views depending on whether every
 * result succeeded. It then gives the list to the results adapter. Any other kind takes a single
 * result and sends it back to the ContactsPresenter's searchSubject as a new CreateContactRequest.
 */
package app.contacts;

import android.net.Uri;
import android.widget.TextView;

import com.telvafen.sipphone.contacts.AddContactResultsDialogFragment;
import com.telvafen.sipphone.contacts.Contact;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import collections.Lists;
import io.reactivex.rxjava3.functions.Consumer;

public final class AddContactResultsConsumer implements Consumer {
    public final int kind;
    public final AddContactResultsDialogFragment fragment;

    public AddContactResultsConsumer(AddContactResultsDialogFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0: {
                List result = (List) item;
                CreateContactStatus success = CreateContactStatus.Success;
                // anySucceeded stays false for an empty list, so an empty batch leaves
                // isAdapterReady false.
                boolean anySucceeded = false;
                Iterator iterator = result.iterator();
                while (iterator.hasNext()) {
                    if (Objects.equals(((CreateContactResult) iterator.next()).status, success)) {
                        anySucceeded = true;
                        break;
                    }
                }
                fragment.isAdapterReady = anySucceeded;
                // bool2 starts true, so an empty list counts as all succeeded: views f and d
                // become GONE (8) and view e VISIBLE (0).
                boolean bool2 = true;
                iterator = result.iterator();
                while (iterator.hasNext()) {
                    if (!Objects.equals(((CreateContactResult) iterator.next()).status, success)) {
                        bool2 = false;
                        break;
                    }
                }
                // error title and message unless every contact was created
                ((TextView) fragment.binding.f).setVisibility(!bool2 ? 0 : 8);
                ((TextView) fragment.binding.d).setVisibility(!bool2 ? 0 : 8);
                ((TextView) fragment.binding.e).setVisibility(!bool2 ? 8 : 0);
                // The adapter's results are replaced as a whole, and notifyDataSetChanged redraws
                // every row rather than animating single changes.
                AddContactResultsAdapter adapter = fragment.adapter;
                adapter.results = result;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                CreateContactResult createResult = (CreateContactResult) item;
                ContactsPresenter contactsPresenter = (ContactsPresenter) fragment.viewModel.getValue();
                Contact contact = createResult.contact;
                // The new request has the same contact and avatar, and a one-element phonebook
                // list holding the phonebook the result came from.
                List phonebooks = Lists.listOf(createResult.phonebook);
                Uri avatar = createResult.avatar;
                contactsPresenter.searchSubject.onNext(new CreateContactRequest(contact, avatar, phonebooks));
                return;
            }
        }
    }
}
