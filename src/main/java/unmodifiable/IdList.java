package unmodifiable;

import com.google.protobuf.kotlin.DslList;

import java.util.AbstractList;
import java.util.List;

/** protobuf-kotlin-lite's DslList (final there), handing its work on to one. */
public class IdList extends AbstractList {
    private final DslList list;

    public IdList(List delegate) {
        this.list = new DslList(delegate);
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
