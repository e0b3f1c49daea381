/*
 * Wraps a single SwitchingProvider reference in a final field.
 */
package app.core2;

public final class ProviderHolder {
    public final SwitchingProvider provider;

    public ProviderHolder(SwitchingProvider provider) {
        this.provider = provider;
    }
}
