package tc;

/** Dagger's provider type (dagger.internal.Provider) under the name the component code uses. */
public interface c_2<T> extends dagger.internal.Provider<T> {
}
