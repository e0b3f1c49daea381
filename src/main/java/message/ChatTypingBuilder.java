package message;

/** protobuf-lite's GeneratedMessageLite.Builder, under the name the messages use (the names form one line of subclasses, so a builder answers to each). */
public class ChatTypingBuilder extends l8.ChatTypingBuilder {
    public ChatTypingBuilder(l8.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
