package chats;

/** The fragment component's injector interface for ChatSelectorFragment. */
public interface ChatSelectorInjector {
}
