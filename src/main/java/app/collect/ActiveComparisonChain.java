/*
 * Continues a comparison chain while every comparison so far has been equal. Each compare method
 * compares its two arguments and returns one of the three shared chain objects, so callers keep
 * chaining on whatever came back and read getResult at the end.
 */
package app.collect;

import java.util.Comparator;

public final class ActiveComparisonChain extends ComparisonChain {
    /**
     * Maps any comparator-style int to a shared chain: negative gives LESS, positive GREATER and
     * zero ACTIVE. A comparator returning 42 therefore ends the chain with result 1.
     */
    public static ComparisonChain canonicalize(int i) {
        return i < 0 ? ComparisonChain.LESS : i > 0 ? ComparisonChain.GREATER : ComparisonChain.ACTIVE;
    }

    @Override
    public final int getResult() {
        return 0;
    }

    @Override
    public final ComparisonChain compareInt(int i, int i2) {
        return canonicalize(i >= i2 ? i > i2 ? 1 : 0 : -1);
    }

    @Override
    public final ComparisonChain compareLong(long j, long j2) {
        return canonicalize(j >= j2 ? j > j2 ? 1 : 0 : -1);
    }

    @Override
    public final ComparisonChain compareObjects(Object obj, Object obj2, Comparator comparator) {
        return canonicalize(comparator.compare(obj, obj2));
    }

    @Override
    public final ComparisonChain compareFalseFirst(boolean z, boolean z2) {
        return canonicalize(z == z2 ? 0 : z ? 1 : -1);
    }

    @Override
    public final ComparisonChain compareTrueFirst(boolean z, boolean z2) {
        // The operands are swapped relative to compareFalseFirst, so compareTrueFirst(true, false)
        // yields LESS and true sorts first.
        return canonicalize(z2 == z ? 0 : z2 ? 1 : -1);
    }
}
