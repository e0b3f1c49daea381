package enums;

/** R8's unboxed GeneratedMessageLite.MethodToInvoke: a method is its ordinal + 1. */
public final class MethodTypes {
    public static int ordinal(int method) {
        return method - 1;
    }
}
