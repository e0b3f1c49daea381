package app.stdlib;

/** Another name for app.tuple.Pair2. */
public final class Pair2 extends app.tuple.Pair2 {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
