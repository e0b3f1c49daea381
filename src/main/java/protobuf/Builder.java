package protobuf;

/** protobuf-lite's GeneratedMessageLite.Builder, under the name the messages use (the names form one line of subclasses, so a builder answers to each). */
public class Builder extends protobuf.GeneratedMessageLite.Builder {
    public Builder(l8.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
