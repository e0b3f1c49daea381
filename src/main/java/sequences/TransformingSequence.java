/*
 * Wraps a source sequence so that each element goes through the transformer only when a consumer
 * asks for it. Every iterator() call opens a new iterator on the source, so the sequence can be
 * walked as often as the source allows.
 */
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/** kotlin.sequences.TransformingSequence with its two fields open: the source and the mapping. */
public final class TransformingSequence implements Sequence {
    public final Sequence sequence;
    public final Function1 transformer;

    public TransformingSequence(Sequence sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        Iterator source = sequence.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                // The transformer runs once per next() call, and hasNext() never invokes it.
                return transformer.invoke(source.next());
            }
        };
    }
}
