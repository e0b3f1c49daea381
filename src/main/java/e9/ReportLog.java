package e9;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's comparison helpers as the minifier kept them in one holder. */
public final class ReportLog {
    private ReportLog() {
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static Comparable maxOf(Comparable first, Comparable second) {
        return ComparisonsKt.maxOf(first, second);
    }
}
