package app.conference;

import kotlin.jvm.functions.Function1;

/** Sequence mapping lambdas the minifier merged; kind 1 applies the selector it holds to each item. */
public final class MappingFunction implements Function1 {
    public final int kind;
    public final Object target;

    public MappingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object item) {
        if (kind != 1) {
            throw new AssertionError(kind);
        }
        return ((Function1) target).invoke(item);
    }
}
