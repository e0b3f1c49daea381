package singles;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** The single side effects of jd.d_2 under the dialer's name: 1 doOnError, 2 doOnSubscribe, 3 doOnSuccess. */
public final class FunctionSingle extends jd.d_2 {
    public FunctionSingle(SingleSource source, Consumer consumer, int classId) {
        super(source, consumer, classId);
    }
}
