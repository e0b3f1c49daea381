/*
 * Holds a single SwitchingProvider reference and adds no behavior of its own.
 */
package app.core2;

public final class ValueWrapper {
    public final SwitchingProvider delegate;

    public ValueWrapper(SwitchingProvider switchingProvider) {
        this.delegate = switchingProvider;
    }
}
