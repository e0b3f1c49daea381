package o7;

/** protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser, under the name the messages use. */
public class w_2 extends l8.GeneratedMessageLite.DefaultInstanceBasedParser {
}
