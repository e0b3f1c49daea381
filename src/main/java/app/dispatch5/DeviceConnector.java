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
    /** The code again, under the name the developer settings store it by. */
    public final int value;

    DeviceConnector(int code, String prefix) {
        this.code = code;
        this.prefix = prefix;
        this.value = code;
    }
}
