package enums;

/** R8's unboxed GeneratedMessageLite.MethodToInvoke: a method is its ordinal + 1. */
public final class SerializeKind {
    public static int forCode(int method) {
        return method - 1;
    }
}
