package l8;

import com.google.protobuf.Internal;

/** protobuf-lite's IntArrayList (package-private there): d = the empty one. */
public final class x_2 {
    public static final Internal.IntList d = l8.GeneratedMessageLite.emptyIntList();

    private x_2() {
    }
}
