package bf;

/** kotlinx.coroutines' CompletedExceptionally under its minified name: a the cause. */
public class k_2 {
    public final Throwable a;
    public final boolean handled;

    public k_2(Throwable cause, boolean handled) {
        this.a = cause;
        this.handled = handled;
    }
}
