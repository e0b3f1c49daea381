package util;

/** R8's unboxed GeneratedMessageLite.MethodToInvoke: a method is its ordinal + 1. */
public final class MethodKind {
    public static int kindOf(int method) {
        return method - 1;
    }
}
