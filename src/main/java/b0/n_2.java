package b0;

import java.util.Iterator;

/** Iterators the minifier merged; class id 8 walks a collection (an enum's entries) in order. */
public final class n_2 implements Iterator {
    public final int classId;
    public final Iterator iterator;

    public n_2(int classId, Object source) {
        this.classId = classId;
        if (classId != 8) {
            throw new AssertionError(classId);
        }
        this.iterator = ((Iterable) source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
