package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import kotlin.Pair;

/** Outlined stream helpers. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Each item of the source paired with the latest item of the other stream. */
    public static Observable withLatest(Observable source, ObservableSource other) {
        return source.withLatestFrom(other, Pair::new);
    }
}
