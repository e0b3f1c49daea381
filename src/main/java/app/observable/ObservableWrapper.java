package app.observable;

/** The merged Single sources of id.ObservableWrapper, under the name some callers use. */
public final class ObservableWrapper extends id.ObservableWrapper {
    public ObservableWrapper(Object source) {
        super(source);
    }
}
