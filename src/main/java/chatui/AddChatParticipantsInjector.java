package chatui;

/** The fragment component's injector interface for AddChatParticipantsFragment. */
public interface AddChatParticipantsInjector {
}
