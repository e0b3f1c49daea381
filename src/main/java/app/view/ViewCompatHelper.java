package app.view;

import java.util.WeakHashMap;

/** AndroidX ViewCompat's per-view cache. */
public final class ViewCompatHelper {
    public static final WeakHashMap cache = new WeakHashMap();
}
