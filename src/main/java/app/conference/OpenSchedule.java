/*
 * Schedule action that carries a ScheduleIdentity. Equality, hashing and the text form all come
 * from that identity alone.
 */
package app.conference;

import kotlin.jvm.internal.Intrinsics;
import com.telvafen.sipphone.conference.ScheduleIdentity;

public final class OpenSchedule implements ScheduleAction {
    public final ScheduleIdentity scheduleIdentity;

    public OpenSchedule(ScheduleIdentity scheduleIdentity) {
        this.scheduleIdentity = scheduleIdentity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSchedule)) {
            return false;
        }
        return Intrinsics.areEqual(this.scheduleIdentity, ((OpenSchedule) obj).scheduleIdentity);
    }

    public final int hashCode() {
        // This dereferences the identity, so it needs a non-null one, while equals copes with null
        // through Intrinsics.areEqual.
        return this.scheduleIdentity.hashCode();
    }

    public final String toString() {
        return "OpenSchedule(scheduleIdentity=" + this.scheduleIdentity + ")";
    }
}
