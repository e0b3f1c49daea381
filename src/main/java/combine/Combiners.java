package combine;

/** pd.a_2's combiners into kotlin.Pair and kotlin.Triple, under another name the code uses. */
public final class Combiners extends pd.a_2 {
    public static final Combiners PAIR = new Combiners();

    private Combiners() {
    }
}
