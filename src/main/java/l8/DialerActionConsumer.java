package l8;

import com.google.protobuf.Internal;

/** protobuf-lite's IntArrayList (package-private there): EMPTY = the empty one. */
public final class DialerActionConsumer {
    public static final Internal.IntList EMPTY = l8.GeneratedMessageLite.emptyIntList();

    private DialerActionConsumer() {
    }
}
