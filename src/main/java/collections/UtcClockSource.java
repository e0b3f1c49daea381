package collections;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Kotlin's EmptyMap (emptyMap()), under the name the request code uses. */
public final class UtcClockSource extends AbstractMap implements Serializable {
    public static final UtcClockSource INSTANCE = new UtcClockSource();

    private UtcClockSource() {
    }

    @Override
    public final Set entrySet() {
        return Collections.emptySet();
    }
}
