package sequences;

import kotlin.jvm.functions.Function1;

/** Sequence lambdas the minifier outlined: NOT_NULL keeps non-null items, SELF is the identity key. */
public final class SequenceSelectors {
    public static final Function1 NOT_NULL = item -> item != null;
    public static final Function1 SELF = item -> item;

    private SequenceSelectors() {
    }
}
