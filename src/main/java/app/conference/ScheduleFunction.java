/*
 * Uses one Rx function class for several steps of the schedule form, chosen by kind and sharing
 * one ScheduleFormState. Kind 0 ignores its list and returns the schedule. Kind 1 stores the
 * selected participants on the schedule. Kind 2 returns the participant list, or a derived list
 * when email hiding is on. Kind 3 computes a boolean from the editing flag. Any other kind
 * searches a list of scheduled conferences for one whose pin equals the request's conference pin.
 */
package app.conference;

import java.util.List;
import java.util.Optional;

public final class ScheduleFunction implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final ScheduleFormState schedule;

    public ScheduleFunction(ScheduleFormState scheduleForm, int kind) {
        this.kind = kind;
        this.schedule = scheduleForm;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                le.h_2.e((List) value, "it");
                return schedule;

            case 1:
                List list = (List) value;
                le.h_2.e(list, "selectedParticipants");
                // This changes the shared schedule in place, so later steps that read it see the
                // new participants.
                schedule.setParticipants(list);
                return schedule;

            case 2:
                kotlin.Pair pair = (kotlin.Pair) value;
                le.h_2.e(pair, "<name for destructuring parameter 0>");
                List participants = (List) pair.getFirst();
                Boolean isEmailHidden = (Boolean) pair.getSecond();
                le.h_2.b(participants);
                le.h_2.b(isEmailHidden);
                boolean shouldHideEmail = isEmailHidden.booleanValue();
                schedule.getClass();
                // With hiding off, the same list instance comes back unchanged.
                if (!shouldHideEmail) {
                    return participants;
                }
                // With hiding on, participants go through te.p_2 helpers together with
                // ScheduleParticipantMapper.hasOnlyEmailAddresses and emailOnlyParticipant.
                List filtered = te.p_2.b0(te.p_2.W(te.p_2.Q(yd.m_2.U((Iterable) participants), ScheduleParticipantMapper.hasOnlyEmailAddresses), ScheduleParticipantMapper.emailOnlyParticipant));
                return filtered;

            case 3:
                boolean shouldPreventSchedulingInPast = ((Boolean) value).booleanValue();
                // The result is true only when editing and past scheduling is not prevented. For
                // example, editing with prevention on gives false, and a new schedule always gives
                // false.
                return schedule.isEditing && !shouldPreventSchedulingInPast;

            default:
                List schedules = (List) value;
                le.h_2.e(schedules, "it");
                // First scheduled conference whose pin matches the edited schedule
                for (Object candidate : schedules) {
                    ScheduledConference conference = (ScheduledConference) candidate;
                    // Each conference's pin is compared with the request's conference pin using
                    // le.h_2.a. The first match wins, so duplicates later in the list are ignored.
                    if (!le.h_2.a(conference.scheduleIdentity.getPin(), schedule.request.getConferencePin())) {
                        continue;
                    }
                    if (candidate != null) {
                        return Optional.ofNullable(candidate);
                    }
                    break;
                }

                // An empty list, or one with no matching pin, yields an empty Optional.
                return Optional.ofNullable(null);
        }
    }
}
