/*
 * Maps each source item to an inner Maybe or Single and keeps only the newest one: a new item
 * disposes the inner source still pending, so only the latest result reaches the observer.
 */
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** Observable switch-map operators the minifier merged; class id 2: switchMapMaybe, 3: switchMapSingle. */
public final class SwitchingObservable extends Observable {
    public final ObservableSource source;
    public final Function mapper;
    public final int classId;

    public SwitchingObservable(ObservableSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        Observable upstream = Observable.wrap(source);
        // Class id 2 picks switchMapMaybe, where an empty Maybe emits nothing; every other id, 3
        // included, falls to switchMapSingle.
        switch (classId) {
            case 2:
                upstream.switchMapMaybe(mapper).subscribe(observer);
                break;
            default:
                upstream.switchMapSingle(mapper).subscribe(observer);
        }
    }
}
