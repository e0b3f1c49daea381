package app.myphone;

import java.util.HashMap;

/** Lookup results kept by query (a miss too, as an empty Optional), so an equal query is answered without the server. */
public final class ResultCache {
    public final int classId;
    public final HashMap entries = new HashMap();

    public ResultCache(int classId) {
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    public final void put(Object key, Object value) {
        entries.put(key, value);
    }
}
