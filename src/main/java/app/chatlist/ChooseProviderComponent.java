package app.chatlist;

/** The fragment component's injector interface for ChooseProviderFragment; no members. */
public interface ChooseProviderComponent {
}
