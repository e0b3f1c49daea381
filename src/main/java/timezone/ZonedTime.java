package timezone;

import java.time.LocalDateTime;

/** kotlinx-datetime's LocalDateTime: a local date and time, printed in ISO form. */
public final class ZonedTime {
    public final LocalDateTime value;

    public ZonedTime(LocalDateTime value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value.toString();
    }
}
