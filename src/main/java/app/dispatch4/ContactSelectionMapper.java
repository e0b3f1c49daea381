/*
 * An RxJava Function used by two steps of the create-SMS screen, chosen by kind. Kind 0 turns an
 * entered number into send parameters, taking the name from the fragment's stored contact. Any
 * other kind stores a picked contact and turns it into a number, or opens a context menu when the
 * contact has no phone. The name is filled in only if the other kind has stored a contact first.
 */
package app.dispatch4;

import android.app.Activity;

import com.telvafen.sipphone.chats.sms.CreateSmsBinder;
import com.telvafen.sipphone.chats.sms.CreateSmsFragment;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;

import app.contacts.ContactType2;
import app.worker.WorkUtils;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ContactSelectionMapper implements Function {
  public final int kind;
  public final CreateSmsFragment fragment;

  public ContactSelectionMapper(CreateSmsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object apply(Object o) {
    switch (kind) {
      case 0:
        String it = (String) o;
        Intrinsics.checkNotNull(it);
        ImmutableContact contact = fragment.selectedContact;
        String name = contact == null
            ? null
            : contact.getDisplayName();

        // No stored contact, or a contact without a display name, yields an empty name rather than
        // null.
        if (name == null) {
          name = "";
        }

        return new CreateSmsBinder.Params(it, name, false);
      default:
        ImmutableContact contact2 = (ImmutableContact) o;
        Intrinsics.checkNotNullParameter(contact2, "it");
        // The contact is stored before the phone lookup, so a later kind-0 call uses its name even
        // when it has no phone.
        fragment.selectedContact = contact2;
        CommunicationInfo phone =
            (CommunicationInfo) te.p_2.a0(
                WorkUtils.asShared(contact2.getRegularPhones()));

        if (phone != null) {
          // Bridge-extension contacts send their mobile number without the bridge prefix, instead
          // of the looked-up phone's value.
          return io.reactivex.rxjava3.core.Maybe.just(contact2.getContactType() == ContactType2.BridgeExtension
              ? contact2.getMobileWithoutBridgePrefix()
              : phone.getValue());
        } else {
          Activity activity = fragment.getActivity();
          if (activity != null) {
            activity.openContextMenu(fragment.getView());
          }
          return gd.f_2.a;
        }
    }
  }
}
