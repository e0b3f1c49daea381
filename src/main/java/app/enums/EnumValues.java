package app.enums;

/**
 * Enums the minifier turned into ints: a constant is its ordinal + 1, so 0 stands for null.
 */
public final class EnumValues {
    private EnumValues() {
    }

    /** The constants of an enum with the given number of them. */
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinalOf(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
