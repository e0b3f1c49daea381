package app.operators;

/** The merged Single sources of id.ObservableWrapper under the name the controller uses: (observable) its first item. */
public final class ObservableWrapper extends id.ObservableWrapper {
    public ObservableWrapper(Object source) {
        super(source);
    }
}
