/*
 * Holds a provider and its owner cast to MainCallbacks; any other owner type throws
 * ClassCastException.
 */
package app.core2;

public final class DependencyHolder {
    public final DependencyProvider delegate;
    public final MainCallbacks component;

    public DependencyHolder(DependencyProvider delegate) {
        this.delegate = delegate;
        this.component = (MainCallbacks) delegate.owner;
    }
}
