/*
 * Thin static forwarders to Kotlin's Intrinsics checks. A null parameter, a null value, or reading
 * an uninitialized lateinit property each throws Kotlin's matching exception, and the private
 * constructor prevents instances.
 */
package checks;

/** kotlin.jvm.internal.Intrinsics under another name and member names: see le.Intrinsics. */
public final class NullChecks extends le.Intrinsics {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
