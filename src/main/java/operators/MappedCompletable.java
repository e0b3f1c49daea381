package operators;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** Single operators over (source, consumer) the minifier merged, under the name these callers use: the same class as singles.SingleChain (class id 3: doOnSuccess). */
public final class MappedCompletable extends singles.SingleChain {
    public MappedCompletable(SingleSource source, Consumer consumer, int classId) {
        super(source, consumer, classId);
    }
}
