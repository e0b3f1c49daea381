/*
 * Defines two shared ConferenceInfo constants built from ScheduleIdentity.Empty and zero. They
 * differ only in their first boolean argument, which is false for DEFAULT and true for
 * ALT_DEFAULT.
 */
package app.calls;

import com.telvafen.sipphone.conference.ScheduleIdentity;

public abstract class ScheduleDefaults {

    public static final ConferenceInfo DEFAULT;
    public static final ConferenceInfo ALT_DEFAULT;

    static {
        ScheduleIdentity emptySchedule1 = ScheduleIdentity.Empty;
        DEFAULT = new ConferenceInfo(false, false, 0, emptySchedule1);
        ScheduleIdentity emptySchedule2 = ScheduleIdentity.Empty;
        ALT_DEFAULT = new ConferenceInfo(true, false, 0, emptySchedule2);
    }
}
