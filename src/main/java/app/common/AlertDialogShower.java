package app.common;

import android.content.Context;

import app.dialogs.DialogBuilder;
import app.dispatch5.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.rxdisposables.ActionDisposable;
import app.rxdisposables.Disposables;
import app.rxemitters.Emitter;
import app.rxsources.ClickHandler;

/**
 * Each subscription builds and shows a new dialog. The user's choice is reported through the
 * emitter.
 */
public final class AlertDialogShower implements ClickHandler {
  public final ActionDispatcher host;
  public final int titleRes;
  public final boolean cancelable;
  public final int positiveButtonRes;
  public final int negativeButtonRes;
  public final int iconRes;

  public AlertDialogShower(ActionDispatcher host, int i9, boolean z9, int i10, int i11, int i12) {
    this.titleRes = i9;
    this.cancelable = z9;
    this.positiveButtonRes = i10;
    this.negativeButtonRes = i11;
    this.iconRes = i12;
    this.host = host;
  }

  @Override
  public final void subscribe(Emitter emitter) {
    ActionDispatcher showDialog = host;
    Intrinsics.checkNotNullParameter(showDialog, "this$0");
    DialogBuilder builder = new DialogBuilder((Context)showDialog.target);
    // Zero means no icon, so the builder keeps its default.
    if (iconRes != 0) {
      builder.setIcon(iconRes);
    }
    androidx.appcompat.app.e_2 alert = builder.params;
    alert.f = alert.a.getText(titleRes);
    alert.k = cancelable;
    DialogBuilder withPositive = builder.setPositiveButton(positiveButtonRes, new DialogResultListener(emitter, 0));
    DialogBuilder withNegative = withPositive.setNegativeButton(negativeButtonRes, new DialogResultListener(emitter, 1));
    // Cancelling without a button press is also reported to the emitter, so the subscriber always
    // gets an outcome.
    withNegative.params.l = new CancelListener(emitter, 1);
    androidx.appcompat.app.j dialogVar = withNegative.create();
    // Ties the dialog's lifetime to the emitter
    Disposables.attach(emitter, new ActionDisposable(new DialogCancelDismisser(dialogVar, 2)));
    dialogVar.show();
  }
}
