package app.operators;

/**
 * The minifier's merged Single sources under the name the controller uses (same class ids as
 * id.y0_2: 2 defer(supplier), 4 fromCallable).
 */
public final class CompletableWrapper extends id.y0_2 {
    public CompletableWrapper(int classId, Object source) {
        super(classId, source);
    }

    /** This single as a Maybe, to be raced against others (app.reactive.Deferred.merge). */
    public final app.reactive.Deferred asDeferred() {
        return new app.reactive.Deferred(toMaybe());
    }
}
