/*
 * Constant predicate usable as a Kotlin function of zero or one argument, and both forms return
 * true.
 */
package predicate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTrue implements Function0, Function1 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @Override
    public final Object invoke(Object ignored) {
        // The argument is unused, but a null argument still throws NullPointerException here.
        Intrinsics.checkNotNullParameter(ignored, "ignored");
        return true;
    }

    @Override
    public final Object invoke() {
        return true;
    }
}
