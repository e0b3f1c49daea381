package app.dispatch5;

/**
 * The feature-rules track the app follows: its code in the "settings.feature.remote_rules_track"
 * setting and the prefix of its feature keys. The developer screen lists them in this order.
 */
public enum DeviceConnector {
    Prod(0, ""),
    Test(1, "test_"),
    Dev(2, "dev_");

    public final int code;
    public final String prefix;

    DeviceConnector(int code, String prefix) {
        this.code = code;
        this.prefix = prefix;
    }
}
