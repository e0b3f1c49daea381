/*
 * Forwards stream items to a ShareFragment, where the kind picks what happens. An error is shown
 * on the fragment, contact list data is put into the bound list, an item's text starts a lookup on
 * the fragment's ContactListPresenter2, and any other item triggers a refresh.
 */
package app.chat;

import com.telvafen.sipphone.chats.ShareFragment;
import com.telvafen.sipphone.contacts.ContactListData;

import io.reactivex.rxjava3.functions.Consumer;

import app.binding.ContactResolver;
import app.contacts.ContactListPresenter2;
import app.imaging.UiUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShareFragmentConsumer implements Consumer {
    public final int kind;
    public final ShareFragment fragment;

    public ShareFragmentConsumer(ShareFragment shareFragment, int i) {
        this.kind = i;
        this.fragment = shareFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ShareFragment shareFragment = this.fragment;
        switch (i) {
            case 0:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "err");
                // The false flag is passed through to UiUtils.showFragmentError unchanged.
                UiUtils.showFragmentError(shareFragment, error, false);
                return;
            case 1:
                ContactListData contactListData = (ContactListData) obj;
                Intrinsics.checkNotNullParameter(contactListData, "data");
                ContactResolver contactResolver = shareFragment.binding;
                // Throws if the fragment's binding is null.
                Intrinsics.checkNotNull(contactResolver);
                contactResolver.contactList.setItems(contactListData);
                return;
            case 2:
                // Any item type is accepted and turned into text with toString, unlike
                // CreateChatConsumer's cast; a null item throws NullPointerException here, before
                // the parameter check runs.
                String str = obj.toString();
                Intrinsics.checkNotNullParameter(str, "it");
                ((ContactListPresenter2) shareFragment.viewModel.getValue()).requestLookup(str);
                return;
            default:
                // Covers every kind other than 0, 1 and 2; the item must be a non-null Unit.
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                ((ContactListPresenter2) shareFragment.viewModel.getValue()).refresh();
                return;
        }
    }
}
