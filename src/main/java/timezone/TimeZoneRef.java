package timezone;

import java.time.ZoneId;

/** kotlinx-datetime's TimeZone: a time zone around a java.time ZoneId. */
public final class TimeZoneRef {
    public final ZoneId zoneId;

    public TimeZoneRef(ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public final String toString() {
        return zoneId.toString();
    }
}
