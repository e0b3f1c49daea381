package functions;

/** pd.a_2's combiners into kotlin.Pair and kotlin.Triple, under another name the code uses. */
public final class BiFunctions extends pd.a_2 {
    public static final BiFunctions zipper = new BiFunctions();
    public static final BiFunctions combiner = zipper;

    private BiFunctions() {
    }
}
