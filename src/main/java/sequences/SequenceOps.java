package sequences;

import kotlin.jvm.functions.Function1;

/** Sequence helpers the minifier outlined: identitySelector is the `{ it }` key of distinctBy. */
public final class SequenceOps {
    public static final Function1 identitySelector = value -> value;

    private SequenceOps() {
    }
}
