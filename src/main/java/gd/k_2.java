package gd;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/** Maybe operators over (source, function) the minifier merged; the class id picks one: 0 flatMap, 1 map, 2 onErrorResumeNext. */
public class k_2 extends Maybe {
    public final MaybeSource source;
    public final Function function;
    public final int classId;

    public k_2(MaybeSource source, Function function, int classId) {
        this.source = source;
        this.function = function;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        switch (classId) {
            case 0:
                Maybe.wrap(source).flatMap(function).subscribe(observer);
                return;
            case 1:
                Maybe.wrap(source).map(function).subscribe(observer);
                return;
            case 2:
                // An error is handed to the function, which gives the maybe to go on with.
                Maybe.wrap(source).onErrorResumeNext(function).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
