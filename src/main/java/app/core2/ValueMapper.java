package app.core2;

import io.reactivex.rxjava3.functions.Function;

/** Kind 0: each item becomes the captured value again (the active profile, on each of its changes). */
public final class ValueMapper implements Function {
    public final int kind;
    public final Object value;

    public ValueMapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        return value;
    }
}
