/*
 * Holds values in an access-ordered LinkedHashMap, each wrapped in an n6.i built from its size and
 * the value; the size is read back through b and the value through a. size tracks the sum of entry
 * sizes, and each put trims down to maxSize, evicting least recently used entries first. The
 * String constructor instead stores a label that describe() reports, using size minus maxSize as
 * elapsed ms. The cache methods cast map to LinkedHashMap, so they apply only to instances from
 * the long constructor.
 */
package app.imaging;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizedLruCache {

    public final Serializable map;
    public long size;
    public long maxSize;

    public SizedLruCache(long maxSize) {
    	// LinkedHashMap orders by insertion if the last arg is false or by access order if true
        this.map = new LinkedHashMap(100, 0.75f, true);;
        this.maxSize = maxSize;
    }

    public SizedLruCache(String name) {

        this.map = name;
    }

    public synchronized Object get2(Object key) {

        n6.i entry = (n6.i)((LinkedHashMap)map).get(key);

        if (entry != null) {
            return entry.a;
        }
        return null;
    }

    public String describe() {
        long elapsed = size - maxSize;

        return "Operation " + (String)map + " - elapsed_time = " + elapsed + " ms";
    }

    /**
     * With the default size of 1 per entry, maxSize is an entry count; a subclass can override
     * this to weigh entries.
     */
    public int sizeOf(Object obj) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {}

	/**
	     * Caches {@code value} for {@code key}.
	     *
	     * @return the previous value mapped by {@code key}.
	     */
    public synchronized Object put2(Object key, Object value) {
        boolean putRemove;
        n6.i previous;
        int itemSize = sizeOf(value);

        // A value whose size is maxSize or more is not stored. It is reported through
        // entryRemoved, null is returned, and any existing mapping for the key stays untouched.
        // Example: maxSize 1 with the default size of 1 rejects every put.
        if (itemSize >= maxSize) {

            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            size += (long)itemSize;
        }
        previous = (n6.i)((LinkedHashMap)map).put(key, value == null ? null : new n6.i(itemSize, value));

        if( previous != null ){
            size -= (long)previous.b;
            // entryRemoved fires for the old value only when it differs from the new one, so
            // re-putting an equal value is silent.
            putRemove = ( previous.a.equals(value) ? false : true );
        }
        else
            putRemove = false;

        if (putRemove) {
            entryRemoved(key, previous.a);
        }
        trimToSize(maxSize );

        return previous != null ? previous.a : null;
    }
    
    public synchronized void trimToSize(long limit) {

        // Evicts from the head of the access order, so the least recently read or written entry
        // goes first. Example: limit 3 with size 5 and unit sizes removes the two oldest entries.
        while (size > limit) {

            Iterator iterator = ((LinkedHashMap)map).entrySet().iterator();
            Map.Entry entry = (Map.Entry)iterator.next();
            n6.i cached = (n6.i)entry.getValue();

            size -= (long)cached.b;
            Object key = entry.getKey();

            iterator.remove();
            entryRemoved(key, cached.a);
        }
    }
}
