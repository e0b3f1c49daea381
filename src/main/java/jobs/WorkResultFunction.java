package jobs;

import io.reactivex.rxjava3.functions.Function;

/** Functions by kind; kind 26 ignores its input and returns the held value (a table change re-runs the query). */
public final class WorkResultFunction implements Function {
    public final int kind;
    public final Object value;

    public WorkResultFunction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object input) {
        if (kind != 26) {
            throw new AssertionError(kind);
        }
        return value;
    }
}
