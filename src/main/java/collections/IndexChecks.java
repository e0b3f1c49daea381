package collections;

/** kotlin.collections' index overflow error, thrown when a counted loop passes Integer.MAX_VALUE. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
