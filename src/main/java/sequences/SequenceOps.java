package sequences;

import kotlin.jvm.functions.Function1;

/** Sequence helpers the minifier outlined: identitySelector is the `{ it }` key of distinctBy. */
public final class SequenceOps {
    public static final Function1 identitySelector = value -> value;

    private SequenceOps() {
    }

    public static MappedSequence map(kotlin.sequences.Sequence sequence, Function1 transformer) {
        return new MappedSequence(sequence, transformer);
    }

    public static java.util.Set toSet(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toSet(sequence);
    }
}
