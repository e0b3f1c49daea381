package app.chat;

/** The fragment component's injector interface for ChatParticipantsFragment; no members. */
public interface ChatParticipantsComponent {
}
