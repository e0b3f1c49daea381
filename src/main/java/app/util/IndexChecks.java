/*
 * Bound checks for list code: an element index must lie in [0, size), and an insert position in
 * [0, size].
 */
package app.util;

/** Index checks of the list implementations. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // An index equal to size passes here, for inserting at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
