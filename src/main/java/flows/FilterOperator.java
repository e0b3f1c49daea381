/*
 * Picks the operator from kind on each subscription, so each subscriber gets its own chain over
 * the source.
 */
package flows;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

/** Observable operators over (source, predicate), merged by the minifier; kind 1 is filter. */
public final class FilterOperator extends Observable {
    public final ObservableSource source;
    public final Predicate predicate;
    public final int kind;

    public FilterOperator(ObservableSource source, Predicate predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        switch (kind) {
            case 1:
                // Items for which predicate returns false are dropped. If predicate throws, the
                // stream ends with that error.
                Observable.wrap(source).filter(predicate).subscribe(observer);
                return;
            default:
                // Any other kind fails only when something subscribes, with the kind as the
                // AssertionError's message.
                throw new AssertionError(kind);
        }
    }
}
