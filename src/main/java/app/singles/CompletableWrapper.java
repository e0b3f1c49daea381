/*
 * Adds no behaviour: the constructor passes kind and source unchanged to the parent.
 */
package app.singles;

/** Another name for app.rx.CompletableWrapper. */
public final class CompletableWrapper extends app.rx.CompletableWrapper {
    public CompletableWrapper(int kind, Object source) {
        super(kind, source);
    }
}
