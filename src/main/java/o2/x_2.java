package o2;

import java.util.Objects;

/** Stands in for media3's MediaPeriodId: the period a media event belongs to, named by its uid. */
public final class x_2 {
    public final Object a;

    public x_2(Object periodUid) {
        this.a = periodUid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && Objects.equals(a, ((x_2) other).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
