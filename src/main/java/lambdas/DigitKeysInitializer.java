package lambdas;

import android.util.SparseArray;

import app.core2.DialKey;

import com.telvafen.sipphone.hms.R;

import kotlin.jvm.functions.Function0;

/** Builds the keypad's map from digit button ids to the keys they dial. */
public final class DigitKeysInitializer implements Function0 {
    public static final DigitKeysInitializer INSTANCE = new DigitKeysInitializer();

    private DigitKeysInitializer() {
    }

    @Override
    public Object invoke() {
        SparseArray keys = new SparseArray();
        keys.put(R.id.d_0, DialKey.Digit0);
        keys.put(R.id.d_1, DialKey.Digit1);
        keys.put(R.id.d_2, DialKey.Digit2);
        keys.put(R.id.d_3, DialKey.Digit3);
        keys.put(R.id.d_4, DialKey.Digit4);
        keys.put(R.id.d_5, DialKey.Digit5);
        keys.put(R.id.d_6, DialKey.Digit6);
        keys.put(R.id.d_7, DialKey.Digit7);
        keys.put(R.id.d_8, DialKey.Digit8);
        keys.put(R.id.d_9, DialKey.Digit9);
        keys.put(R.id.d_star, DialKey.Star);
        keys.put(R.id.d_pound, DialKey.Pound);
        return keys;
    }
}
