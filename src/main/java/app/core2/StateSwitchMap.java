package app.core2;

import ringtone.RingtoneOption;

// Maps enum ordinals to switch case labels.
public abstract class StateSwitchMap {
    /**
     * Indexed by RingtoneOption ordinal: Custom maps to case 1, System to case 2, and any other
     * ordinal keeps 0, matching no case.
     */
    public static final int[] $SwitchMap$app$ringtone$RingtoneOption;

    static {
        int[] mapping = new int[RingtoneOption.values().length];
        try {
            mapping[RingtoneOption.Custom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RingtoneOption.System.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ringtone$RingtoneOption = mapping;
    }
}
