package o7;

/** protobuf-lite's Parser, under the name the messages use. */
public interface y0_2 extends com.google.protobuf.Parser {
}
