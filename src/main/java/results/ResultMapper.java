package results;

import io.reactivex.rxjava3.functions.Supplier;

import kotlin.Unit;

/** The value a finished request gives its screen; kind 1: a successful result carrying Unit. */
public final class ResultMapper implements Supplier {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new xd.h_2(Unit.INSTANCE);
    }
}
