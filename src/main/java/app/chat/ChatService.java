package app.chat;

/** The chat service the object graph hands out; ChatsService implements it. */
public interface ChatService extends ProviderLookup {
}
