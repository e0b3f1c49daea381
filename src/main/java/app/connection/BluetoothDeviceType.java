package app.connection;

/** Kind of a Bluetooth audio device. */
public enum BluetoothDeviceType {
    Other
}
