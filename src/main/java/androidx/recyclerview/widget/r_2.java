package androidx.recyclerview.widget;

/** DiffUtil's static entry under the minified name its caller uses. */
public final class r_2 {
    private r_2() {
    }

    /** calculateDiff(callback), detecting moves. */
    public static DiffUtil.DiffResult c(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }
}
