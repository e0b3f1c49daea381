package ed;

/**
 * The merged callbacks of {@link MultiFunction} under another name; kind 29 only holds its two
 * values (b and c), as the library list parser's result.
 */
public final class x_2 extends MultiFunction {
    public final Object b;
    public final Object c;

    public x_2(Object first, int kind, Object second) {
        super(first, kind, second);
        this.b = first;
        this.c = second;
    }
}
