package app.connection;

/** Where call audio goes: the earpiece, the speaker, a wired headset or a Bluetooth device. */
public interface AudioDevice {
}
