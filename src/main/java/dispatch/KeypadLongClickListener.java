/*
 * Long-press handler for two keypad buttons. Kind 0 pushes the Clear command onto the view's
 * commandSubject; any other kind pushes the Plus key onto keySubject.
 */
package dispatch;

import android.view.View;

import com.telvafen.sipphone.dialer.keypad.KeypadView;

import app.core2.DialKey;

public final class KeypadLongClickListener implements View.OnLongClickListener {

    public final int kind;

    public final KeypadView view;

    @Override
    public final boolean onLongClick(View v) {
        KeypadView keypadView = this.view;
        switch (this.kind) {
            case 0:
                String str = KeypadView.TAG;
                le.h_2.e(keypadView, "this$0");
                KeypadCommand keypadCommand = KeypadCommand.Clear;
                keypadView.commandSubject.onNext(keypadCommand);
                // Returning true marks the long press as handled, so Android does not also fire a
                // click for the same press.
                return true;
            default:
                String str2 = KeypadView.TAG;
                le.h_2.e(keypadView, "this$0");
                DialKey dialKey = DialKey.Plus;
                keypadView.keySubject.onNext(dialKey);
                return true;
        }
    }

    public KeypadLongClickListener(KeypadView view, int i) {
        this.kind = i;
        this.view = view;
    }
}
