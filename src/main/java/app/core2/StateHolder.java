package app.core2;

/**
 * The service component's assisted factory of a connection's audio-state controller; holds its
 * provider and the service component that provider belongs to.
 */
public final class StateHolder {
    public final DependencyProvider delegate;
    public final MainCallbacks component;

    public StateHolder(DependencyProvider delegate) {
        this.delegate = delegate;
        this.component = (MainCallbacks) delegate.owner;
    }
}
