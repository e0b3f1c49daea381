/*
 * Wraps one DependencyProvider, set once in the constructor and exposed as a public final field.
 */
package app.core2;

public final class CallMerger {

    public final DependencyProvider delegate;

    public CallMerger(DependencyProvider delegate) {
        this.delegate = delegate;
    }

}
