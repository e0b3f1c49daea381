package tc;

/**
 * Dagger's DelegateFactory under the name the component code uses: a provider whose delegate
 * (field a) is set once, after the providers that depend on it are created.
 */
public final class a_2<T> implements c_2<T> {
    public c_2<T> a;

    @Override
    public T get() {
        if (a == null) {
            throw new IllegalStateException();
        }
        return a.get();
    }
}
