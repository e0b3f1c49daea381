package views;

import java.util.WeakHashMap;

/** ViewCompat's static state as the inlined copies read it: the per-view animator map. */
public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {
    }
}
