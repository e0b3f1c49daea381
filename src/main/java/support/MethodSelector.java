package support;

/** R8's unboxed GeneratedMessageLite.MethodToInvoke: a method is its ordinal + 1. */
public final class MethodSelector {
    public static int ordinalOf(int method) {
        return method - 1;
    }
}
