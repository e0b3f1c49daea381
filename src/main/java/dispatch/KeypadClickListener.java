/*
 * Click handler for three keypad buttons, picked by kind. Kind 0 pushes the Hide command and kind
 * 1 the SearchContacts command onto the view's commandSubject, while any other kind pushes the
 * Backspace key onto keySubject. Commands and keys travel on separate subjects, so backspace
 * reaches subscribers of key presses, not subscribers of commands.
 */
package dispatch;

import android.view.View;

import com.telvafen.sipphone.dialer.keypad.KeypadView;

import app.core2.DialKey;

public final class KeypadClickListener implements View.OnClickListener {

    public final int kind;

    public final KeypadView view;

    @Override
    public final void onClick(View v) {
        KeypadView keypadView = this.view;
        switch (this.kind) {
            case 0:
                String str = KeypadView.TAG;
                le.h_2.e(keypadView, "this$0");
                KeypadCommand keypadCommand = KeypadCommand.Hide;
                keypadView.commandSubject.onNext(keypadCommand);
                return;
            case 1:
                String str2 = KeypadView.TAG;
                le.h_2.e(keypadView, "this$0");
                KeypadCommand keypadCommand2 = KeypadCommand.SearchContacts;
                keypadView.commandSubject.onNext(keypadCommand2);
                return;
            default:
                String str3 = KeypadView.TAG;
                le.h_2.e(keypadView, "this$0");
                DialKey dialKey = DialKey.Backspace;
                keypadView.keySubject.onNext(dialKey);
                return;
        }
    }

    public KeypadClickListener(KeypadView view, int i) {
        this.kind = i;
        this.view = view;
    }
}
