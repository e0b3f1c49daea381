/*
 * Walks a list by index from zero, checking the list's current size on each call.
 */
package app.iteration;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Iterators the minifier merged; kind 8 walks a list by index. */
public class ProfileIterator implements Iterator {
    public final int kind;
    public final List list;
    public int index;

    public ProfileIterator(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        // Uses the live size, so items appended during the walk are reached too.
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        // Past the end, next throws instead of returning null.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
