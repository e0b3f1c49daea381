package clock;

import java.util.Map;

/** Kotlin's EmptyMap under a second name: the empty map of request tags. */
public final class UtcClockSource {
    public static final Map INSTANCE = collections.UtcClockSource.INSTANCE;

    private UtcClockSource() {
    }
}
