package chat;

/** The fragment component's injector interface for SetupGroupChatFragment. */
public interface SetupGroupChatFragmentInjector {
}
