package styles;

import com.telvafen.sipphone.hms.R;

// Attribute arrays of the in-call button and the search layout (res/values/attrs.xml).
public final class Styleables {
    public static final int[] InCallButtonStyleable = R.styleable.InCallButtonView;
    public static final int[] SearchLayoutView = R.styleable.SearchLayoutView;
}
