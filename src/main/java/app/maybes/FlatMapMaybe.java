package app.maybes;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/** Maybe flatMap under the name these callers use: the same class as gd.k_2 (class id 0 flatMap). */
public final class FlatMapMaybe extends gd.k_2 {
    public FlatMapMaybe(MaybeSource source, Function mapper, int classId) {
        super(source, mapper, classId);
    }
}
