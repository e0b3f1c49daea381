package devtools;

import app.dev.DialerActionConsumer;

/** The labels of the predefined audio settings dropdown, in DialerActionConsumer order. */
public final class DevDropdownItems {
    public static final String[] ITEMS;

    static {
        DialerActionConsumer[] presets = DialerActionConsumer.values();
        ITEMS = new String[presets.length];
        for (int i = 0; i < presets.length; i++) {
            ITEMS[i] = presets[i].label;
        }
    }

    private DevDropdownItems() {
    }
}
