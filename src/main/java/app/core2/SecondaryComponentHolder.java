package app.core2;

/** CallManager2's assisted factory of call connections; holds the component's SwitchingProvider. */
public final class SecondaryComponentHolder {
    public final SwitchingProvider component;

    public SecondaryComponentHolder(SwitchingProvider component) {
        this.component = component;
    }
}
