package app.core2;

/** An assisted factory of PhoneCore's (the call timers); holds the component's SwitchingProvider. */
public final class PrimaryComponentHolder {
    public final SwitchingProvider switchingProvider;

    public PrimaryComponentHolder(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
