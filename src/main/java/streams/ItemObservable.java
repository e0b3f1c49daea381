/*
 * One Observable class that is empty, a filter or a map depending on its class id; the function
 * field is cast to Predicate or Function to match.
 */
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/** Observable operators merged into one class: INSTANCE is empty, class id 1 filter, 2 map. */
public final class ItemObservable extends Observable {
    public static final ItemObservable INSTANCE = new ItemObservable(null, null, 0);

    public final ObservableSource source;
    /**
     * Held untyped because the same slot carries a Predicate for class id 1 and a Function
     * otherwise.
     */
    public final Object function;
    public final int classId;

    public ItemObservable(ObservableSource source, Object function, int classId) {
        this.source = source;
        this.function = function;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        switch (classId) {
            case 0:
                Observable.empty().subscribe(observer);
                break;
            case 1:
                Observable.wrap(source).filter((Predicate) function).subscribe(observer);
                break;
            // Any id other than 0 or 1 maps, so the function must then be a Function or the cast
            // fails at subscribe time.
            default:
                Observable.wrap(source).map((Function) function).subscribe(observer);
        }
    }
}
