package app.base;

/** Guava's Preconditions under the name the collection copies use. */
public final class Preconditions {
    private Preconditions() {
    }

    /** The index when 0 <= index < size; IndexOutOfBoundsException otherwise. */
    public static int checkElementIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }
}
