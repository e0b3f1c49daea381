/*
 * Consumes the create-SMS presenter's two streams, chosen by kind. Kind 0 forwards user-submitted
 * parameters to the view model for sending. Any other kind routes each view-model result either to
 * navigation or to an error on the view. The presenter's view must implement SmsChatView and its
 * view model SmsChatViewModel, since both are cast.
 */
package app.dispatch4;

import androidx.navigation.NavController;

import com.telvafen.sipphone.chats.sms.CreateSmsBinder;
import com.telvafen.widget.UserImageData;

import app.imaging.UiUtils;
import app.navargs.SwitchToChooseProvider;
import app.navargs.SwitchToSmsNumberDialog;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CreateSmsConsumer implements Consumer {

  public final CreateSmsPresenter presenter;
  public final int kind;

  public CreateSmsConsumer(CreateSmsPresenter createSmsPresenter, int kind) {
    this.kind = kind;
    presenter = createSmsPresenter;
  }

  @Override
  public final void accept(Object p0) {
    switch (kind) {
      case 0:
        CreateSmsBinder.Params s = (CreateSmsBinder.Params) p0;
        // Parameters are sent with laxValidation false, whereas SmsNumberDialogConsumer passes
        // true for numbers entered in its dialog.
        Intrinsics.checkNotNullParameter(s, "params");
        ((SmsChatViewModel) presenter.viewModel).sendSms(s.getPhoneNumber(), s.getName(), false);
        break;
      default:
        Object obj2 = ((xd.h_2) p0).a;
        Throwable th = xd.h_2.a(obj2);
        CreateSmsPresenter createSmsPresenter = presenter;
        // A null extracted error means the payload is a KeypadViewModel event to route; otherwise
        // the error goes to the view's showError.
        if (th == null) {
          KeypadViewModel pair = (KeypadViewModel) obj2;
          createSmsPresenter.getClass();
          if (pair instanceof FixNumberEvent) {
            FixNumberEvent fixNumberEvent = (FixNumberEvent) pair;
            String s2 = fixNumberEvent.number;

            // The event's lax flag is passed to the dialog destination along with the number and
            // the name.
            UiUtils.navigateIfAvailable(
                ((SmsChatView) createSmsPresenter.view).getNavController(),
                new SwitchToSmsNumberDialog(
                    s2,
                    fixNumberEvent.name,
                    fixNumberEvent.laxValidation),
                null,
                null);
          } else if (pair instanceof ChooseProviderEvent) {
            ChooseProviderEvent chooseProviderEvent = (ChooseProviderEvent) pair;
            String s3 = chooseProviderEvent.number;

            UiUtils.navigateIfAvailable(
                ((SmsChatView) createSmsPresenter.view).getNavController(),
                new SwitchToChooseProvider(s3, chooseProviderEvent.name),
                null,
                null);
          } else if (pair instanceof OpenChatEvent) {
            OpenChatEvent openChatEvent = (OpenChatEvent) pair;
            int conversationId = openChatEvent.conversationId;
            NavController navController = ((SmsChatView) createSmsPresenter.view).getNavController();
            UserImageData.Companion.getClass();
            // Chats opened from here get the EmptyCircle image data rather than a contact image.
            UserImageData data = UserImageData.EmptyCircle;

            android.support.v4.media.session.i.x(
                navController,
                conversationId,
                openChatEvent.name,
                data);
          } else if (pair instanceof ClearEvent) {
            // a cleared state needs no navigation
          }
        } else {
          SmsChatView smsChatView = (SmsChatView) createSmsPresenter.view;
          // The error is shown in place, and because it arrives as a value, the subscription keeps
          // running afterwards.
          smsChatView.showError(th);
        }
        break;
    }
  }
}
