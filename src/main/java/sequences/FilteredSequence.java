/*
 * Builds one FilteringSequence in the constructor; each iterator() call returns a new lazy
 * iterator that tests values with predicate only as they are pulled.
 */
package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

/** Kotlin's filtering sequence: keeps the values whose predicate result equals sendWhen. */
public final class FilteredSequence implements Sequence {
    public final Sequence filtered;

    public FilteredSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.filtered = new FilteringSequence(sequence, sendWhen, predicate);
    }

    @Override
    public Iterator iterator() {
        return filtered.iterator();
    }
}
