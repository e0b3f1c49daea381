/*
 * Feeds create-SMS fragment events into the screen, chosen by kind. Kind 0 fills the contact list,
 * kind 1 passes each typed number to the view model, and any other kind triggers submit on a Unit
 * signal.
 */
package app.dispatch4;

import com.telvafen.sipphone.chats.sms.CreateSmsFragment;
import com.telvafen.sipphone.contacts.ContactListData;

import app.binding.ContactResolver;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSmsEventsConsumer implements Consumer {
  public final int kind;
  public final CreateSmsFragment fragment;

  public CreateSmsEventsConsumer(CreateSmsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object o) {
    switch (kind) {
      case 0:
        ContactListData contactListData = (ContactListData) o;
        Intrinsics.checkNotNullParameter(contactListData, "data");
        ContactResolver binding = fragment.binding;
        // Throws if the fragment's binding is gone, so kind 0 must only receive data while the
        // view exists.
        Intrinsics.checkNotNull(binding);
        binding.contactList.setItems(contactListData);
        break;
      case 1:
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getViewModel().setPhoneNumber(it);
        break;
      default:
        Intrinsics.checkNotNullParameter((Unit) o, "it");
        fragment.getViewModel().submit();
        break;
    }
  }
}
