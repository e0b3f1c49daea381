package app.audio;

import io.reactivex.rxjava3.functions.Function;

/** Maps the is-seeking flag to whether the position may be polled (not while seeking). */
public final class SeekStateMapper implements Function {
    public static final SeekStateMapper INSTANCE = new SeekStateMapper();

    private SeekStateMapper() {
    }

    @Override
    public Object apply(Object seeking) {
        return !((Boolean) seeking);
    }
}
