package app.collect;

/** A collection that copies its elements straight into an array (Guava's ImmutableCollection.copyIntoArray). */
public interface CopyableCollection {
    /** Copies the elements into the array from offset on; returns the index past the last one written. */
    int copyIntoArray(int offset, Object[] dst);
}
