/*
 * Passes kind and list unchanged to app.iteration.ProfileIterator and adds no behavior.
 */
package iterators;

import java.util.List;

/** Another name for app.iteration.ProfileIterator. */
public final class EntryIterator extends app.iteration.ProfileIterator {
    public EntryIterator(int kind, List list) {
        super(kind, list);
    }
}
