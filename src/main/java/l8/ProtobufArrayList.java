package l8;

/** protobuf-lite's ProtobufArrayList, under the name the messages use: EMPTY_LIST = the empty list. */
public final class ProtobufArrayList {
    public static final l8.z0_2 EMPTY_LIST = l8.z0_2.d;

    private ProtobufArrayList() {
    }
}
