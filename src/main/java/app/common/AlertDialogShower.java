/*
 * Builds and shows an AlertDialog each time a Single subscribes, using the host's target as its
 * Context. The positive and negative buttons each get a DialogResultListener holding the emitter,
 * told apart only by index 0 or 1. Cancelling goes to a CancelListener. The emitter's disposable
 * wraps the dialog in a DialogCancelDismisser, and the dialog is shown only after all of this is
 * wired.
 */
package app.common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import app.dispatch5.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class AlertDialogShower implements SingleOnSubscribe {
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
  public final void subscribe(SingleEmitter emitter) {
    ActionDispatcher showDialog = host;
    Intrinsics.checkNotNullParameter(showDialog, "this$0");
    // host.target is cast to Context, so it must be an Android Context or this line throws
    // ClassCastException.
    AlertDialog.Builder builder = new AlertDialog.Builder((Context)showDialog.target);
    // Zero means no message, so the dialog shows only its title.
    if (iconRes != 0) {
      builder.setMessage(iconRes);
    }
    builder.setTitle(titleRes);
    builder.setCancelable(cancelable);
    AlertDialog.Builder withPositive = builder.setPositiveButton(positiveButtonRes, new DialogResultListener(emitter, 0));
    AlertDialog.Builder withNegative = withPositive.setNegativeButton(negativeButtonRes, new DialogResultListener(emitter, 1));
    // Back-press or outside-touch cancellation can reach this listener only when cancelable is
    // true.
    withNegative.setOnCancelListener(new CancelListener((AtomicReference) emitter, 1));
    AlertDialog dialogVar = withNegative.create();
    // Ties the dialog's lifetime to the emitter
    emitter.setDisposable(new CancellableDisposable(new DialogCancelDismisser(dialogVar, 2)));
    // Shown after setDisposable, so the dialog is already tied to the subscription when it
    // appears.
    dialogVar.show();
  }
}
