package ktsequences;

/** kotlin.sequences.SequencesKt under another name with minified members: see te.p_2. */
public final class SequencesKt extends te.p_2 {
    private SequencesKt() {
    }
}
