package navigation;

import java.util.LinkedHashMap;

/** Navigator names by navigator class, filled on first look-up (NavigatorProvider's cache). */
public final class GsmState {
    public static final LinkedHashMap names = new LinkedHashMap();

    private GsmState() {
    }
}
