/*
 * Click listener for the contact badge's header buttons, where kind selects one of four
 * behaviours. BadgeUiConsumer attaches kinds 0 to 3 to the call, voicemail, message and email
 * buttons. Each behaviour reads the fragment's badgeData and forwards one of its fields into a
 * fragment subject or an adapter copier, so the real work happens in whatever subscribes there.
 * Every branch throws the Kotlin uninitialized-property exception when badgeData is unset, so
 * these listeners must be clicked only after the badge data is loaded.
 */
package contactbadge;

import android.view.View;

import com.telvafen.sipphone.contacts.badge.ContactBadgeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeButtonClickListener implements View.OnClickListener {
  // Selects which of the badge buttons this listener serves.
  public final int kind;
  public final ContactBadgeFragment fragment;

  public BadgeButtonClickListener(ContactBadgeFragment contactBadgeFragment, int i) {
    this.kind = i;
    this.fragment = contactBadgeFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        ContactBadgeFragment contactBadgeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(contactBadgeFragment, "this$0");
        ContactBadgeData contactBadgeData = contactBadgeFragment.badgeData;
        if (contactBadgeData != null) {
          // Emits mainNumber on reloadSubject; subscribers of that subject decide the reaction.
          contactBadgeFragment.reloadSubject.accept(contactBadgeData.mainNumber);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("badgeData");
          throw null;
        }
      case 1:
        ContactBadgeFragment contactBadgeFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(contactBadgeFragment2, "this$0");
        ContactBadgeData contactBadgeData2 = contactBadgeFragment2.badgeData;
        if (contactBadgeData2 != null) {
          // Emits mainNumber on contactSubject.
          contactBadgeFragment2.contactSubject.accept(contactBadgeData2.mainNumber);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("badgeData");
          throw null;
        }
      case 2:
        ContactBadgeFragment contactBadgeFragment3 = this.fragment;
        Intrinsics.checkNotNullParameter(contactBadgeFragment3, "this$0");
        ContactBadgeData contactBadgeData3 = contactBadgeFragment3.badgeData;
        if (contactBadgeData3 != null) {
          // Business contacts send chatAddress through emailsSubject. Other contacts hand
          // mainNumber to the adapter's chatCopier, the same stream phone rows use for chat.
          if (contactBadgeData3.isBusinessContact) {
            contactBadgeFragment3.emailsSubject.accept(contactBadgeData3.chatAddress);
            return;
          } else {
            ContactBadgeAdapter contactBadgeAdapter = contactBadgeFragment3.requireAdapter();
            // badgeData is read and checked a second time here instead of reusing the value
            // checked above.
            ContactBadgeData currentBadgeData = contactBadgeFragment3.badgeData;
            if (currentBadgeData == null) {
              Intrinsics.throwUninitializedPropertyAccessException("badgeData");
              throw null;
            }
            contactBadgeAdapter.chatCopier.onNext(currentBadgeData.mainNumber);
            return;
          }
        }
        // Reached only when badgeData is null, because both inner branches return.
        Intrinsics.throwUninitializedPropertyAccessException("badgeData");
        throw null;
      default:
        ContactBadgeFragment contactBadgeFragment4 = this.fragment;
        Intrinsics.checkNotNullParameter(contactBadgeFragment4, "this$0");
        ContactBadgeData contactBadgeData4 = contactBadgeFragment4.badgeData;
        if (contactBadgeData4 != null) {
          // Emits mainEmail on phonesSubject.
          contactBadgeFragment4.phonesSubject.accept(contactBadgeData4.mainEmail);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("badgeData");
          throw null;
        }
    }
  }
}
