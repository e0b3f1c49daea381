package i4;

/* Told of selection changes: a one key's new state, b the selection changed, c it was cleared, d the data under it changed. */
public abstract class i0_2 {
    public void a(Object key, boolean selected) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
