package o6;

/** Glide's FactoryPools.Factory as the merged code names it (m creates); used only by library-copy cases. */
public interface a_2 {
    Object m();
}
