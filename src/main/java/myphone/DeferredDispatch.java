package myphone;

import android.content.Context;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;

import app.common.MessageParams;
import app.dispatch5.ActionDispatcher;
import app.text2.Regex;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

import com.telvafen.sipphone.hms.R;

/**
 * A dialog shown from a screen's dialog host (ActionDispatcher over the screen's context); kind 16
 * shows a message (MessageParams: title, text with simple HTML tags, dismissable) and completes
 * once the dialog goes away.
 */
public final class DeferredDispatch implements CompletableOnSubscribe {
    public final Object first;
    public final int kind;
    public final Object second;

    public DeferredDispatch(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        if (kind != 16) {
            throw new IllegalStateException("DeferredDispatch kind " + kind);
        }
        ActionDispatcher host = (ActionDispatcher) first;
        MessageParams params = (MessageParams) second;
        // Text with tags such as <b> is shown formatted; plain text as it is.
        CharSequence text = ((Regex) host.secondary).containsMatchIn(params.message)
                ? Html.fromHtml(params.message, Html.FROM_HTML_MODE_LEGACY) : params.message;
        AlertDialog dialog = new AlertDialog.Builder((Context) host.target)
                .setTitle(params.titleRes)
                .setMessage(text)
                .setCancelable(params.dismissable)
                .setPositiveButton(R.string.ok, null)
                .setOnDismissListener(d -> emitter.onComplete())
                .create();
        emitter.setDisposable(Disposable.fromAction(dialog::dismiss));
        dialog.show();
    }
}
