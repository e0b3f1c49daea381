package dispatch;

/** R8's unboxed GeneratedMessageLite.MethodToInvoke: a method is its ordinal + 1. */
public final class DispatchKind {
    public static int fromNumber(int method) {
        return method - 1;
    }
}
