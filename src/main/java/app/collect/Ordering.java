/*
 * Comparator base whose reverse method wraps this ordering in a new ReverseOrdering on each call.
 */
package app.collect;

import java.util.Comparator;

public abstract class Ordering implements Comparator {
    public Ordering reverse() {
        return new ReverseOrdering(this);
    }
}
