package message;

/** protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser, under the name the messages use. */
public class CallEntry extends l8.GeneratedMessageLite.DefaultInstanceBasedParser {
}
