package chat;

/** The fragment component's injector interface for TransferChatFragment. */
public interface TransferChatFragmentInjector {
}
