package merging;

import java.util.Collections;
import java.util.Set;

/** Shared constants the minifier gathered here: the empty set. */
public final class CallMerger {
    public static final Set EMPTY = Collections.emptySet();

    private CallMerger() {
    }
}
