package util;

/** R8's unboxed GeneratedMessageLite.MethodToInvoke: a method is its ordinal + 1. */
public final class MethodUtils {
    public static int ordinal(int method) {
        return method - 1;
    }
}
