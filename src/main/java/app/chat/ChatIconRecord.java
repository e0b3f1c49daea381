package app.chat;

/** The icon reference of a chat provider: the provider's encoded form, which the server's provider icon request takes. */
public final class ChatIconRecord {
    public final String encodedProvider;

    public ChatIconRecord(String encodedProvider) {
        this.encodedProvider = encodedProvider;
    }
}
