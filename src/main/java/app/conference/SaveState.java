package app.conference;

/** How saving a schedule from the participants screen ended: a new schedule, a changed one, or nothing to save. */
public enum SaveState {
    Created,
    Updated,
    Unchanged
}
