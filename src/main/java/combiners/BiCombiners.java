package combiners;

/** pd.a_2's combiners into kotlin.Pair and kotlin.Triple, under another name the code uses. */
public final class BiCombiners extends pd.a_2 {
    public static final BiCombiners TO_PAIR = new BiCombiners();

    private BiCombiners() {
    }
}
