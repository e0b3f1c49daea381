package b0;

import java.util.Iterator;

/**
 * Iterators the minifier merged; class id 8 walks a collection (an enum's entries) in order, class
 * id 3 a ViewGroup's child views in order.
 */
public final class n_2 implements Iterator {
    public final int classId;
    public final Iterator iterator;
    public android.view.ViewGroup group;
    public int index;

    public n_2(int classId, Object source) {
        this.classId = classId;
        if (classId == 3) {
            this.group = (android.view.ViewGroup) source;
            this.iterator = null;
            return;
        }
        if (classId != 8) {
            throw new AssertionError(classId);
        }
        this.iterator = ((Iterable) source).iterator();
    }

    @Override
    public boolean hasNext() {
        if (classId == 3) {
            return index < group.getChildCount();
        }
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        if (classId == 3) {
            return group.getChildAt(index++);
        }
        return iterator.next();
    }
}
