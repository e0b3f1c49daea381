/*
 * Zero-argument Kotlin function bound to a dialog: kind 0 builds a new AudioPlayerAttacher from
 * the dialog's logger and view model on every call, and any other kind returns the dialog itself.
 */
package app.audio;

import com.telvafen.audio.AudioPlayerDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogStateProvider extends Lambda implements Function0 {
    public final AudioPlayerDialog dialog;
    public final int kind;
    
    public DialogStateProvider(AudioPlayerDialog aud, int n) {
        super(0);
        kind = n;
        dialog = aud;
    }
    
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                AudioPlayerDialog actual = dialog;

                return new AudioPlayerAttacher(actual, actual.getLogger(), actual.getViewModel());
        }

        return dialog;
    }
}
