package le;

/** kotlin.jvm.internal.Lambda under another name. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected Lambda(int arity) {
        super(arity);
    }
}
