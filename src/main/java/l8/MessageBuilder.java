package l8;

/** protobuf-lite's GeneratedMessageLite.Builder, under the name the messages use (the names form one line of subclasses, so a builder answers to each). */
public class MessageBuilder extends l8.u_2 {
    public MessageBuilder(l8.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
