package l8;

/** protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser, under the name the messages use. */
public class v_2 extends l8.GeneratedMessageLite.DefaultInstanceBasedParser {
}
