package app.core2;

import ringtone.RingtoneMode;
import ringtone.RingtoneModeCompanion;

// Maps enum ordinals to switch case labels.
public abstract class StateSwitchMap {
    /**
     * Indexed by RingtoneMode ordinal: 0 maps to case 1, 1 to case 2, and any further ordinal
     * keeps 0, matching no case.
     */
    public static final int[] $SwitchMap$ringtone$RingtoneMode;

    static {
        int[] mapping = new int[RingtoneMode.values().length];
        try {
            RingtoneModeCompanion companion = RingtoneMode.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RingtoneModeCompanion companion = RingtoneMode.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ringtone$RingtoneMode = mapping;
    }
}
