package app.dispatch5;

/** The single value the developer screen's settings streams start from (DEFAULT). */
public final class MapDialerKeysToSettings {
    public static final MapDialerKeysToSettings DEFAULT = new MapDialerKeysToSettings();

    private MapDialerKeysToSettings() {
    }
}
