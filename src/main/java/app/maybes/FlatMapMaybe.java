package app.maybes;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/** Maybe operators over (source, function) the minifier merged; class id 0 flatMap (the value to the Maybe the function gives). */
public final class FlatMapMaybe extends Maybe {
    public final MaybeSource source;
    public final Function mapper;
    public final int classId;

    public FlatMapMaybe(MaybeSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        switch (classId) {
            case 0:
                Maybe.wrap(source).flatMap(mapper).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
