/*
 * Zero-argument function that returns the fixed label text for the progress entry. Its single
 * INSTANCE supplies the lazy label of ProgressState.
 */
package app.contacts;

public final class ProgressTagLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ProgressTagLambda INSTANCE = new ProgressTagLambda(0);

    public ProgressTagLambda(int arity) {
        super(arity);
    }

    @Override // ke.a_2
    public final Object invoke() {
        return "ContactListItem.Progress";
    }
}
