/*
 * Builds one TransformingSequence in the constructor; iterator() delegates to it, so transformer
 * runs per value pulled and again on every new iteration.
 */
package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

/** Kotlin's transforming sequence: each value mapped lazily by the transformer. */
public final class MappedSequence implements Sequence {
    public final Sequence mapped;

    public MappedSequence(Sequence sequence, Function1 transformer) {
        this.mapped = new TransformingSequence(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return mapped.iterator();
    }
}
