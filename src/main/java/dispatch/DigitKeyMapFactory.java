/*
 * Zero-argument function that builds the lookup from keypad button view ids to the dial keys they
 * enter: digits 0 to 9, star and pound. Backspace and plus are not in the table;
 * KeypadClickListener and KeypadLongClickListener emit those.
 */
package dispatch;

import android.util.SparseArray;

import com.telvafen.sipphone.hms.R;

import app.core2.DialKey;

public final class DigitKeyMapFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final DigitKeyMapFactory DIGIT_MAP;

    static {
        DIGIT_MAP = new DigitKeyMapFactory(0);
    }

    @Override
    public final Object invoke() {
        SparseArray<DialKey> digitMap = new SparseArray<>();
        digitMap.put(R.id.d_0, DialKey.Digit0);
        digitMap.put(R.id.d_1, DialKey.Digit1);
        digitMap.put(R.id.d_2, DialKey.Digit2);
        digitMap.put(R.id.d_3, DialKey.Digit3);
        digitMap.put(R.id.d_4, DialKey.Digit4);
        digitMap.put(R.id.d_5, DialKey.Digit5);
        digitMap.put(R.id.d_6, DialKey.Digit6);
        digitMap.put(R.id.d_7, DialKey.Digit7);
        digitMap.put(R.id.d_8, DialKey.Digit8);
        digitMap.put(R.id.d_9, DialKey.Digit9);
        digitMap.put(R.id.d_star, DialKey.Star);
        digitMap.put(R.id.d_pound, DialKey.Pound);
        return digitMap;
    }

    public DigitKeyMapFactory(int i) {
        super(i);
    }
}
