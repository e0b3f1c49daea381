/*
 * An Rx Function that ignores its Unit argument and returns a source captured at construction.
 * Kind 0 and every other kind except 1 return that same source, while kind 1 wraps it with
 * DefaultMapper.INSTANCE in a new jd.g_2 on every call.
 */
package app.core2;

import le.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Function;

public final class SourceMapper implements Function {

    public final int kind;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle source;

    public SourceMapper(io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object p0) {
        switch (this.kind) {
            case 0:
                // A null argument throws in every branch, even though its value is never used.
                Intrinsics.checkNotNullParameter((Unit) p0, "it");
                return this.source;
            case 1:
                {
                    Intrinsics.checkNotNullParameter((Unit) p0, "it");
                    DefaultMapper mapper = DefaultMapper.INSTANCE;
                    io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle source = this.source;
                    return new jd.g_2(source, mapper, 0);
                }
            default:
                Intrinsics.checkNotNullParameter((Unit) p0, "it");
                return this.source;
        }
    }
}
