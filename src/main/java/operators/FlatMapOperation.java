package operators;

import io.reactivex.rxjava3.core.Single;

/** app.dispatch2.FlatMapSingle (class id 5: the single's value handed to a function whose completable runs) with thenReturn. */
public final class FlatMapOperation {
    public final app.dispatch2.FlatMapSingle completable;

    public FlatMapOperation(Object source, int classId, Object handler) {
        this.completable = new app.dispatch2.FlatMapSingle(source, classId, handler);
    }

    /** Kotlin's andThen(Single.just(value)): the value once the completable ends. */
    public final Single thenReturn(Object value) {
        return completable.toSingleDefault(value);
    }
}
