package protocol;

import com.google.protobuf.Internal;

/** protobuf-lite's IntArrayList (package-private there): EMPTY_LIST = the empty one. */
public final class Call2 {
    public static final Internal.IntList EMPTY_LIST = l8.GeneratedMessageLite.emptyIntList();

    private Call2() {
    }
}
