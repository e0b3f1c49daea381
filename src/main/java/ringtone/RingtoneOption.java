package ringtone;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Which ringtone plays: the app's own, the system's, or one the user picked (ordinal order). */
public enum RingtoneOption {
    BuiltIn,
    System,
    Custom;

    public static final EnumEntries<RingtoneOption> OPTIONS = EnumEntriesKt.enumEntries(values());
    public static final RingtoneOption DEFAULT = BuiltIn;

    /** Name stored in the settings (matched ignoring case). */
    public final String name = name();
    /** Value of the option in the ringtone-type list preference. */
    public final String value = name();
}
