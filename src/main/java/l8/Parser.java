package l8;

/** protobuf-lite's Parser, under the name the messages use. */
public interface Parser extends com.google.protobuf.Parser {
}
