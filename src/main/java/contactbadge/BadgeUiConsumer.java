/*
 * RxJava consumer that applies one of four badge-screen effects chosen by kind. Kind 0 forwards a
 * received int with the display name and an empty-circle image. Kind 1 sends an email to the
 * received address. Kind 2 receives three flags and, together with badgeData, lays out the action
 * buttons, the floating buttons and the list adapter. Any other kind logs a message and switches
 * the desktop to the dialer. Kind 2 reads every button view, dataList and badgeData, so all of
 * them must be initialised before the flags emit, or the Kotlin lateinit check throws.
 */
package contactbadge;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.badge.ContactBadgeFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImageData;

import app.binding.ShapeAppearanceBuilder;
import app.core2.DesktopNavigator;
import app.core2.LogLevel;
import app.imaging.IntentUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeUiConsumer implements io.reactivex.rxjava3.functions.Consumer {
  // Selects which of the UI updates this instance runs.
  public final int kind;
  public final ContactBadgeFragment fragment;

  public BadgeUiConsumer(ContactBadgeFragment contactBadgeFragment, int i) {
    this.kind = i;
    this.fragment = contactBadgeFragment;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        int intValue = ((Number) obj).intValue();
        ContactBadgeFragment contactBadgeFragment = this.fragment;
        ContactBadgeData contactBadgeData = contactBadgeFragment.badgeData;
        if (contactBadgeData != null) {
          UserImageData.Companion.getClass();
          // The empty-circle image is used for every contact; no picture from badgeData is passed.
          UserImageData userImageData = UserImageData.EmptyCircle;
          android.support.v4.media.session.i.x(
              androidx.navigation.fragment.e_2.a(contactBadgeFragment),
              intValue,
              contactBadgeData.displayName,
              userImageData);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("badgeData");
          throw null;
        }
      case 1:
        String str = (String) obj;
        ContactBadgeDependencies contactBadgeDependencies = this.fragment.presenter;
        if (contactBadgeDependencies != null) {
          Intrinsics.checkNotNull(str);
          Hilt_App hilt_App = contactBadgeDependencies.context;
          // The email is started through the presenter's application context, with the address
          // checked non-null just above.
          IntentUtilsKt.sendEmail(hilt_App, str);
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      case 2:
        // The three components are read in order. Below, the first flag gates the company add
        // button, the second gates the message button and the adapter's extension actions, and the
        // third gates number-based messaging and the adapter's extra actions.
        kotlin.Triple triple = (kotlin.Triple) obj;
        Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
        boolean booleanValue = ((Boolean) triple.getFirst()).booleanValue();
        boolean booleanValue2 = ((Boolean) triple.getSecond()).booleanValue();
        boolean booleanValue3 = ((Boolean) triple.getThird()).booleanValue();
        ContactBadgeFragment contactBadgeFragment2 = this.fragment;
        View view = contactBadgeFragment2.callButton;
        if (view == null) {
          Intrinsics.throwUninitializedPropertyAccessException("callBtn");
          throw null;
        }
        ContactBadgeData contactBadgeData2 = contactBadgeFragment2.badgeData;
        if (contactBadgeData2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("badgeData");
          throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no layout space. The call
        // button shows only when canCallMain is set.
        view.setVisibility(contactBadgeData2.canCallMain ? 0 : 8);
        View view2 = contactBadgeFragment2.callButton;
        if (view2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("callBtn");
          throw null;
        }
        // Listeners are re-created on each emission, each bound to the matching kind in
        // BadgeButtonClickListener.
        view2.setOnClickListener(new BadgeButtonClickListener(contactBadgeFragment2, 0));
        View view3 = contactBadgeFragment2.voiceMailButton;
        if (view3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("voiceMailBtn");
          throw null;
        }
        ContactBadgeData contactBadgeData3 = contactBadgeFragment2.badgeData;
        if (contactBadgeData3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("badgeData");
          throw null;
        }
        // The voicemail button appears only for the local user.
        view3.setVisibility(contactBadgeData3.isLocalUser ? 0 : 8);
        View view4 = contactBadgeFragment2.voiceMailButton;
        if (view4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("voiceMailBtn");
          throw null;
        }
        view4.setOnClickListener(new BadgeButtonClickListener(contactBadgeFragment2, 1));
        View view5 = contactBadgeFragment2.messageButton;
        if (view5 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("messageBtn");
          throw null;
        }
        ContactBadgeData contactBadgeData4 = contactBadgeFragment2.badgeData;
        if (contactBadgeData4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("badgeData");
          throw null;
        }
        // The message button shows only when the second flag is on and either the contact is a
        // business contact that is not myExtension, or the third flag is on and mainNumberCallable
        // holds. Example: flags (any, true, false) with a non-business contact keep it hidden,
        // because neither side of the or can hold.
        view5.setVisibility(
            (booleanValue2
                        && (contactBadgeData4.isBusinessContact && !contactBadgeData4.myExtension
                            || booleanValue3 && contactBadgeData4.mainNumberCallable))
                    ? 0
                    : 8);
        TextView view6 = contactBadgeFragment2.messageButton;
        if (view6 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("messageBtn");
          throw null;
        }
        ContactBadgeData contactBadgeData5 = contactBadgeFragment2.badgeData;
        if (contactBadgeData5 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("badgeData");
          throw null;
        }
        // The label follows the same isBusinessContact split as the click handler: chat text for
        // business contacts, SMS otherwise.
        view6.setText(
            contactBadgeData5.isBusinessContact ? R.string.contact_chat : R.string.sms);
        View view7 = contactBadgeFragment2.messageButton;
        if (view7 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("messageBtn");
          throw null;
        }
        view7.setOnClickListener(new BadgeButtonClickListener(contactBadgeFragment2, 2));
        View view8 = contactBadgeFragment2.emailButton;
        if (view8 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("emailBtn");
          throw null;
        }
        ContactBadgeData contactBadgeData6 = contactBadgeFragment2.badgeData;
        if (contactBadgeData6 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("badgeData");
          throw null;
        }
        // The email button shows only when hasEmail is set.
        view8.setVisibility(contactBadgeData6.hasEmail ? 0 : 8);
        View view9 = contactBadgeFragment2.emailButton;
        if (view9 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("emailBtn");
          throw null;
        }
        view9.setOnClickListener(new BadgeButtonClickListener(contactBadgeFragment2, 3));
        ContactBadgeData contactBadgeData7 = contactBadgeFragment2.badgeData;
        if (contactBadgeData7 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("badgeData");
          throw null;
        }
        // i is 1 when the contact is personal, or is a company while the first flag is on, and was
        // not addedByExternal. Example: isPersonal false, isCompany true and first flag false give
        // 0, so the top-right button is hidden.
        int i = (contactBadgeData7.isPersonal
                        || (booleanValue && contactBadgeData7.isCompany))
                    && !contactBadgeData7.addedByExternal
                ? 1
                : 0;
        ShapeAppearanceBuilder shapeAppearanceBuilder = contactBadgeFragment2.binding;
        // checkNotNull throws NullPointerException if binding is null when the flags arrive.
        Intrinsics.checkNotNull(shapeAppearanceBuilder);
        ((FloatingActionButton) shapeAppearanceBuilder.topLeftCorner).setVisibility(
            contactBadgeData7.isMessagingTemporary ? 0 : 8);
        ShapeAppearanceBuilder shapeAppearanceBuilder2 = contactBadgeFragment2.binding;
        Intrinsics.checkNotNull(shapeAppearanceBuilder2);
        ((FloatingActionButton) shapeAppearanceBuilder2.topRightCorner).setVisibility(
            i != 0 ? 0 : 8);
        // dataList must be set, or the lateinit check throws before any padding is applied.
        View view10 = contactBadgeFragment2.dataList;
        if (view10 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("list");
          throw null;
        }
        // Extra bottom padding keeps the last row clear of a visible floating button.
        view10.setPadding(
            0,
            0,
            0,
            (contactBadgeData7.isMessagingTemporary || i != 0)
                ? view10.getResources().getDimensionPixelSize(R.dimen.list_bottom_padding)
                : 0);
        // Both adapter flags are set before notifyDataSetChanged so every rebound row sees the new
        // pair. A full refresh is used because the flags can affect rows anywhere in the list.
        contactBadgeFragment2.requireAdapter().showExtensionActions = booleanValue2;
        contactBadgeFragment2.requireAdapter().showExtraActions = booleanValue3;
        contactBadgeFragment2.requireAdapter().notifyDataSetChanged();
        return;
      default:
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        ContactBadgeFragment contactBadgeFragment3 = this.fragment;
        Logger logger = contactBadgeFragment3.getLogger();
        LogLevel logLevel = LogLevel.Verbose;
        // The message is sent to the sink only when the logger's configured level is Verbose or
        // earlier in LogLevel's order.
        if (logger.level.compareTo(logLevel) <= 0) {
          logger.compositeSink.log(
              logLevel, contactBadgeFragment3.tag, "action committed, switching to Dialer");
        }
        // The emitted Unit only marks that the action finished.
        DesktopNavigator.switchToDialer(contactBadgeFragment3.getDesktop());
        return;
    }
  }
}
