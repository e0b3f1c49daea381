/*
 * Compares two StoredEntity values by their size with the arguments swapped.
 */
package app.storage.ui;

import com.telvafen.sipphone.storage.StoredEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/* Orders entities by size, largest first. */
public final class SizeComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Passing t2 first reverses the order: sizes 10 and 40 give a positive result, so 40 sorts
        // ahead; a non-StoredEntity argument fails the cast.
        return ComparisonsKt.compareValues(Long.valueOf(((StoredEntity) t2).getSize()), Long.valueOf(((StoredEntity) t).getSize()));
    }
}
