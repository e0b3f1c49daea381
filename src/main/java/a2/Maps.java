package a2;

import java.util.HashMap;

/** Kotlin's hashMapOf of one entry, as the minifier kept it. */
public final class Maps {
    private Maps() {
    }

    public static HashMap hashMapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
