package app.chat3;

/** The cache of chat messages the chat screens read (ChatMessagesCache). */
public interface ChatMessagesSource {
}
