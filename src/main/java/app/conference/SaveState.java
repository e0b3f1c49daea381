package app.conference;

/**
 * Where participants picked on the participants screen went: into the schedule's running
 * conference, into a saved schedule, or into a new schedule's form (MultiFunction 15).
 */
public enum SaveState {
    ActiveConference,
    ExistingSchedule,
    NewSchedule
}
