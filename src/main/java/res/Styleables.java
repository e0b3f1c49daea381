package res;

import com.telvafen.sipphone.hms.R;

// Attribute arrays of the message view and the keypad button (res/values/attrs.xml).
public final class Styleables {
    public static final int[] MESSAGE_VIEW = R.styleable.MessageView;
    public static final int[] FANCY_BUTTON = R.styleable.FancyButton;
}
