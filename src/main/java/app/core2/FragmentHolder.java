/*
 * Holds one SwitchingProvider, stored in both fields, so either field name reaches the same
 * object.
 */
package app.core2;

public final class FragmentHolder {
    public final SwitchingProvider provider;
    public final SwitchingProvider switchingProvider;

    public FragmentHolder(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
        this.switchingProvider = switchingProvider;
    }
}
