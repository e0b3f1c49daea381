package protobuf;

/** protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser, under the name the messages use. */
public class DefaultInstanceBasedParser extends l8.GeneratedMessageLite.DefaultInstanceBasedParser {
}
