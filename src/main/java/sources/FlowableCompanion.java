package sources;

import io.reactivex.rxjava3.core.Flowable;

/** RxJava's default buffer size (Flowable.bufferSize()). */
public final class FlowableCompanion {
    public static final int BUFFER_SIZE = Flowable.bufferSize();

    private FlowableCompanion() {
    }
}
