package core;

/** R8's unboxed enums: a value is its ordinal + 1, and 0 stands for null. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
