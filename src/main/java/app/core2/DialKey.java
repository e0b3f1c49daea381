package app.core2;

import android.view.KeyEvent;

/** A key of the dial pad; `key` is the character it dials (and the DTMF tone it plays). */
public enum DialKey {
    Digit0('0', KeyEvent.KEYCODE_0),
    Digit1('1', KeyEvent.KEYCODE_1),
    Digit2('2', KeyEvent.KEYCODE_2),
    Digit3('3', KeyEvent.KEYCODE_3),
    Digit4('4', KeyEvent.KEYCODE_4),
    Digit5('5', KeyEvent.KEYCODE_5),
    Digit6('6', KeyEvent.KEYCODE_6),
    Digit7('7', KeyEvent.KEYCODE_7),
    Digit8('8', KeyEvent.KEYCODE_8),
    Digit9('9', KeyEvent.KEYCODE_9),
    Star('*', KeyEvent.KEYCODE_STAR),
    Pound('#', KeyEvent.KEYCODE_POUND),
    Plus('+', KeyEvent.KEYCODE_PLUS),
    Backspace('\b', KeyEvent.KEYCODE_DEL);

    public final char key;
    /** The key code the number field gets for it. */
    public final int code;

    DialKey(char key, int code) {
        this.key = key;
        this.code = code;
    }
}
