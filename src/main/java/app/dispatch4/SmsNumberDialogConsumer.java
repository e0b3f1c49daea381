/*
 * Handles the SMS number dialog's streams, chosen by kind. Kind 0 closes the dialog when false
 * arrives, and kind 1 sends the entered number again with lax validation. Any other kind reacts to
 * view-model results by showing an inline error, by navigating, or by logging and showing an error
 * dialog. The dialog's navigation arguments must be set before kind 1 or a fix-number result
 * arrives, and its binding must exist for inline errors.
 */
package app.dispatch4;

import android.content.Context;

import androidx.navigation.NavController;

import com.google.android.material.textfield.TextInputLayout;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.sms.SmsNumberDialog;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImageData;

import app.core2.LogLevel;
import app.errors.ErrorUtils;
import app.imaging.UiUtils;
import app.navargs.SwitchToChooseProvider;
import app.util.CommonUtils;
import app.work.ChainedTask;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SmsNumberDialogConsumer implements Consumer {

  public final int kind;
  public final SmsNumberDialog dialog;

  public SmsNumberDialogConsumer(SmsNumberDialog smsNumberDialog, int kind) {
    this.kind = kind;
    dialog = smsNumberDialog;
  }

  @Override
  public final void accept(Object p1) {
    switch (kind) {
      case 0:
        // Only false acts; true leaves the dialog open.
        if (!(Boolean) p1) {
          dialog.dismiss();
        }
        break;
      case 1: {
        String s = (String) p1;
        SmsNumberDialogViewModel value = (SmsNumberDialogViewModel) dialog.viewModel.getValue();
        Intrinsics.checkNotNull(s);
        SmsNumberDialogArgs args = dialog.navArgs;
        if (args == null) {
          // Arguments that are not yet set cause a throw here.
          Intrinsics.throwUninitializedPropertyAccessException("args");
          throw null;
        }
        String name = args.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Unlike the create screen, this dialog sends numbers with laxValidation true and takes
        // the name from the dialog's arguments.
        value.sendSms(
            s,
            name,
            true
        );
        break;
      }
      default: {
        Object res = ((xd.h_2) p1).a;
        Throwable th = xd.h_2.a(res);
        SmsNumberDialog smsNumberDialog = dialog;

        // A null extracted error means the payload is an event to route; otherwise the error is
        // logged and shown.
        if (th == null) {
          KeypadViewModel pair = (KeypadViewModel) res;
          smsNumberDialog.getClass();
          if (pair instanceof FixNumberEvent) {

            ChainedTask binding = smsNumberDialog.binding;
            Intrinsics.checkNotNull(binding);
            Context requireContext = smsNumberDialog.requireContext();
            SmsNumberDialogArgs args = smsNumberDialog.navArgs;
            if (args == null) {
              Intrinsics.throwUninitializedPropertyAccessException("args");
              throw null;
            }
            // The message follows the dialog's own lax flag, not the event's: lax gives
            // invalid_number and strict gives invalid_phone_number. It is set on the input layout,
            // so the dialog stays open for another try.
            String invalidNumber = requireContext.getString(args
                .getLaxValidation()
                ? R.string.invalid_number
                : R.string.invalid_phone_number);
            ((TextInputLayout) binding.extra).setError(invalidNumber);
          } else if (pair instanceof ChooseProviderEvent) {
            ChooseProviderEvent chooseProviderEvent = (ChooseProviderEvent) pair;
            String number = chooseProviderEvent.number;
            // Navigation uses the dialog's own NavController.
            NavController navController = androidx.navigation.fragment.e_2.a(smsNumberDialog);

            UiUtils.navigateIfAvailable(
                navController,
                new SwitchToChooseProvider(number, chooseProviderEvent.name),
                null,
                null);
          } else if (pair instanceof OpenChatEvent) {
            OpenChatEvent openChatEvent = (OpenChatEvent) pair;
            int conversationId = openChatEvent.conversationId;
            NavController navController = androidx.navigation.fragment.e_2.a(smsNumberDialog);
            UserImageData.Companion.getClass();
            UserImageData data = UserImageData.EmptyCircle;
            android.support.v4.media.session.i.x(
                navController,
                conversationId,
                openChatEvent.name,
                data);
          } else if (pair instanceof ClearEvent) {
            // a cleared state needs no action
          }
        } else {
          Logger logger = smsNumberDialog.getLogger();
          LogLevel level = LogLevel.Error;
          // Logs only when the logger's minimum level is Error or lower; the error dialog is shown
          // either way.
          if (logger.minLevel.compareTo(level) <= 0) {
            String message = ErrorUtils.describe(th, "create SMS failed", false);
            logger.writer.log(level, smsNumberDialog.logTag, message);
          }
          CommonUtils.showErrorDialog(smsNumberDialog, th);
        }
        break;
      }
    }
  }
}
