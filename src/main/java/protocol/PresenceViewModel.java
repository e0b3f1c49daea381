package protocol;

/** protobuf-lite's Parser, under the name the messages use. */
public interface PresenceViewModel extends com.google.protobuf.Parser {
}
