/*
 * Wraps a single SwitchingProvider in a final field set at construction.
 */
package app.core2;

public final class ProfileSourceHolder {

    public final SwitchingProvider source;

    public ProfileSourceHolder(SwitchingProvider switchingProvider) {
        this.source = switchingProvider;
    }
}
