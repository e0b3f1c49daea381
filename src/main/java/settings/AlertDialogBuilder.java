package settings;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.reactivex.rxjava3.core.Maybe;

/** A yes/no question as a Maybe: true for the positive button, false for the negative, empty when cancelled. */
public final class AlertDialogBuilder {
    public final Activity activity;

    public AlertDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Kotlin's form with default arguments: a title of 0 means none; mask tells which arguments took their default. */
    public static Maybe showConfirmation(AlertDialogBuilder builder, int titleRes, int messageRes, int positiveRes, int negativeRes, int mask) {
        return Maybe.create(emitter -> {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(builder.activity);
            if (titleRes != 0) {
                dialogBuilder.setTitle(titleRes);
            }
            dialogBuilder.setMessage(messageRes)
                    .setPositiveButton(positiveRes, (dialog, which) -> emitter.onSuccess(Boolean.TRUE))
                    .setNegativeButton(negativeRes, (dialog, which) -> emitter.onSuccess(Boolean.FALSE))
                    .setOnCancelListener(dialog -> emitter.onComplete());
            AlertDialog dialog = dialogBuilder.show();
            emitter.setCancellable(dialog::dismiss);
        });
    }
}
