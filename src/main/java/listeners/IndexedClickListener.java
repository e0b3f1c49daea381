package listeners;

import android.view.View;

import com.telvafen.sipphone.dialer.keypad.KeypadView;

/**
 * Click listeners of the keypad, picked by kind: 15 the main button (its action goes out on the
 * main button stream), 16 a digit (its key goes out on the key stream).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final KeypadView view;
    public final int kind;
    public final Object value;

    public IndexedClickListener(KeypadView view, int kind, Object value) {
        this.view = view;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 15:
                view.mainButtonSubject.onNext(value);
                return;
            default:
                view.keyPressSubject.onNext(value);
        }
    }
}
