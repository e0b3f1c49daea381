/*
 * Returns the shared DeviceSelectorSerializer instance for callers reaching it through
 * DeviceSelector.Companion.
 */
package app.features;

public final class DeviceSelectorCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceSelectorSerializer.instance;
    }
}
