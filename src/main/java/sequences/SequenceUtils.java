/*
 * Static pass-throughs that route each call to an inherited te.p_2 member or straight to
 * SequencesKt and return the result unchanged; no state is kept, and firstOrNull, toList and toSet
 * consume the sequence at once.
 */
package sequences;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

/** kotlin.sequences.SequencesKt under another name and member names: see te.p_2. */
public final class SequenceUtils extends te.p_2 {
    private SequenceUtils() {
    }

    public static TransformingSequence map(Sequence sequence, Function1 transform) {
        return W(sequence, transform);
    }

    /**
     * filter and filterBy both call Q with the same arguments, so they behave identically.
     */
    public static FilteringSequence filter(Sequence sequence, Function1 predicate) {
        return Q(sequence, predicate);
    }

    public static FilteringSequence filterBy(Sequence sequence, Function1 predicate) {
        return Q(sequence, predicate);
    }

    public static FilteringSequence mapNotNull(Sequence sequence, Function1 transform) {
        return X(sequence, transform);
    }

    public static Sequence distinct(Sequence sequence) {
        return SequencesKt.distinct(sequence);
    }

    public static Sequence distinctBy(Sequence sequence, Function1 selector) {
        return O(sequence, selector);
    }

    /**
     * plus and concat both route to Y with the same arguments, giving the same result.
     */
    public static FlatteningSequence plus(Sequence sequence, Sequence elements) {
        return Y(sequence, elements);
    }

    public static FlatteningSequence concat(Sequence sequence, Sequence elements) {
        return Y(sequence, elements);
    }

    /**
     * Returns null both for an empty sequence and when the first element itself is null.
     */
    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /**
     * Starts at seed and ends at the first null from nextFunction; a null seed gives an empty
     * sequence.
     */
    public static Sequence generateSequence(Object seed, Function1 nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static String joinToString(Sequence sequence, CharSequence separator, Function1 transform, int mask) {
        return V(sequence, separator, transform, mask);
    }

    /**
     * Iterates the whole sequence, so it never returns on an unbounded one, such as a
     * generateSequence whose function never yields null.
     */
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /**
     * Keeps first-seen order and drops duplicates.
     */
    public static Set toSet(Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }
}
