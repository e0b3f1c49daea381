package pairs;

/** A library source of int pairs as the merged code names it; used only by library-copy cases. */
public interface PairSource {
}
