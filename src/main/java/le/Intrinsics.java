/*
 * Forwards null checks, equality, int comparison and uninitialized-property errors to Kotlin's
 * intrinsics under both descriptive and single-letter names, and adds two stack-trace helpers of
 * its own. Both sets of names reach the same Kotlin calls, except f, so a caller may use either
 * name. The protected constructor allows subclassing, while no method needs an instance.
 */
package le;

import java.util.Arrays;

/** Hands on to kotlin.jvm.internal.Intrinsics, under the real and the minified member names the code calls. */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The stack trace of throwable loses its frames up to the last one of class className. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // last stays -1 when no frame matches, so copyOfRange keeps the whole trace. With frames
        // [A, X, B, X, C] and className X, last becomes 3 and only C is kept.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    public static String createParameterIsNullExceptionMessage(String parameterName) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + parameterName;
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void f(Object value, String name) {
        // Unlike e, this goes through checkParameterIsNotNull rather than checkNotNullParameter.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, name);
    }

    public static int g(int first, int second) {
        // Returns -1, 0 or 1 when first is below, equal to or above second.
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static void j(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
