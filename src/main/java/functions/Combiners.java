package functions;

/** pd.a_2's combiners into kotlin.Pair and kotlin.Triple, under another name the code uses. */
public final class Combiners extends pd.a_2 {
    public static final Combiners pairing = new Combiners();
    public static final Combiners COMBINE = pairing;

    private Combiners() {
    }
}
