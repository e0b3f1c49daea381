package l8;

/** protobuf-lite's GeneratedMessageLite.Builder, under the name the messages use (the names form one line of subclasses, so a builder answers to each). */
public class u_2 extends l8.GeneratedMessageLite.Builder {
    public u_2(l8.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
