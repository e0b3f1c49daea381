package v;

/** R8's unboxed GeneratedMessageLite.MethodToInvoke: a method is its ordinal + 1. */
public final class MethodType {
    public static int forNumber(int method) {
        return method - 1;
    }
}
