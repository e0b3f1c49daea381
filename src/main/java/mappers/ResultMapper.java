package mappers;

import io.reactivex.rxjava3.functions.Function;
import kotlin.ResultKt;
import xd.h_2;

/**
 * Turns a failed request into a failed result, so the state stream goes on and holds the error.
 * Kind 7 is the queue status change.
 */
public final class ResultMapper implements Function {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        return new h_2(ResultKt.createFailure((Throwable) error));
    }
}
