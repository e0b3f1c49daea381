package app.support;

import java.util.Map;

/** MapUtils.putEntries under the name the chat screen uses: two values put under their keys. */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static void putPair(int firstValue, Map map, String firstKey, int secondValue, String secondKey) {
        MapUtils.putEntries(firstValue, map, firstKey, secondValue, secondKey);
    }
}
