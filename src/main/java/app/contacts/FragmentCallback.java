/*
 * Marks a chosen filter in the contacts fragment by passing the LabeledId's id to the list's
 * setSelectedFilter through the fragment's binding.
 */
package app.contacts;

import com.telvafen.sipphone.contacts.ContactsFragment;

import app.binding.ContactResolver;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/** Kind 0: the filter applied to the contacts screen's session is shown as chosen in its list. */
public final class FragmentCallback implements Consumer {
    public final ContactsFragment fragment;
    public final int kind;

    public FragmentCallback(ContactsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        LabeledId labeledId = (LabeledId) obj;
        Intrinsics.checkNotNullParameter(labeledId, "it");
        ContactResolver contactResolver = fragment.binding;
        // The binding must be set when a filter arrives; if it is null, this throws here rather
        // than inside the list call.
        Intrinsics.checkNotNull(contactResolver);
        contactResolver.contactList.setSelectedFilter(labeledId.id);
    }
}
