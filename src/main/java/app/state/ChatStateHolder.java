package app.state;

/** What the message list keeps to snapshot its chat into the cache: the cache, the message queue and the latest chat info. */
public final class ChatStateHolder {
    public final Object source;
    public final Object messagesState;
    public Object chat;

    public ChatStateHolder(Object source, Object messagesState) {
        this.source = source;
        this.messagesState = messagesState;
    }
}
