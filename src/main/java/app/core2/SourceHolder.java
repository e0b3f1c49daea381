/*
 * Holds one SwitchingProvider under two final fields, source and switchingProvider, which refer to
 * the same object.
 */
package app.core2;

public final class SourceHolder {

    public final SwitchingProvider source;
    public final SwitchingProvider switchingProvider;

    public SourceHolder(SwitchingProvider switchingProvider) {
        this.source = switchingProvider;
        this.switchingProvider = switchingProvider;
    }
}
