/*
 * Holds one SwitchingProvider, fixed at construction in a final field.
 */
package app.core2;

public final class ComponentHolder {
    public final SwitchingProvider component;

    public ComponentHolder(SwitchingProvider component) {
        this.component = component;
    }
}
