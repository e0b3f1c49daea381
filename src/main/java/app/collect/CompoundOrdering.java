/*
 * Orders objects by consulting comparators in sequence and moves to the next one only on a tie.
 * Equality and hashing follow the comparator array's contents, so two compounds built from equal
 * comparators in the same order are equal and hash alike.
 */
package app.collect;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends Ordering implements Serializable {
    public final Comparator[] comparators;

    public CompoundOrdering(Comparator comparator, Comparator comparator2) {
        this.comparators = new Comparator[]{comparator, comparator2};
    }

    /**
     * Returns the first nonzero result as is, without normalizing it to -1 or 1. If every
     * comparator ties, the result is 0.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        while (true) {
            Comparator[] comparatorArr = this.comparators;
            if (i >= comparatorArr.length) {
                return 0;
            }
            int compare = comparatorArr[i].compare(obj, obj2);
            if (compare != 0) {
                return compare;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CompoundOrdering) {
            return Arrays.equals(this.comparators, ((CompoundOrdering) obj).comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        // Produces text like Ordering.compound([A, B]), where A and B are the comparators' own
        // string forms.
        StringBuilder stringBuilder = new StringBuilder("Ordering.compound(");
        stringBuilder.append(Arrays.toString(this.comparators));
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
