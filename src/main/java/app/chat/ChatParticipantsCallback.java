/*
 * Rx consumer for the participants screen with two roles, chosen by kind. Kind 0 reads a ChatInfo
 * and decides whether the participant list is editable: it is when the chat is not archived and
 * either has no live-chat participant or has isActiveForeign set. That single flag drives the
 * adapter's selection mode and the add-contact control's visibility and enabled state. Any other
 * kind passes a ContactListData into the contact list.
 */
package app.chat;

import app.binding.ContactResolver;
import app.contacts.ContactsAdapter;
import com.telvafen.sipphone.chats.ChatParticipantsFragment;
import com.telvafen.sipphone.contacts.ContactListData;

public final class ChatParticipantsCallback implements io.reactivex.rxjava3.functions.Consumer {
  public final int kind;
  public final ChatParticipantsFragment fragment;

  public ChatParticipantsCallback(ChatParticipantsFragment chatParticipantsFragment, int i) {
    this.kind = i;
    this.fragment = chatParticipantsFragment;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0: {
        ChatInfo chatInfo = (ChatInfo) obj;
        boolean z;
        if (!chatInfo.isArchived && (!chatInfo.hasLiveChatParticipant() || chatInfo.isActiveForeign)) {
          z = true;
        } else {
          z = false;
        }
        ChatParticipantsFragment chatParticipantsFragment = this.fragment;
        ContactResolver contactResolver = chatParticipantsFragment.listBinding;
        le.h_2.b(contactResolver);
        ContactsAdapter contactsAdapter = contactResolver.contactList.adapter;
        // The adapter is rebound with notifyDataSetChanged only when the flag actually changes, so
        // repeated emissions of the same state do not redraw every row.
        if (contactsAdapter.selectionEnabled != z) {
          contactsAdapter.selectionEnabled = z;
          contactsAdapter.notifyDataSetChanged();
        }
        ContactResolver contactResolver2 = chatParticipantsFragment.listBinding;
        le.h_2.b(contactResolver2);
        contactResolver2.contactList.setAddContactVisible(z);
        ContactResolver contactResolver3 = chatParticipantsFragment.listBinding;
        le.h_2.b(contactResolver3);
        contactResolver3.contactList.setAddContactEnabled(z);
        return;
      }
      default: {
        ContactListData contactListData = (ContactListData) obj;
        ContactResolver contactResolver = this.fragment.listBinding;
        le.h_2.b(contactResolver);
        contactResolver.contactList.setItems(contactListData);
        return;
      }
    }
  }
}
