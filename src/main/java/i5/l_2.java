package i5;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Lambdas over two captured values that the minifier merged; kind 28: the phone-system version
 * warning (the status captured) once no call is going on (the call-count stream captured).
 */
public final class l_2 implements Function {
    public final Object first;
    public final int kind;
    public final Object second;

    public l_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object apply(Object ignored) {
        if (kind != 28) {
            throw new AssertionError(kind);
        }
        return ((Observable) first).filter(count -> ((Number) count).intValue() == 0).take(1L).map(count -> Optional.of(second));
    }
}
