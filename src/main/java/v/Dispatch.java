package v;

/** R8's unboxed GeneratedMessageLite.MethodToInvoke: a method is its ordinal + 1. */
public final class Dispatch {
    public static int code(int method) {
        return method - 1;
    }

    public static int[] table(int count) {
        int[] methods = new int[count];
        for (int i = 0; i < count; i++) {
            methods[i] = i + 1;
        }
        return methods;
    }
}
