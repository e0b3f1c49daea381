package l8;

import java.util.Collection;

/**
 * protobuf-lite's AbstractMessageLite as the program uses it: the type of any message (every message
 * of the program derives from it), and c = addAll.
 */
public abstract class a_2 extends com.google.protobuf.GeneratedMessageLite {

    public static void c(Iterable values, Collection list) {
        addAll(values, list);
    }
}
