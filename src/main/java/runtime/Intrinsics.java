/*
 * Extends le.Intrinsics with one helper that raises Kotlin's exception for reading a lateinit
 * property before it has been set.
 */
package runtime;

/** kotlin.jvm.internal.Intrinsics under another name: see le.Intrinsics. */
public final class Intrinsics extends le.Intrinsics {
    private Intrinsics() {
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
