/*
 * Adapts a file tree walk to Kotlin's AbstractIterator. Each computeNext pulls one file from the
 * walk's iterator, and done() ends the iteration.
 */
package ie;

import java.util.Iterator;

/** The iterator of a file tree walk. */
public final class f_2 extends kotlin.collections.AbstractIterator {
    private final Iterator files;

    public f_2(h_2 walk) {
        this.files = walk.iterator();
    }

    @Override
    protected void computeNext() {
        if (files.hasNext()) {
            setNext(files.next());
        } else {
            done();
        }
    }
}
