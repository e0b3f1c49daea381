package app.text2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Walks the input from the start index: each step asks nextFunction for the next delimiter match
 * (index, length) and yields the range before it; after the limit or the last match the rest of
 * the input is the final range.
 */
public final class MatchSequenceIterator implements Iterator<IntRange> {
    private final MatchSequence sequence;
    /** -1 not computed, 0 done, 1 nextItem ready. */
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    private int counter;

    public MatchSequenceIterator(MatchSequence sequence) {
        this.sequence = sequence;
        this.currentStartIndex = RangesKt.coerceIn(sequence.startIndex, 0, sequence.input.length());
        this.nextSearchIndex = this.currentStartIndex;
    }

    private void calcNext() {
        String input = sequence.input;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        if (sequence.limit > 0 && ++counter >= sequence.limit || nextSearchIndex > input.length()) {
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            Pair match = (Pair) ((Function2) sequence.nextFunction).invoke(input, nextSearchIndex);
            if (match == null) {
                nextItem = new IntRange(currentStartIndex, input.length() - 1);
                nextSearchIndex = -1;
            } else {
                int index = ((Number) match.getFirst()).intValue();
                int length = ((Number) match.getSecond()).intValue();
                nextItem = RangesKt.until(currentStartIndex, index);
                currentStartIndex = index + length;
                nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public IntRange next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
