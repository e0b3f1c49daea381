package app.participants;

import java.util.List;

/** The conference's parties as schedule participants, the same mapping as the conference list uses. */
public final class ParticipantMapper {
    private ParticipantMapper() {
    }

    public static List toParticipants(List parties) {
        return app.work.CrashReporter.toParticipants(parties);
    }
}
