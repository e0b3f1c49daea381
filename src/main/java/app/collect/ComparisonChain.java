/*
 * Base of a three-state comparison chain. Callers start from ACTIVE, call the compare methods in
 * priority order and read getResult. Once a comparison differs, the chain becomes LESS or GREATER
 * and ignores the rest.
 */
package app.collect;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final InactiveComparisonChain GREATER = new InactiveComparisonChain(1);
    public static final InactiveComparisonChain LESS = new InactiveComparisonChain(-1);
    public static final ActiveComparisonChain ACTIVE = new ActiveComparisonChain();

    public abstract ComparisonChain compareFalseFirst(boolean z, boolean z2);

    public abstract ComparisonChain compareInt(int i, int i2);

    public abstract ComparisonChain compareLong(long j, long j2);

    public abstract ComparisonChain compareObjects(Object obj, Object obj2, Comparator comparator);

    public abstract ComparisonChain compareTrueFirst(boolean z, boolean z2);

    public abstract int getResult();
}
