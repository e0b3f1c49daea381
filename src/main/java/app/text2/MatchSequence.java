/*
 * A lazy sequence of matches over input. Each iterator() call creates a new MatchSequenceIterator,
 * which reads startIndex, limit and nextFunction from this object.
 */
package app.text2;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

public final class MatchSequence implements Sequence {
    public final Lambda nextFunction;
    public final int startIndex;
    public final int limit;
    public final String input;

    public MatchSequence(final String input, int startIndex, final int limit, final Function2 nextFunction) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        // The cast needs a Kotlin Lambda; any other Function2 fails here with ClassCastException.
        this.nextFunction = (Lambda) nextFunction;
    }

    @Override
    public final Iterator iterator() {
        return new MatchSequenceIterator(this);
    }

}
