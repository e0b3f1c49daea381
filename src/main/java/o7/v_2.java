package o7;

/** protobuf-lite's GeneratedMessageLite.Builder, under the name the messages use (the names form one line of subclasses, so a builder answers to each). */
public class v_2 extends protocol.ChatTypingBuilder {
    public v_2(l8.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
