package app.dispatch5;

import java.util.Optional;

import app.common.DialogButton;
import app.common.DialogOptions;

import io.reactivex.rxjava3.functions.Function;

/**
 * Dialog result functions the minifier merged; kind 17 turns the yes/no answer to a dialog into
 * its options with the button pressed, as the main screen's result handler reads them.
 */
public final class ResultDispatcher implements Function {
    public final int kind;
    public final Object state;

    public ResultDispatcher(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object apply(Object answer) {
        if (kind != 17) {
            throw new IllegalStateException("kind " + kind);
        }
        DialogOptions options = (DialogOptions) state;
        DialogButton button = (Boolean) answer ? DialogButton.Positive : DialogButton.Negative;
        return Optional.of(new DialogOptions(options.requestCode, options.titleRes, options.positiveButtonRes,
                options.negativeButtonRes, options.tag, button));
    }
}
