package events;

/** An event about a contact, handed to the observers of a {@link ContactEventSource}. */
public interface ContactEvent {
}
