package l8;

/** protobuf-lite's Parser, under the name the messages use. */
public interface w0_2 extends com.google.protobuf.Parser {
}
