package pairs;

/** A library's pair of ints as the merged code names it; used only by library-copy cases. */
public final class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
