package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** SequencesKt.map, giving the TransformingSequence whose fields its callers read. */
public final class Sequences {
    private Sequences() {
    }

    public static TransformingSequence map(Sequence sequence, Function1 transform) {
        return new TransformingSequence(sequence, transform);
    }
}
