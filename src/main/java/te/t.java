package te;

import kotlin.jvm.functions.Function1;

/** The iterator lambda of kotlin.sequences.SequencesKt.flatMap over Iterables, kept by the minifier. */
public final class t {
    public static final Function1 i = iterable -> ((Iterable) iterable).iterator();

    private t() {
    }
}
