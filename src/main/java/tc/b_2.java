package tc;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/**
 * Dagger's DoubleCheck under the name the component code uses: b() makes a scoped provider, a() a
 * lazy; both build the value once, through dagger.internal.DoubleCheck.
 */
public final class b_2<T> implements c_2<T>, Lazy<T> {
    private final Lazy<T> delegate;

    private b_2(javax.inject.Provider<T> provider) {
        this.delegate = DoubleCheck.lazy(provider);
    }

    public static <T> b_2<T> b(javax.inject.Provider<T> provider) {
        return provider instanceof b_2 ? (b_2<T>) provider : new b_2<>(provider);
    }

    public static <T> b_2<T> a(javax.inject.Provider<T> provider) {
        return provider instanceof b_2 ? (b_2<T>) provider : new b_2<>(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
