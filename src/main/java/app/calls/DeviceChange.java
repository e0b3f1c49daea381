package app.calls;

/**
 * Whether audio devices were added to or removed from the set of available devices.
 */
public enum DeviceChange {
    Add,
    Substract
}
