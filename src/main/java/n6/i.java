package n6;

/** An entry of a size-bounded LRU cache: the value and the size it counts for. */
public final class i {
    public final Object a;
    public final int b;

    public i(int size, Object value) {
        this.a = value;
        this.b = size;
    }
}
