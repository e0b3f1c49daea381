/*
 * Static null checks that forward to kotlin.jvm.internal.Intrinsics under other member names. A
 * failing check throws from inside that call, so code after any of these runs only with a non-null
 * value.
 */
package app.lang;

/** kotlin.jvm.internal.Intrinsics under another name and member names: see le.Intrinsics. */
public final class NullChecks extends le.Intrinsics {
    private NullChecks() {
    }

    public static void requireParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Same check as requireParameter; both names reach checkNotNullParameter.
     */
    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
