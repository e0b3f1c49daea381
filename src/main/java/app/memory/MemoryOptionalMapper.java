/*
 * Serves two RxJava roles from one class. As a Predicate it keeps only MemoryState values flagged
 * lowMemory, and as a Function it wraps a combined pair in a present Optional. The two static
 * instances behave identically: MemoryService uses memoryToOptional as the filter and
 * pairToOptional as the mapper.
 */
package app.memory;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryOptionalMapper implements Predicate, Function {
    public static final MemoryOptionalMapper memoryToOptional = new MemoryOptionalMapper();
    public static final MemoryOptionalMapper pairToOptional = new MemoryOptionalMapper();

    @Override
    public final boolean test(Object obj) {
        MemoryState it = (MemoryState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.lowMemory;
    }

    @Override
    public final Object apply(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "procAndMemInfo");
        Optional optional = Optional.of(pair);
        return optional;
    }
}
