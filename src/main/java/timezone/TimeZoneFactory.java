package timezone;

import java.time.ZoneId;

/** kotlinx-datetime's TimeZone.ofZone as an outlined factory. */
public final class TimeZoneFactory {
    private TimeZoneFactory() {
    }

    public static TimeZoneRef fromZoneId(ZoneId zoneId) {
        return new TimeZoneRef(zoneId);
    }
}
