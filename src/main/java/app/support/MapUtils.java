package app.support;

import java.util.Map;

/** Map filling the minifier outlined. */
public final class MapUtils {
    private MapUtils() {
    }

    /** Puts two resource ids: the first under firstKey, the second under secondKey. */
    public static void putEntries(int firstValue, Map map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
    }
}
