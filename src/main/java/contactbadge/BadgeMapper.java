/*
 * RxJava mapping function with two behaviours selected by kind. Kind 0 turns a phone number into
 * SMS composer parameters labelled with the badge's display name. Any other kind turns a chat
 * address into a conversation-creation stream built on the presenter's chat service.
 */
package contactbadge;

import com.telvafen.sipphone.chats.sms.CreateSmsBinder;
import com.telvafen.sipphone.contacts.badge.ContactBadgeFragment;

import app.chat.ChatsService;
import app.core2.ErrorConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeMapper implements io.reactivex.rxjava3.functions.Function {
  // Selects which of the mapping functions this instance runs.
  public final int kind;
  public final ContactBadgeFragment fragment;

  public BadgeMapper(ContactBadgeFragment contactBadgeFragment, int i) {
    this.kind = i;
    this.fragment = contactBadgeFragment;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        String str = (String) obj;
        Intrinsics.checkNotNull(str);
        ContactBadgeData contactBadgeData = this.fragment.badgeData;
        if (contactBadgeData != null) {
          // badgeData must be set or the lateinit check throws. The false flag is passed unchanged
          // to CreateSmsBinder.Params.
          return new CreateSmsBinder.Params(str, contactBadgeData.displayName, false);
        }
        Intrinsics.throwUninitializedPropertyAccessException("badgeData");
        throw null;
      default:
        String chatAddress = (String) obj;
        Intrinsics.checkNotNullParameter(chatAddress, "chatAddress");
        ContactBadgeFragment contactBadgeFragment = this.fragment;
        ContactBadgeDependencies contactBadgeDependencies = contactBadgeFragment.presenter;
        if (contactBadgeDependencies != null) {
          io.reactivex.rxjava3.core.Single conversation =
              ((ChatsService) contactBadgeDependencies.chatsService).createConversation(chatAddress, "");
          ErrorConsumer errorConsumer = new ErrorConsumer(contactBadgeFragment, 2);
          jd.d_2 flatMapped = new jd.d_2(conversation, errorConsumer, 1);
          x7.e_2 scheduler = bd.f_2.g;
          return new gd.h_2(flatMapped, scheduler, 1);
        }
        // Reached only when the presenter has not been set yet.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
  }
}
