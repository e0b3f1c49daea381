package e8;

import java.util.HashMap;
import java.util.Map;

/** Loaded images by key (a contact's number or picture url), kept for the app's lifetime. */
public final class ImageCache {
    public final Map map = new HashMap();
}
