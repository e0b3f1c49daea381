package app.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.common.TextFieldState;
import app.dispatch5.ActionDispatcher;
import app.work.ChainedTask;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * The positive button of the text input dialog: hands the entered text on as the field's new
 * state and closes the dialog.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ChainedTask binding;
    public final ObservableEmitter emitter;
    public final ActionDispatcher host;
    public final TextFieldState state;

    public ButtonClickListener(AlertDialog dialog, ChainedTask binding, ObservableEmitter emitter, ActionDispatcher host, TextFieldState state) {
        this.dialog = dialog;
        this.binding = binding;
        this.emitter = emitter;
        this.host = host;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        // The input dialog's binding keeps the text field in source.
        String text = String.valueOf(((EditText) this.binding.source).getText());
        this.emitter.onNext(new TextFieldState(this.state.hintId, text, this.state.inputType));
        this.emitter.onComplete();
        this.dialog.dismiss();
    }
}
