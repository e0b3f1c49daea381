/*
 * An RxJava consumer that runs one of three contact-badge actions for a fixed contact, chosen by
 * kind at construction. Kind 0 dials a received number through the fragment's keypad view model.
 * Kind 1 places a call through the desktop. Any other kind opens the add-contact screen with the
 * contact attached.
 */
package contactbadge;

import androidx.navigation.NavController;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.contacts.badge.ContactBadgeFragment;

import app.imaging.UiUtils;
import dispatch.KeypadVm;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
  // Selects which of the actions this instance runs.
  public final int kind;
  public final ImmutableContact contact;
  public final ContactBadgeFragment fragment;

  public BadgeActionConsumer(
      ContactBadgeFragment contactBadgeFragment, ImmutableContact immutableContact, int i) {
    this.kind = i;
    this.fragment = contactBadgeFragment;
    this.contact = immutableContact;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "number");
        KeypadVm keypadVm = this.fragment.keypadVm;
        // keypadVm must be set before a number arrives; otherwise the Kotlin lateinit check
        // throws.
        if (keypadVm != null) {
          KeypadVm.dialNumber(keypadVm, str, this.contact.getDisplayName());
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("keypadVm");
          throw null;
        }
      case 1:
        String str2 = (String) obj;
        DesktopFragmented desktopFragmented = this.fragment.getDesktop();
        Intrinsics.checkNotNull(str2);
        // The display name comes from the stored contact, not from the emitted value, and the true
        // flag is passed unchanged to placeCall.
        desktopFragmented.placeCall(str2, this.contact.getDisplayName(), true);
        return;
      default:
        // The emitted value is only a Unit signal and carries no data.
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        ContactBadgeFragment contactBadgeFragment = this.fragment;
        contactBadgeFragment.getClass();
        NavController navController = androidx.navigation.fragment.e_2.a(contactBadgeFragment);
        ActionContactBadgeFragmentToAddContactFragment actionContactBadgeFragmentToAddContactFragment =
            new ActionContactBadgeFragmentToAddContactFragment();
        // Only the contact key is filled, so the resulting Bundle carries an empty number.
        actionContactBadgeFragmentToAddContactFragment.arguments.put("contact", this.contact);
        UiUtils.navigateIfAvailable(navController, actionContactBadgeFragmentToAddContactFragment, null, null);
        return;
    }
  }
}
