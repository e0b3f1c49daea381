package lambdas;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

/** Pairs a pressed key with the keypad's current action: (action, key). */
public final class KeyActionCombiner implements BiFunction {
    public static final KeyActionCombiner INSTANCE = new KeyActionCombiner();

    private KeyActionCombiner() {
    }

    @Override
    public Object apply(Object key, Object action) {
        return new Pair(action, key);
    }
}
