package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.dispatch5.ActionDispatcher;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * An information dialog (title, message, OK) in the host's context; each subscription shows a new
 * one and completes when it is closed, by OK or, when cancelable, by cancelling.
 */
public final class AlertDialogFragment implements CompletableOnSubscribe {
    public final ActionDispatcher host;
    public final boolean cancelable;
    public final String message;
    public final String title;

    public AlertDialogFragment(ActionDispatcher host, boolean cancelable, String message, String title) {
        this.host = host;
        this.cancelable = cancelable;
        this.message = message;
        this.title = title;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        AlertDialog dialog = new AlertDialog.Builder((Context) host.target)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, which) -> emitter.onComplete())
                .setOnCancelListener(d -> emitter.onComplete())
                .create();
        emitter.setCancellable(dialog::dismiss);
        dialog.show();
    }
}
