package enums;

/** R8's unboxed GeneratedMessageLite.MethodToInvoke: a method is its ordinal + 1. */
public final class MethodToInvoke {
    public static int ordinalOf(int method) {
        return method - 1;
    }
}
