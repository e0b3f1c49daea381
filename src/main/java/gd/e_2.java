package gd;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Maybe operators the minifier merged; the class id picks one: 1 filter, 2 flatMapSingle, 3
 * onErrorReturn (the function gives the value for the error), 4 timeout (an error unless the
 * maybe ends before the timer maybe).
 */
public final class e_2 extends Maybe {
    public final MaybeSource source;
    public final Object argument;
    public final int classId;

    public e_2(MaybeSource source, Object argument, int classId) {
        this.source = source;
        this.argument = argument;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe upstream = Maybe.wrap(source);
        switch (classId) {
            case 1:
                upstream.filter((Predicate) argument).subscribe(observer);
                return;
            case 2:
                upstream.flatMapSingle((Function) argument).subscribe(observer);
                return;
            case 3:
                upstream.onErrorReturn((Function) argument).subscribe(observer);
                return;
            case 4:
                upstream.timeout((MaybeSource) argument).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
