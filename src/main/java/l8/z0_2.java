/*
 * Wraps a library ProtobufList and passes element access, changes and immutability on to it, while
 * keeping the inherited a flag and AbstractList's modCount in step. d wraps the library's empty
 * list, and mutableCopyWithCapacity wraps each copy in a new z0_2 so copies keep this type.
 */
package l8;

import com.google.protobuf.Internal;

import java.util.RandomAccess;

/** protobuf-lite's ProtobufArrayList (d = the empty one), handing its work on to a real protobuf list. */
public final class z0_2 extends b_2 implements d0_2<Object>, ProtobufList<Object>, ItemList<Object>, protobuf.ProtobufList<Object>, RandomAccess {
    public static final z0_2 d = new z0_2(GeneratedMessageLite.emptyList());

    private final Internal.ProtobufList<Object> list;

    private z0_2(Internal.ProtobufList<Object> list) {
        this.list = list;
        // a copies the wrapped list's modifiability when the wrapper is built.
        this.a = list.isModifiable();
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
        // modCount rises only when the size changes, so iterators fail fast after add or remove
        // but not after set.
        modCount++;
    }

    @Override
    public Object remove(int index) {
        modCount++;
        return list.remove(index);
    }

    @Override
    public boolean isModifiable() {
        return list.isModifiable();
    }

    @Override
    public void makeImmutable() {
        list.makeImmutable();
        // a is cleared here so that it keeps matching isModifiable.
        a = false;
    }

    @Override
    public Internal.ProtobufList<Object> mutableCopyWithCapacity(int capacity) {
        return new z0_2(list.mutableCopyWithCapacity(capacity));
    }
}
