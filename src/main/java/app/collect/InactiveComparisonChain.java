/*
 * Terminal state of a comparison chain that carries a fixed result; the shared LESS and GREATER
 * instances hold -1 and 1. Every compare call returns this without invoking any comparator, so the
 * first differing comparison decides the result.
 */
package app.collect;

import java.util.Comparator;

public final class InactiveComparisonChain extends ComparisonChain {
    public final int result;

    public InactiveComparisonChain(int i) {
        this.result = i;
    }

    @Override
    public final int getResult() {
        return this.result;
    }

    @Override
    public final ComparisonChain compareInt(int i, int i2) {
        return this;
    }

    @Override
    public final ComparisonChain compareLong(long j, long j2) {
        return this;
    }

    @Override
    public final ComparisonChain compareObjects(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final ComparisonChain compareFalseFirst(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final ComparisonChain compareTrueFirst(boolean z, boolean z2) {
        return this;
    }
}
