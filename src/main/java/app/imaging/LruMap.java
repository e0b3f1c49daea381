/*
 * LinkedHashMap capped at 100 entries: a put that raises the size to 101 removes the eldest entry,
 * leaving 100.
 */
package app.imaging;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {

    public final int maxEntries = 100;

    public final boolean removeEldestEntry(Map.Entry eldest) {
        if (super.size() > this.maxEntries) {
            return true;
        }
        return false;
    }
}
