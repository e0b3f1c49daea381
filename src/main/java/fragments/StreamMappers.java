package fragments;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

/** The permission wizard's "ignore" choices: only a present value is a choice (an empty one resets). */
public final class StreamMappers implements Predicate {
    public static final StreamMappers FULLSCREEN_MAPPER = new StreamMappers(0);
    public static final StreamMappers BATTERY_MAPPER = new StreamMappers(1);
    public final int kind;

    public StreamMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object choice) {
        return ((Optional) choice).isPresent();
    }
}
