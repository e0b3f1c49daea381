/*
 * Forwards stream items to a CreateChatFragment, where the kind picks what happens. Contact list
 * data is shown in the bound list, a text item starts a lookup on the fragment's
 * ContactListPresenter2, and any other item triggers a refresh.
 */
package app.chat;

import com.telvafen.sipphone.chats.CreateChatFragment;
import com.telvafen.sipphone.contacts.ContactListData;

import io.reactivex.rxjava3.functions.Consumer;

import app.binding.ContactResolver;
import app.contacts.ContactListPresenter2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CreateChatConsumer implements Consumer {
    public final int kind;
    public final CreateChatFragment fragment;

    public CreateChatConsumer(CreateChatFragment createChatFragment, int i) {
        this.kind = i;
        this.fragment = createChatFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CreateChatFragment createChatFragment = this.fragment;
        switch (i) {
            case 0:
                ContactListData contactListData = (ContactListData) obj;
                Intrinsics.checkNotNullParameter(contactListData, "data");
                ContactResolver contactResolver = createChatFragment.binding;
                // Throws if the fragment's binding is null, for example when no view is bound.
                Intrinsics.checkNotNull(contactResolver);
                contactResolver.contactList.setItems(contactListData);
                return;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ((ContactListPresenter2) createChatFragment.viewModel.getValue()).requestLookup(str);
                return;
            default:
                // Covers every kind other than 0 and 1; the item must be a non-null Unit.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ((ContactListPresenter2) createChatFragment.viewModel.getValue()).refresh();
                return;
        }
    }
}
