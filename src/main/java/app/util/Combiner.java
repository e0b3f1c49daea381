/*
 * An Observable that builds its real stream from the stored source and completable only when
 * subscribed, choosing the operator by class id. Id 1 merges the two, so the observer gets the
 * source's items while the completable runs. Any other id throws AssertionError at subscribe time,
 * not at construction.
 */
package app.util;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** An Observable combined with a completable (merged operators; class id 1 mergeWith: the completable runs alongside). */
public final class Combiner extends Observable {
    public final ObservableSource source;
    public final int classId;
    public final CompletableSource other;

    public Combiner(ObservableSource source, int classId, CompletableSource other) {
        this.source = source;
        this.classId = classId;
        this.other = other;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        switch (classId) {
            case 1:
                // The merged stream completes only after both the source and the completable have
                // completed, and an error from either ends it.
                Observable.wrap(source).mergeWith(Completable.wrap(other)).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
