package combiners;

import io.reactivex.rxjava3.functions.BiFunction;

/** The call history view model's combiner under the name its second copy uses: the two values as a Pair. */
public final class StreamCombiners {
    public static final BiFunction WITH_QUERY = pd.a_2.c;

    private StreamCombiners() {
    }
}
