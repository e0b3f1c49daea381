package app.core2;

/**
 * Holds a single `SwitchingProvider`, fixed at construction.
 */
public final class SourceHolder {

    public final SwitchingProvider source;

    public SourceHolder(SwitchingProvider switchingProvider) {
        this.source = switchingProvider;
    }
}
