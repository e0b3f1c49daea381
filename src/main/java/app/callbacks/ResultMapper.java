package app.callbacks;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a failed request into its result: the error itself takes the place of the value, so the
 * stream goes on and the screen shows the error. Kind 12 is the archive request, 13 the delete.
 */
public final class ResultMapper implements Function {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return (Throwable) obj;
    }
}
