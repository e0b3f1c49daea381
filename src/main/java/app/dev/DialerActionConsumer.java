package app.dev;

import java.util.Arrays;
import java.util.List;

/**
 * The predefined audio settings of the developer screen: HardwareBased takes the device's own
 * burst size and sample rate, Low sets 320 frames at 16000 Hz.
 */
public enum DialerActionConsumer {
    HardwareBased("Hardware based"),
    Low("Low");

    /** The presets by their position in the dropdown. */
    public static final List<DialerActionConsumer> lookupTable = Arrays.asList(values());

    public final String label;

    DialerActionConsumer(String label) {
        this.label = label;
    }
}
