/*
 * Orders reactions by number, largest first, because the arguments are compared in reverse; for
 * example, 7 sorts before 3.
 */
package app.chat;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PartyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Reaction) obj2).number, ((Reaction) obj).number);
    }
}
