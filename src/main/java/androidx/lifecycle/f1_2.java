/*
 * Keeps view models by key in insertion order; clearing calls clear on each stored model, then
 * empties the map.
 */
package androidx.lifecycle;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class f1_2 {
    public final LinkedHashMap a = new LinkedHashMap();

    public final void a() {
        Iterator it = this.a.values().iterator();
        while (it.hasNext()) {
            ((ViewModel) it.next()).clear();
        }
        this.a.clear();
    }
}
