/*
 * Holds a single SwitchingProvider, set once in the constructor.
 */
package app.core2;

public final class ScopeHolder {
    public final SwitchingProvider provider;

    public ScopeHolder(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }
}
