/*
 * Static wrappers over Kotlin sequence operations, some forwarding to SequencesKt and some
 * building sequence classes directly. contains, joinToString, firstOrNull, toList and toSet
 * iterate the source; the rest stay lazy.
 */
package te;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

/** kotlin.sequences.SequencesKt under its minified name and members. */
public class p_2 {
    protected p_2() {
    }

    public static boolean N(Sequence sequence, Object element) {
        return SequencesKt.contains(sequence, element);
    }

    public static Sequence O(Sequence sequence, Function1 selector) {
        return SequencesKt.distinctBy(sequence, selector);
    }

    public static FilteringSequence Q(Sequence sequence, Function1 predicate) {
        // The true flag keeps the elements the predicate accepts, which makes this filter rather
        // than filterNot.
        return new FilteringSequence(sequence, true, predicate);
    }

    /** The flatten of sequences behind flatMap and plus: a TransformingSequence flattens itself. */
    public static FlatteningSequence S(Sequence sequence, Function1 iterator) {
        if (sequence instanceof TransformingSequence) {
            return (FlatteningSequence) ((TransformingSequence) sequence).flatten$kotlin_stdlib(iterator);
        }
        // Each element passes through unchanged, then iterator turns it into an Iterator whose
        // items are emitted in order.
        return new FlatteningSequence(sequence, it -> it, iterator);
    }

    /** joinToString with its default mask: bit 0 separator, 5 transform (prefix, postfix, limit, truncated default). */
    public static String V(Sequence sequence, CharSequence separator, Function1 transform, int mask) {
        // With mask 1, for example, [1, 2] joins as "1, 2"; mask 32 drops transform, so elements
        // are written as text. No prefix, postfix or limit is ever applied.
        return SequencesKt.joinToString(sequence, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static TransformingSequence W(Sequence sequence, Function1 transform) {
        return new TransformingSequence(sequence, transform);
    }

    public static FilteringSequence X(Sequence sequence, Function1 transform) {
        // Nulls that transform returns are dropped; the stdlib result is a FilteringSequence,
        // which the cast needs.
        return (FilteringSequence) SequencesKt.mapNotNull(sequence, transform);
    }

    public static FlatteningSequence Y(Sequence sequence, Sequence elements) {
        // plus flattens sequenceOf(this, elements), so every element of sequence comes before any
        // of elements.
        return (FlatteningSequence) SequencesKt.plus(sequence, elements);
    }

    public static Sequence Z(Object[] elements) {
        return SequencesKt.sequenceOf(elements);
    }

    public static Object a0(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static List b0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static Set c0(Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }
}
