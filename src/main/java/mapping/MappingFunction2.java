package mapping;

import io.reactivex.rxjava3.functions.BiFunction;

/** Two-argument functions the minifier merged; kind 5 is true only when both results are true. */
public final class MappingFunction2 implements BiFunction {
    public final int kind;

    public MappingFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 5:
                return (Boolean) first && (Boolean) second;
            default:
                throw new AssertionError(kind);
        }
    }
}
