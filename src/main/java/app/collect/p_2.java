/*
 * Rejects a map entry whose key or value is null, with a NullPointerException that shows the
 * entry.
 */
package app.collect;

/** Guava's CollectPreconditions: c() is checkEntryNotNull. */
public final class p_2 {
    private p_2() {
    }

    public static void c(Object key, Object value) {
        // The key is checked first, so an entry with both null reports a null key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
