package protobuf;

/** protobuf-lite's Parser, under the name the messages use. */
public interface Parser extends com.google.protobuf.Parser {
}
