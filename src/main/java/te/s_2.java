package te;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Lambdas of kotlin.sequences.SequencesKt kept by the minifier: c is flatten's iterator, e_3 distinct's selector. */
public final class s_2 {
    public static final Function1 c = sequence -> ((Sequence) sequence).iterator();
    public static final Function1 e_3 = it -> it;

    private s_2() {
    }
}
