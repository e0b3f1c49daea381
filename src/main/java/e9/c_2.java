package e9;

import java.util.Objects;

import kotlin.comparisons.ComparisonsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The selection tracker's selection predicate (g: several items may be selected, h: the item at a
 * position may change state, i: the key may change to the given state), in a class the minifier
 * also gave static helpers: H a null check, o compareValues, w the entries of an enum.
 */
public abstract class c_2 {
    public abstract boolean g();

    public abstract boolean h(int position);

    public abstract boolean i(Object key, boolean nextState);

    public static void H(Object value) {
        Objects.requireNonNull(value);
    }

    public static int o(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static EnumEntries w(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
