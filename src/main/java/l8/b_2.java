package l8;

import java.util.AbstractList;

/** protobuf-lite's AbstractProtobufList as the messages see it: a = isMutable. */
public abstract class b_2 extends AbstractList<Object> {
    public boolean a = true;
}
