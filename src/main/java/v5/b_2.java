package v5;

/** Glide's FactoryPools.Factory of digest containers (SafeKeyGenerator's pool factory). */
public final class b_2 {
    public f_2 a() {
        return f_2.create();
    }
}
