package app.chat;

/** The fragment component's injector interface for ChatFragment; no members. */
public interface ChatComponent {
}
