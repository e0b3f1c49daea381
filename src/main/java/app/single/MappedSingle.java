package app.single;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** The name two callers use for singles.MappedSingle (RxJava's SingleMap as the minifier merged it). */
public final class MappedSingle extends singles.MappedSingle {
    public MappedSingle(SingleSource source, Function mapper, int classId) {
        super(source, mapper, classId);
    }
}
