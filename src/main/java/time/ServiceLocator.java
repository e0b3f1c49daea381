package time;

import java.util.Calendar;

/** Calendar helpers. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    /** A separate calendar with the same time, zone and settings, so changing it leaves the original alone. */
    public static Calendar copy(Calendar calendar) {
        return (Calendar) calendar.clone();
    }
}
