package bf;

/** kotlinx.coroutines' IncompleteStateBox under its minified name: a the boxed state. */
public final class k0_2 {
    public final j0_2 a;

    public k0_2(j0_2 state) {
        this.a = state;
    }
}
