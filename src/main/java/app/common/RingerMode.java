package app.common;

/** The kind of network the device is on, as NetworkStateNotifier publishes it. */
public enum RingerMode {
    NONE,
    WIFI,
    ETHERNET,
    MOBILE,
    OTHER
}
