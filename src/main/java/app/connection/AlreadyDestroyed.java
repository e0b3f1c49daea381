/*
 * Supplies the fixed log text "already destroyed" as a zero-arity lambda. The shared
 * ALREADY_DESTROYED instance can be reused because it holds no state.
 */
package app.connection;

public final class AlreadyDestroyed extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final AlreadyDestroyed ALREADY_DESTROYED = new AlreadyDestroyed(0);

    public AlreadyDestroyed(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return "already destroyed";
    }
}
