package tc;

import dagger.internal.SingleCheck;

/** Dagger's SingleCheck under the name the component code uses: a() makes a single-check provider. */
public final class d_2<T> implements c_2<T> {
    private final javax.inject.Provider<T> delegate;

    private d_2(javax.inject.Provider<T> provider) {
        this.delegate = SingleCheck.provider(provider);
    }

    public static <T> c_2<T> a(javax.inject.Provider<T> provider) {
        return provider instanceof d_2 || provider instanceof b_2 ? (c_2<T>) provider : new d_2<>(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
