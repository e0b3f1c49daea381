package observables;

/** The merged Single sources of id.ObservableWrapper, under the name some callers use: (observable) its first item. */
public final class ObservableWrapper extends id.ObservableWrapper {
    public ObservableWrapper(Object source) {
        super(source);
    }
}
