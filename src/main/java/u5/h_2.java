package u5;

/** Glide's Poolable: a pooled key that goes back to its pool once it is not needed. */
public interface h_2 {
    void a();
}
