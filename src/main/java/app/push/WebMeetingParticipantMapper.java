/*
 * Maps one SelectedParticipant to a list of web meeting participant protos, with at most one proto
 * per selected entry. Entries whose type ordinal is 0 become number participants. Such a
 * participant is a moderator when its number equals the local number or appears in the meeting's
 * moderators. Entries with ordinal 11 become email participants named by the participant's label,
 * and they are never moderators. Entries of any other type are skipped.
 */
package app.push;

import app.conference.ScheduleFormState;
import app.contacts.SelectedParticipant;
import io.reactivex.rxjava3.functions.Function;
import app.lang.LambdaBase;
import protobuf.Builder;

import com.telvafen.myphone.proto.WebMeetingParticipant;
import com.telvafen.sipphone.contacts.CommunicationInfo;

import java.util.ArrayList;
import java.util.Objects;

public final class WebMeetingParticipantMapper extends LambdaBase implements Function {
    public final String localNumber;
    public final ScheduleFormState meeting;

    public WebMeetingParticipantMapper(String localNumber, ScheduleFormState meeting) {
        super(1);
        this.localNumber = localNumber;
        this.meeting = meeting;
    }

    @Override
    public final Object apply(Object value) {
        SelectedParticipant p = (SelectedParticipant) value;
        Iterable entries = (Iterable) p.selectedEntries;
        ArrayList participants = new ArrayList<>();

        for (CommunicationInfo info : (Iterable<CommunicationInfo>) entries) {
            WebMeetingParticipant participant;
            Builder builder;
            // Switching on ordinal ties the cases to the declaration order of the type enum, so
            // reordering its constants would change which entries match which case.
            switch (info.getType().ordinal()) {
                case 0:
                    builder = WebMeetingParticipant.newBuilder();
                    // The builder is prepared before each write to builder.instance, and every
                    // setter in both cases follows that pattern.
                    builder.prepare();
                    WebMeetingParticipant.applyDefaults((WebMeetingParticipant) builder.instance);
                    String number = info.getValue();
                    builder.prepare();
                    WebMeetingParticipant.setNumber((WebMeetingParticipant) builder.instance, number);
                    // Example: with localNumber 100, an entry 100 is a moderator even when
                    // moderators is empty, while an entry 200 is a moderator only if moderators
                    // contains 200.
                    boolean isModerator = Objects.equals(info.getValue(), this.localNumber) || this.meeting.moderators.contains(info.getValue());
                    builder.prepare();
                    WebMeetingParticipant.setModerator((WebMeetingParticipant) builder.instance, isModerator);
                    participant = (WebMeetingParticipant) builder.build();
                    break;
                case 11:
                    builder = WebMeetingParticipant.newBuilder();
                    builder.prepare();
                    WebMeetingParticipant.applyDefaults((WebMeetingParticipant) builder.instance);
                    // The display name comes from the whole participant's label, so every email
                    // entry of one participant gets the same name.
                    String label = p.getLabel();
                    builder.prepare();
                    WebMeetingParticipant.setDisplayName((WebMeetingParticipant) builder.instance, label);
                    String email = info.getValue();
                    builder.prepare();
                    WebMeetingParticipant.setEmail((WebMeetingParticipant) builder.instance, email);
                    builder.prepare();
                    WebMeetingParticipant.setModerator((WebMeetingParticipant) builder.instance, false);
                    participant = (WebMeetingParticipant) builder.build();
                    break;
                default:
                    participant = null;
            }

            // Null marks a skipped entry; an input with no matching entries yields an empty list
            // rather than null.
            if (participant != null) {
                participants.add(participant);
            }
        }

        return participants;
    }
}
