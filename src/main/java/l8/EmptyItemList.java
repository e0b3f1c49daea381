package l8;

/** protobuf-lite's ProtobufArrayList, under the name the messages use: EMPTY = the empty list. */
public final class EmptyItemList {
    public static final l8.z0_2 EMPTY = l8.z0_2.d;

    private EmptyItemList() {
    }
}
